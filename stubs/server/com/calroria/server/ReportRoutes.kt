// Report, analysis, fund and kanban endpoints of the project screens (part of the stub backend): every figure
// is computed on request from the projects and records ProjectRoutes keeps, plus the parameters and reports kept here.
package com.calroria.server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.WeakHashMap

/** Analysis parameters of each company and the reports (generated, then submitted) of its projects. */
class ReportState {
    class Param(val id: String, val orgId: String, val type: String, val code: String, var value: Double, val desc: String)
    class Report(
        val id: String, val orgId: String, val subOrgId: String, val type: String, val creator: String?,
        val createAt: Date, var content: String, val detail: Any, var submitted: Boolean = false
    )
    val params = ArrayList<Param>()
    val reports = ArrayList<Report>()
}

private val states = WeakHashMap<StubServer, ReportState>()
val StubServer.reportState: ReportState get() = synchronized(states) { states.getOrPut(this) { ReportState() } }

private val day get() = SimpleDateFormat("yyyy-MM-dd")
private fun today(offset: Int = 0) = day.format(Date(System.currentTimeMillis() + offset * 86_400_000L))
private fun num(v: Any?) = v?.toString()?.toDoubleOrNull() ?: 0.0
private fun rate(done: Double, plan: Double) = if (plan > 0) "%.1f%%".format(done * 100 / plan) else "0.0%"
private fun col(dataIndex: String, title: String, type: String = "string", visible: String? = null) =
    mapOf("dataIndex" to dataIndex, "title" to title, "type" to type, "visible" to visible)
private fun table(header: List<Map<String, Any?>>, data: List<Map<String, Any?>>) = mapOf("header" to header, "data" to data)

private val outputCols = listOf(
    col("date", "日期"), col("name", "工程项"), col("category", "类别"), col("amount", "数量"), col("value", "产值"), col("creator", "填报人", "user")
)

/** The company an org belongs to: its parent for a project org, else the org itself. */
private fun StubServer.companyOf(orgId: String) = orgs[orgId]?.takeIf { it.type == 1 }?.parentId ?: orgId

/** The projects of the company of [orgId]. */
private fun StubServer.projectsOf(orgId: String) = companyOf(orgId).let { c -> projectStore.projects.values.filter { it.orgId == c } }
private fun StubServer.projectName(id: String) = projectStore.projects[id]?.name ?: orgs[id]?.name

/** The records of [objectName] owned by the project [sub]. */
private fun StubServer.projectRecords(sub: String, objectName: String) = projectStore.records(objectName).filter { it["ownerOrgId"] == sub }
private fun Map<String, Any?>.isOf(vararg kinds: String) = this["category"]?.toString() in kinds || this["direction"]?.toString() in kinds

private fun StubServer.param(orgId: String, code: String) = reportState.params.firstOrNull { it.orgId == companyOf(orgId) && it.code == code }?.value ?: 0.0

private fun StubServer.progress(sub: String) = projectRecords(sub, "progress_record").sortedBy { it["date"].toString() }
private fun StubServer.piles(sub: String, vararg kind: String) = progress(sub).filter { it.isOf(*kind) }.sumOf { num(it["amount"]) }
/** Material records with the material's name (the select keeps the dictionary row) under "name". */
private fun StubServer.materials(sub: String) = projectRecords(sub, "material_record").map { r ->
    r + ("name" to ((r["material"] as? Map<*, *>)?.get("name") ?: r["material"]).toString())
}
private fun Map<String, Any?>.inAmount() = if (isOf("out", "出库")) 0.0 else num(this["amount"])
private fun Map<String, Any?>.outAmount() = if (isOf("out", "出库")) num(this["amount"]) else 0.0
private fun StubServer.used(sub: String, name: String) = materials(sub).filter { it["name"] == name }.sumOf { it.outAmount() }

private fun StubServer.progressTable(sub: String): Map<String, Any?> {
    val rows = progress(sub)
    val total = rows.sumOf { num(it["value"]) }
    val days = rows.map { it["date"] }.distinct().size
    return table(outputCols, rows) + mapOf(
        "todayTotalOutputValue" to rows.filter { it["date"] == today() }.sumOf { num(it["value"]) },
        "totalOutputValue" to total, "averageOutputValue" to if (days > 0) total / days else 0.0
    )
}

private fun StubServer.inventory(sub: String): Map<String, Any?> {
    val byName = materials(sub).groupBy { it["name"].toString() }
    return mapOf(
        "costInventory" to table(
            listOf(col("name", "材料"), col("quantity", "进场数量"), col("cost", "成本")),
            byName.map { (n, l) -> mapOf("name" to n, "quantity" to l.sumOf { it.inAmount() }, "cost" to l.sumOf { it.inAmount() * num(it["price"]) }) }
        ),
        "stockInventory" to table(
            listOf(col("name", "材料"), col("quantity", "进场"), col("used", "使用"), col("stock", "库存")),
            byName.map { (n, l) ->
                val q = l.sumOf { it.inAmount() }; val u = l.sumOf { it.outAmount() }
                mapOf("name" to n, "quantity" to q, "used" to u, "stock" to q - u)
            }
        )
    )
}

/** Per project: done against the company's planned amount [planCode]. */
private fun StubServer.analysis(orgId: String, planCode: String, title: String, done: (String) -> Double) = table(
    listOf(col("projectName", "项目"), col("done", title), col("plan", "计划"), col("rate", "完成率")),
    projectsOf(orgId).map { p ->
        val d = done(p.id); val plan = param(orgId, planCode)
        mapOf("projectName" to p.name, "done" to d, "plan" to plan, "rate" to rate(d, plan))
    }
)

private fun StubServer.progressAnalysis(orgId: String) = analysis(orgId, "outputPlan", "累计产值") { s -> progress(s).sumOf { num(it["value"]) } }
private fun StubServer.pileAnalysis(orgId: String) = analysis(orgId, "pilePlan", "完成桩数") { piles(it, "pile", "桩") }
private fun StubServer.hbeamAnalysis(orgId: String) = analysis(orgId, "hbeamPlan", "H型钢用量") { used(it, "H型钢") }
private fun StubServer.cementAnalysis(orgId: String) = analysis(orgId, "cementPlan", "水泥用量") { used(it, "水泥") }

private fun StubServer.reportJson(r: ReportState.Report) = mapOf(
    "id" to r.id, "creator" to r.creator, "subOrgName" to projectName(r.subOrgId), "content" to r.content,
    "createAt" to r.createAt, "detail" to r.detail
)


internal fun StubServer.reportRoutes() {
    on("GET", "org/{}/projects/{}/progress") { org(params[0]); progressTable(params[1]) }
    on("GET", "org/{}/projects/{}/material/progress") { org(params[0]); inventory(params[1]) }
    on("GET", "org/{}/project/progress/analysis") {
        org(params[0]); mapOf("progressAnalysis" to progressAnalysis(params[0]), "pileNumAnalysis" to pileAnalysis(params[0]))
    }
    on("GET", "org/{}/project/material/analysis") {
        org(params[0]); mapOf("HbeamAnalysis" to hbeamAnalysis(params[0]), "cementAnalysis" to cementAnalysis(params[0]))
    }
    on("GET", "org/{}/project/parameters") {
        val c = companyOf(org(params[0]).id)
        reportState.params.filter { it.orgId == c && it.type == query("type") }
            .map { mapOf("id" to it.id, "code" to it.code, "numValue" to it.value, "desc" to it.desc) }
    }
    on("PUT", "project/parameters/{}") {
        val p = reportState.params.firstOrNull { it.id == params[0] && it.orgId in account.orgIds } ?: throw StubServer.ApiError("400", "参数不存在")
        p.value = arg("value").toDoubleOrNull() ?: throw StubServer.ApiError("400", "参数值无效")
        "修改成功"
    }
    for (type in listOf("progress", "material")) on("GET", "org/{}/projects/{}/report/$type") {
        val sub = params[1]
        val c = companyOf(org(params[0]).id)
        val detail = if (type == "progress") progressTable(sub) else inventory(sub)["stockInventory"]!!
        val content = if (type == "progress") {
            val t = progressTable(sub)
            "今日产值${t["todayTotalOutputValue"]}，累计产值${t["totalOutputValue"]}"
        } else materials(sub).map { it["name"] }.distinct().let { "材料${it.size}种：${it.joinToString("、")}" }
        val r = ReportState.Report("r${reportState.reports.size + 1}", c, sub, type, account.id, Date(), content, detail)
        reportState.reports += r
        reportJson(r)
    }
    on("PUT", "project/reports/{}") {
        val r = reportState.reports.firstOrNull { it.id == params[0] && it.orgId in account.orgIds } ?: throw StubServer.ApiError("400", "报告不存在")
        r.content = arg("content")
        r.submitted = true
        "提交成功"
    }
    on("GET", "org/{}/project/reports") {
        val c = companyOf(org(params[0]).id)
        val cur = query("currentOrgId") ?: c
        val type = query("reportType").orEmpty()
        reportState.reports.filter { it.submitted && it.orgId == c && (cur == c || it.subOrgId == cur) && (type.isEmpty() || it.type == type) }
            .sortedByDescending { it.createAt }.map { reportJson(it) }
    }
    on("GET", "org/{}/project/inventory") {
        org(params[0])
        projectsOf(params[0]).map { p ->
            val f = projectRecords(p.id, "fund_record")
            fun sum(word: String) = f.filter { it["item"].toString().contains(word) }.sumOf { num(it["amount"]) }
            mapOf(
                "projectName" to p.name, "ownerOrgId" to p.id, "totalAmount" to f.sumOf { num(it["amount"]) },
                "sporadicLabourAmount" to sum("劳务"), "otherAmount" to sum("拨款"), "invitationAmount" to sum("合同")
            )
        }
    }
    on("GET", "org/{}/projects/{}/fund") {
        org(params[0])
        val rows = page(projectRecords(params[1], "fund_record").sortedByDescending { it["date"].toString() })
        mapOf("header" to projectStore.obj("fund_record").fields, "data" to rows)
    }
    on("GET", "org/{}/project/kanban") {
        org(params[0])
        val month = today().substring(0, 7)
        val rows = projectsOf(params[0]).map { p ->
            val pr = progress(p.id)
            val days = pr.map { it["date"] }.distinct().size
            mapOf(
                "projectId" to p.id, "projectName" to p.name,
                "yesterdayOutputValue" to pr.filter { it["date"] == today(-1) }.sumOf { num(it["value"]) },
                "averageOutputValue" to if (days > 0) pr.sumOf { num(it["value"]) } / days else 0.0,
                "monthOutputValue" to pr.filter { it["date"].toString().startsWith(month) }.sumOf { num(it["value"]) },
                "totalMaterialCost" to materials(p.id).filter { it["date"].toString().startsWith(month) }.sumOf { it.outAmount() * num(it["price"]) },
                "beamNum" to piles(p.id, "beam", "梁"), "anchorCableNum" to piles(p.id, "anchor", "锚索")
            )
        }
        fun total(k: String) = rows.sumOf { num(it[k]) }
        fun sums(k: String, title: String) = table(listOf(col("projectName", "项目"), col(k, title)), rows)
        mapOf(
            "totalYesterdayOutput" to total("yesterdayOutputValue"), "totalMonthOutput" to total("monthOutputValue"),
            "totalMonthMaterialCost" to total("totalMaterialCost"), "totalAverageOutputValue" to total("averageOutputValue"),
            "progressAnalysis" to table(
                listOf(
                    col("projectId", "编号", visible = "none"), col("projectName", "项目"), col("yesterdayOutputValue", "日产值"),
                    col("averageOutputValue", "日均产值"), col("monthOutputValue", "月产值"), col("totalMaterialCost", "材料费用")
                ), rows
            ),
            "pileNumAnalysis" to pileAnalysis(params[0]), "beamAnalysis" to sums("beamNum", "锚梁"),
            "anchorCableAnalysis" to sums("anchorCableNum", "锚索"),
            "HbeamAnalysis" to hbeamAnalysis(params[0]), "cementAnalysis" to cementAnalysis(params[0])
        )
    }
}

/** Back to the seeded parameters, no reports. */
internal fun StubServer.reportReset() = reportState.run {
    params.clear(); reports.clear()
    orgs.values.filter { it.type == 0 }.forEach { o ->
        listOf(
            Triple("progress", "outputPlan", 100000.0 to "计划总产值（元）"), Triple("progress", "pilePlan", 200.0 to "计划桩数"),
            Triple("material.Hbeam", "hbeamPlan", 50.0 to "H型钢计划用量（吨）"), Triple("material.Hbeam", "cementPlan", 300.0 to "水泥计划用量（吨）")
        ).forEach { (t, c, v) -> params += ReportState.Param("p${params.size + 1}", o.id, t, c, v.first, v.second) }
    }
}

