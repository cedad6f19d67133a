// Stand-in for the backend's organisation staff endpoints (groups, members, managers, reporters), part of StubServer.
package com.calroria.server

/** An organisation's groups (name -> member account ids), its managers and its reporters. */
class OrgStaff(
    val groups: LinkedHashMap<String, Pair<String, MutableList<String>>> = LinkedHashMap(),
    val managers: MutableList<String> = mutableListOf(), val reporters: MutableList<String> = mutableListOf()
)

internal fun StubServer.orgRoutes() {
    on("GET", "org/{}/groupUsers") {
        val orgId = org(params[0]).id
        // hasRole=true keeps only the members that hold a role.
        val users = accounts.values.filter { orgId in it.orgIds && (query("hasRole") != "true" || it.roles.isNotEmpty()) }
        mapOf(
            "groupList" to staff(orgId).groups.map { (id, g) -> mapOf("id" to id, "name" to g.first) },
            "userList" to users.map { userJson(it) }
        )
    }
    on("GET", "org/{}/groups/{}/users") {
        val group = staff(org(params[0]).id).groups[params[1]] ?: throw StubServer.ApiError("404", "群组不存在")
        group.second.mapNotNull { accounts[it] }.map { userJson(it) }
    }
    on("GET", "org/{}/managers") { staff(org(params[0]).id).managers }
    on("GET", "org/{}/reporters") { staff(org(params[0]).id).reporters }
}

private fun StubServer.staff(orgId: String) = orgStaff.getOrPut(orgId) { OrgStaff() }

/** Two more people in both organisations, the groups of o1 and o2, and who manages and reports there. */
internal fun StubServer.seedOrgStaff() {
    listOf(
        StubServer.Account("m1", "qianqi", "123456", "13800000005", "钱七", orgIds = mutableListOf("o1", "o2"), homeOrgId = "o1", roles = mutableListOf("项目经理")),
        StubServer.Account("m2", "sunba", "123456", "13800000006", "孙八", orgIds = mutableListOf("o1", "o2"), homeOrgId = "o1", roles = mutableListOf("信息员"))
    ).forEach { accounts[it.id] = it }
    orgStaff["o1"] = OrgStaff(
        linkedMapOf("g1" to ("工程部" to mutableListOf("u1", "m1")), "g2" to ("财务部" to mutableListOf("m2", "u4"))),
        mutableListOf("u1", "m1"), mutableListOf("m2")
    )
    orgStaff["o2"] = OrgStaff(linkedMapOf("g3" to ("施工组" to mutableListOf("m1", "m2"))), mutableListOf("m1"), mutableListOf("m2"))
}
