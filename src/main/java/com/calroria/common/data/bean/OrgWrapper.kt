package com.calroria.common.data.bean

/**
 * The groups and the members of an organisation.
 */
class OrgWrapper {
    /**
     * Either list may be null as well as empty.
     */
    var groupList: List<OrgGroup>? = null
    var userList: List<User>? = null
}
