package com.calroria.common.data.bean

/**
 * A person of the organisation; state 0 not activated, 1 normal, 2 disabled, 3 deleted.
 */
class User {
    var id: String = ""
    var username: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var phone: String? = null
    var state: Int = 0
    var roles: List<Role>? = null
    /**
     * Selection state on screen; each new instance starts unselected.
     */
    var isSelected: Boolean = false
}
