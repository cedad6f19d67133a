package com.calroria.common.data.bean

/**
 * The person's organisations and the current (home) one. homeOrgInfo is read both as a property and
 * as getHomeOrgInfo(); it is an empty OrganizationInfo (id null) for a person with no organisation.
 */
class Organization {
    var homeOrgId: String? = null
    /**
     * The JVM name keeps the property getter from clashing with getHomeOrgInfo().
     */
    @get:JvmName("homeOrgInfoProp")
    var homeOrgInfo: OrganizationInfo = OrganizationInfo()
    var orgList: List<OrganizationInfo>? = null

    fun getHomeOrgInfo() = homeOrgInfo

    /** Ticks the entry of orgList that is the home organisation. */
    fun setHomeOrg() {
        // With homeOrgId null, only entries with a null id are ticked.
        orgList?.forEach { it.isCheck = it.id == homeOrgId }
    }
}
