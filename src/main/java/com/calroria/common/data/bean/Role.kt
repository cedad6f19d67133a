/*
 * Plain data holder of a nullable id and role name.
 */
package com.calroria.common.data.bean

class Role {
    var id: String? = null
    var roleName: String? = null
}
