// Stub-server routes of the project screens: the projects of an organisation, the objects of each bucket with
// their field config and their paged records (kept per object, owned by an organisation or project); uploads
// are MeRoutes' file/upload. Report routes read the records through ProjectStore.records(objectName).
package com.calroria.server

import java.text.SimpleDateFormat
import java.util.Date

/** [url]: the server's address, which serves the seeded record image. */
class ProjectStore(url: String = "") {
    data class Field(
        val dataIndex: String, val title: String, val type: String, val visible: String = "all", val required: Boolean = false,
        val enumList: List<Map<String, String>>? = null, val source: Map<String, Any>? = null, val editable: Boolean = true
    )
    data class Obj(val id: String, val bucketCode: String, val objectName: String, val objectDesc: String, val type: String, val objectLevel: Int, val fields: List<Field> = emptyList())
    class Project(
        val id: String, val orgId: String, var name: String, var code: String, var employer: String, var start: Date?, var end: Date?,
        var manager: String?, var reporter: String?, var staff: List<String>, var state: Int = 0
    )

    val projects = LinkedHashMap<String, Project>()
    val objects = LinkedHashMap<String, Obj>()
    /** object id -> its records: id, ownerOrgId, creator, createAt and a value per field dataIndex */
    val records = HashMap<String, MutableList<MutableMap<String, Any?>>>()
    private var seq = 100
    fun nextId(prefix: String) = "$prefix${++seq}"
    fun obj(objectName: String) = objects.values.first { it.objectName == objectName }
    fun records(objectName: String): MutableList<MutableMap<String, Any?>> = records.getOrPut(obj(objectName).id) { mutableListOf() }

    init {
        val day = SimpleDateFormat("yyyy-MM-dd")
        projects["o2"] = Project("o2", "o1", "城南项目部", "CN-001", "城南建设局", day.parse("2026-01-01"), day.parse("2026-12-31"), "u1", "u1", listOf("u1"))
        projects["p1"] = Project("p1", "o1", "滨江项目部", "BJ-002", "滨江开发区", day.parse("2025-03-01"), day.parse("2025-11-30"), "u1", "u1", emptyList(), 1)
        val str = "string"; val num = "number"
        fun f(i: String, t: String, type: String, visible: String = "all", required: Boolean = false) = Field(i, t, type, visible, required)
        fun select(i: String, t: String, from: String, linkage: Boolean) = Field(
            i, t, "select", source = mapOf("bucketCode" to "dictionary", "objectName" to from, "displayedColumns" to listOf("code", "name"))
                + if (linkage) mapOf("linkageColumns" to listOf(mapOf("dataIndex" to "unit", "title" to "单位"))) else emptyMap()
        )
        fun enum(i: String, t: String, vararg e: Pair<String, String>) = Field(i, t, "enum", enumList = e.map { mapOf("value" to it.first, "desc" to it.second) })
        val creator = f("creator", "填报人", "user", "table")
        listOf(
            Obj("m1", "dictionary", "material_dict", "材料字典", "object", 0, listOf(f("code", "编码", str, required = true), f("name", "名称", str), f("unit", "单位", str), f("price", "单价", num))),
            Obj("m2", "dictionary", "supplier_dict", "供应商", "object", 0, listOf(f("code", "编码", str, required = true), f("name", "名称", str))),
            Obj("m3", "quantity", "quantity_list", "工程量清单", "object", 2, listOf(
                f("name", "名称", str, required = true), f("amount", "数量", num), f("done", "已完成", "bool"), f("date", "日期", "date"),
                f("time", "时间", "time"), f("at", "记录时间", "datetime"), enum("category", "类别", "earth" to "土方", "pile" to "桩基"),
                select("material", "材料", "material_dict", true), f("image", "图片", "image"), creator
            )),
            Obj("m4", "quantity", "material_match", "工程量材料匹配", "object", 2, listOf(select("material", "材料", "material_dict", true), select("supplier", "供应商", "supplier_dict", false), f("amount", "数量", num))),
            Obj("m5", "progress", "progress_record", "进度记录", "object", 3, listOf(
                f("name", "工程项", str, required = true), enum("category", "类别", "pile" to "桩", "beam" to "梁", "anchor" to "锚索"),
                f("amount", "数量", num), f("value", "产值", num), f("date", "日期", "date"), creator
            )),
            Obj("m6", "progress", "zhli_progress_inventory", "进度清单", "customized", 1),
            Obj("m7", "progress", "zhli_companyProgress_report", "公司进度报告", "customized", 0),
            Obj("m8", "progress", "zhli_progress_report", "进度报告", "customized", 1),
            Obj("m9", "progress", "zhli_companyProgress_analysis", "进度分析", "customized", 0),
            Obj("m10", "material", "material_record", "材料记录", "object", 3, listOf(
                select("material", "材料", "material_dict", true), enum("direction", "类型", "in" to "入库", "out" to "出库"),
                f("amount", "数量", num), f("price", "单价", num), f("date", "日期", "date"), creator
            )),
            Obj("m11", "material", "zhli_material_inventory", "材料清单", "customized", 1),
            Obj("m12", "material", "zhli_companyMaterial_report", "公司材料报告", "customized", 0),
            Obj("m13", "material", "zhli_material_report", "材料报告", "customized", 1),
            Obj("m14", "material", "zhli_companyMaterial_analysis", "材料分析", "customized", 0),
            Obj("m15", "fund", "fund_record", "资金使用", "object", 3, listOf(f("item", "用途", str, required = true), f("amount", "金额", num), f("date", "日期", "date"), f("image", "凭证", "image"), creator)),
            Obj("m16", "fund", "zhli_fund_statistics", "资金统计", "customized", 0)
        ).forEach { objects[it.id] = it }
        fun add(objectName: String, owner: String, vararg v: Pair<String, Any?>) =
            records(objectName).add(mutableMapOf<String, Any?>("id" to nextId("r"), "ownerOrgId" to owner, "creator" to "u1", "createAt" to "2026-05-01 08:00:00").apply { putAll(v) })
        val steel = mutableMapOf<String, Any?>("code" to "M001", "name" to "钢筋", "unit" to "吨", "price" to 4200.0)
        listOf(steel, mutableMapOf("code" to "M002", "name" to "水泥", "unit" to "吨", "price" to 480.0), mutableMapOf("code" to "M003", "name" to "H型钢", "unit" to "吨", "price" to 5100.0))
            .forEach { add("material_dict", "o1", *it.toList().toTypedArray()) }
        for (i in 1..12) add("quantity_list", "o2", "name" to "清单项$i", "amount" to i * 10.0, "done" to (i % 2 == 0), "date" to "2026-05-%02d".format(i),
            "category" to "土方", "material" to records("material_dict")[0], "image" to if (i == 1) "${url}files/q1.png" else "")
        add("material_match", "o2", "material" to records("material_dict")[1], "amount" to 50.0)
        add("progress_record", "o2", "name" to "桩基施工", "category" to "桩", "amount" to 20.0, "value" to 60000.0, "date" to "2026-05-01")
        add("material_record", "o2", "material" to records("material_dict")[2], "direction" to "入库", "amount" to 8.0, "price" to 5100.0, "date" to "2026-05-01")
        add("fund_record", "o2", "item" to "材料款", "amount" to 40800.0, "date" to "2026-05-01", "image" to "")
    }
}

internal fun StubServer.projectRoutes() {
    val day = SimpleDateFormat("yyyy-MM-dd")
    fun ps() = projectStore
    fun projectJson(p: ProjectStore.Project) = mapOf(
        "id" to p.id, "name" to p.name, "projectManager" to p.manager, "projectReporter" to p.reporter, "projectStaff" to p.staff,
        "proj" to mapOf("state" to p.state, "projectCode" to p.code, "employer" to p.employer, "startTime" to p.start, "endTime" to p.end)
    )
    fun StubServer.Call.project(id: String) = ps().projects[id] ?: throw StubServer.ApiError("400", "项目不存在")
    fun StubServer.Call.fill(p: ProjectStore.Project) {
        p.name = arg("name"); p.code = arg("projectCode"); p.employer = arg("employer")
        p.start = day.parse(arg("startTime")); p.end = day.parse(arg("endTime"))
        if (p.end!!.before(p.start)) throw StubServer.ApiError("400", "结束时间应大于创建时间")
        p.manager = arg("projectManager"); p.reporter = arg("projectReporter")
        p.staff = (body["projectStaff"] as? List<*>)?.map { it.toString() } ?: emptyList()
    }
    on("GET", "org/{}/projects") { org(params[0]); ps().projects.values.filter { it.orgId == params[0] }.map { projectJson(it) } }
    on("POST", "org/{}/projects") {
        org(params[0])
        if (ps().projects.values.any { it.orgId == params[0] && it.code == body["projectCode"] }) throw StubServer.ApiError("400", "项目编号已存在")
        val p = ProjectStore.Project(ps().nextId("p"), params[0], "", "", "", null, null, null, null, emptyList())
        fill(p)
        ps().projects[p.id] = p
        // an organisation of the company, as o2 is, with its people as members
        addProjectOrg(p.id, p.name, params[0], "ZLY${p.id.drop(1)}")
        (listOf(account.id, p.manager, p.reporter) + p.staff).distinct().forEach { accounts[it]?.orgIds?.add(p.id) }
        orgStaff[p.id] = OrgStaff(managers = mutableListOf(p.manager!!), reporters = mutableListOf(p.reporter!!))
        p.id
    }
    on("PUT", "org/{}/projects") {
        val p = project(arg("projectId"))
        if (p.state != 0) throw StubServer.ApiError("400", "已完成的项目不能修改")
        fill(p)
        "修改成功"
    }
    // the organisation's structure as the project tab shows it: its projects, by name
    on("GET", "org/structure") { val o = org(query("orgId") ?: ""); ps().projects.values.filter { it.orgId == o.id }.map { mapOf("id" to it.id, "name" to it.name) } }
    on("GET", "org/{}/projects/{}") { org(params[0]); projectJson(project(params[1])) }
    on("PUT", "org/{}/projects/{}/state") {
        org(params[0]); project(params[1]).state = (body["state"] as? Number)?.toInt() ?: throw StubServer.ApiError("400", "缺少参数state"); "修改成功"
    }
    on("DELETE", "projects/{}") {
        account
        if (project(params[0]).state != 0) throw StubServer.ApiError("400", "只能删除进行中的项目")
        ps().projects.remove(params[0]); "删除成功"
    }
    // bucket objects, their config and records
    fun StubServer.Call.obj(id: String) = ps().objects[id] ?: throw StubServer.ApiError("400", "对象不存在")
    fun objJson(o: ProjectStore.Obj) = mapOf(
        "id" to o.id, "bucketCode" to o.bucketCode, "objectName" to o.objectName, "objectDesc" to o.objectDesc, "type" to o.type, "objectLevel" to o.objectLevel
    )
    on("GET", "org/{}/project/meta") { org(params[0]); objJson(ps().obj("quantity_list")) }
    on("GET", "org/{}/project/meta/material") { org(params[0]); objJson(ps().obj("material_match")) }
    on("GET", "org/{}/buckets/{}/objects") {
        org(params[0])
        val bucket = orgs.values.flatMap { it.buckets }.firstOrNull { it.id == params[1] } ?: throw StubServer.ApiError("400", "应用不存在")
        ps().objects.values.filter { it.bucketCode == bucket.code }.map { objJson(it) }
    }
    on("GET", "org/{}/objects/{}/config") { org(params[0]); obj(params[1]).fields }
    on("GET", "org/{}/objects/{}/data") {
        org(params[0])
        val o = obj(params[1])
        val owner = query("ownerOrgId")
        val all = ps().records.getOrPut(o.id) { mutableListOf() }.filter { owner == params[0] || it["ownerOrgId"] == owner }
        mapOf("header" to o.fields, "data" to page(all))
    }
    on("GET", "org/{}/buckets/{}/objects/{}/data") {
        org(params[0])
        val o = ps().objects.values.firstOrNull { it.bucketCode == params[1] && it.objectName == params[2] } ?: throw StubServer.ApiError("400", "对象不存在")
        mapOf("header" to o.fields, "data" to ps().records[o.id].orEmpty())
    }
    fun StubServer.Call.values(o: ProjectStore.Obj, into: MutableMap<String, Any?>) {
        for (f in o.fields) {
            val v = body[f.dataIndex]
            if (f.required && (v == null || v.toString().isBlank())) throw StubServer.ApiError("400", "${f.title}不能为空")
            if (v == null) continue
            into[f.dataIndex] = if (f.type == "number") v.toString().toDoubleOrNull() ?: throw StubServer.ApiError("400", "${f.title}必须是数字") else v
        }
    }
    on("POST", "org/{}/objects/{}/data") {
        org(params[0])
        val o = obj(params[1])
        val r = mutableMapOf<String, Any?>("id" to ps().nextId("r"), "ownerOrgId" to (query("ownerOrgId") ?: params[0]), "creator" to account.id,
            "createAt" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        values(o, r)
        ps().records.getOrPut(o.id) { mutableListOf() }.add(r)
        r["id"]
    }
    fun StubServer.Call.record() = account.let { obj(params[0]) }.let { o ->
        ps().records[o.id]?.firstOrNull { it["id"] == params[1] } ?: throw StubServer.ApiError("400", "记录不存在")
    }
    on("PUT", "objects/{}/data/{}") { values(obj(params[0]), record()); "修改成功" }
    on("DELETE", "objects/{}/data/{}") { val r = record(); ps().records[params[0]]!!.remove(r); "删除成功" }
}
