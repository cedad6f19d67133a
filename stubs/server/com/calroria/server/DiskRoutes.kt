// Network-disk endpoints of the stub backend: each organisation's folder tree of folders, files and images,
// each with its creator, manager and members; file bytes are kept in `files` and served under files/.
package com.calroria.server

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.WeakHashMap
import javax.imageio.ImageIO

/** subType 0 folder, 1 file, 2 image; [file] is the stored name in `files`. */
class DiskItem(
    val id: String, val orgId: String, var pid: String?, var name: String, val subType: Int, val creator: String,
    val createTime: String, var manager: String? = null, var members: List<String> = listOf(), val file: String? = null
)

private val states = WeakHashMap<StubServer, LinkedHashMap<String, DiskItem>>()
val StubServer.diskItems: LinkedHashMap<String, DiskItem> get() = synchronized(states) { states.getOrPut(this) { LinkedHashMap() } }

private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

private fun StubServer.nextId() = "d${(diskItems.keys.mapNotNull { it.drop(1).toIntOrNull() }.maxOrNull() ?: 0) + 1}"

private fun StubServer.item(id: String) = diskItems[id] ?: throw StubServer.ApiError("404", "文件不存在")

/** The item and the folders above it, each with its pid. */
private fun StubServer.path(id: String?): List<DiskItem> = generateSequence(id?.let { diskItems[it] }) { it.pid?.let { p -> diskItems[p] } }.toList()

private fun StubServer.diskJson(d: DiskItem) = mapOf(
    "id" to d.id, "name" to d.name, "subType" to d.subType, "creator" to d.creator, "createTime" to d.createTime,
    "manager" to d.manager, "members" to d.members, "url" to d.file?.takeIf { d.subType == 2 }?.let { "${url}files/$it" }
)

/** A stored file: image when its name ends like one. */
private fun StubServer.addFile(orgId: String, pid: String?, name: String, bytes: ByteArray, creator: String): DiskItem {
    val stored = UUID.randomUUID().toString() + "." + name.substringAfterLast('.', "bin")
    files[stored] = bytes
    val image = name.substringAfterLast('.').lowercase() in setOf("png", "jpg", "jpeg", "gif", "webp")
    return DiskItem(nextId(), orgId, pid, name, if (image) 2 else 1, creator, now(), file = stored).also { diskItems[it.id] = it }
}

/** A 64 px square PNG of one colour. */
internal fun png(rgb: Int) = ByteArrayOutputStream().also { out ->
    val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until 64) for (y in 0 until 64) img.setRGB(x, y, rgb)
    ImageIO.write(img, "png", out)
}.toByteArray()

internal fun StubServer.diskRoutes() {
    // an org manager may add at the root and in every folder
    on("GET", "disk/{}/permission") { account.id in (orgStaff[org(params[0]).id]?.managers ?: listOf<String>()) }
    on("GET", "disk/{}/list") {
        val orgId = org(params[0]).id
        val pid = query("pid")?.takeIf { it.isNotEmpty() }
        val name = query("name")?.takeIf { it.isNotEmpty() }
        // a search looks in the folder and every folder below it
        diskItems.values.filter {
            it.orgId == orgId && if (name == null) it.pid == pid else name in it.name && (pid == null || path(it.pid).any { p -> p.id == pid })
        }.sortedBy { it.subType != 0 }.map { diskJson(it) }
    }
    on("GET", "disk/breadcrumbs") { path(query("pid")).reversed().map { diskJson(it) } }
    on("POST", "disk/{}/folder") {
        val orgId = org(params[0]).id
        val pid = body["pid"]?.toString()?.takeIf { it.isNotEmpty() }
        DiskItem(nextId(), orgId, pid, arg("name"), 0, account.id, now(), account.id).also { diskItems[it.id] = it }.let { diskJson(it) }
    }
    on("POST", "disk/{}/upload") {
        val orgId = org(params[0]).id
        val (name, bytes) = uploadedFile() ?: throw StubServer.ApiError("400", "缺少文件")
        // the part's header was read as ISO-8859-1; the app writes the name in UTF-8
        diskJson(addFile(orgId, query("pid")?.takeIf { it.isNotEmpty() }, String(name.toByteArray(Charsets.ISO_8859_1)), bytes, account.id))
    }
    on("PUT", "disk/{}") {
        account
        val d = item(params[0])
        body["name"]?.let { d.name = arg("name") }
        body["pid"]?.let { p ->
            val pid = p.toString().takeIf { it.isNotEmpty() }
            if (path(pid).any { it.id == d.id }) throw StubServer.ApiError("400", "不能移动到自身或其子文件夹")
            d.pid = pid
        }
        body["manager"]?.let { d.manager = it.toString() }
        (body["members"] as? List<*>)?.let { m -> d.members = m.map { it.toString() } }
        diskJson(d)
    }
    on("DELETE", "disk/{}") {
        account
        val d = item(params[0])
        diskItems.values.filter { path(it.id).contains(d) }.forEach { diskItems.remove(it.id); it.file?.let { f -> files.remove(f) } }
        "删除成功"
    }
    on("GET", "disk/{}/url") {
        account
        val d = item(params[0])
        "${url}files/${d.file ?: throw StubServer.ApiError("400", "文件夹不能下载")}"
    }
}

/** The seeded tree of o1: two folders (one with a sub-folder), files and images. */
internal fun StubServer.diskReset() = diskItems.run {
    clear()
    listOf(
        DiskItem("d1", "o1", null, "工程资料", 0, "u1", "2024-03-01 09:00:00", "m1", listOf("m2")),
        DiskItem("d2", "o1", "d1", "图纸", 0, "m1", "2024-03-02 10:00:00", "u1"),
        DiskItem("d3", "o1", null, "财务报表", 0, "u1", "2024-03-03 11:00:00", "m2")
    ).forEach { this[it.id] = it }
    addFile("o1", "d1", "施工方案.txt", "施工方案：先桩基，后主体。".toByteArray(), "m1")
    addFile("o1", "d2", "总平面图.png", png(0x4CAF50), "m1")
    addFile("o1", "d3", "预算.txt", "预算：100万元".toByteArray(), "m2")
    addFile("o1", null, "通知.txt", "周一例会".toByteArray(), "u1")
    addFile("o1", null, "现场照片.png", png(0x2196F3), "u1")
}
