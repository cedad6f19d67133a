/*
 * One denied permission and whether it may be requested again.
 */
package com.calroria.common.util.permissions

data class PermissionBean(
    var permissionName: String,
    //是否可以重复询问
    var isRetryEnable: Boolean
)
