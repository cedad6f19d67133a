package com.calroria.common.data.bean

/**
 * One organisation: type 0 company, 1 project (sub organisation of parentId).
 */
class OrganizationInfo {
    var id: String? = null
    var name: String? = null
    var type: Int = 0
    var parentId: String? = null
    var isCheck: Boolean = false
    var edit: Boolean = false
    /**
     * Read-only view of edit.
     */
    val isEdit get() = edit
}
