/*
 * Outcome of a permission request: all granted, or the denied permissions.
 */
package com.calroria.common.util.permissions

sealed class PermissionResult {
    //权限请求成功
    object Grant : PermissionResult()
    // 权限请求失败的列表
    class Deny(val permissions: List<PermissionBean>) : PermissionResult()
}
