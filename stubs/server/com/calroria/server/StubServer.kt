// Stand-in for the app's backend and the fir update-check service (servers that can't be had here):
// an HTTP server on 127.0.0.1 (okhttp's MockWebServer with a Dispatcher) over in-memory state it seeds
// itself, answering in the app's ApiResponse shape {code: "success" | error code, message, data}.
// Run: main(port = 8480). Tests: StubServer().start(), point `zly.server` at url, shutdown().
package com.calroria.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import java.net.InetAddress
import java.util.UUID
import kotlin.random.Random

class StubServer {
    data class Account(
        val id: String, var username: String, var password: String, var phone: String, var nickname: String,
        var activated: Boolean = true, var state: Int = 1, val orgIds: MutableList<String> = mutableListOf(),
        var homeOrgId: String? = null, var avatar: String? = null, val roles: MutableList<String> = mutableListOf()
    )
    data class Bucket(val id: String, val name: String, val code: String, val order: Int)
    data class Org(
        val id: String, val name: String, val type: Int, val parentId: String?, val invitationCode: String,
        val buckets: MutableList<Bucket> = mutableListOf()
    )
    /** What fir answers as the latest release; installUrl points at this server's /download. */
    data class Version(var version: Int, var versionShort: String, var changelog: String, var apkSize: String = "0.25MB")

    /** A refused call: answered with HTTP 200 and this code and message. */
    class ApiError(val code: String, message: String) : Exception(message)

    val accounts = LinkedHashMap<String, Account>()
    val orgs = LinkedHashMap<String, Org>()
    /** The last code sent to each phone (also printed to stdout). */
    val smsCodes = HashMap<String, String>()
    /** Phones that proved a code but have no account yet: register activates them. */
    val verifiedPhones = HashSet<String>()
    /** token -> account id */
    val tokens = HashMap<String, String>()
    /** org id -> its groups, managers and reporters (OrgRoutes.kt) */
    val orgStaff = HashMap<String, OrgStaff>()
    /** Uploaded files by stored name, served under files/. */
    val files = HashMap<String, ByteArray>()
    var latestVersion = Version(1, "1.0", "")
    /** Requests whose path starts with one of these get HTTP 500. */
    val failPaths = HashSet<String>()
    /** Requests whose path starts with one of these are cut off (an IOException in the app). */
    val dropPaths = HashSet<String>()
    val apk = ByteArray(256 * 1024) { (it % 251).toByte() }
    /** Projects, bucket objects, their records and uploads (ProjectRoutes.kt). */
    var projectStore = ProjectStore()
    /** Bucket code -> the name its tile shows. */
    private val bucketNames = mapOf(
        "contact" to "通讯录", "kanban" to "项目看板", "project" to "项目管理", "dictionary" to "数据字典", "fund" to "资金",
        "progress" to "进度", "quantity" to "工程量", "material" to "材料", "donetoday" to "日清日结", "disk" to "网盘"
    )

    private val server = MockWebServer()
    private val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
    private val routes = ArrayList<Route>()
    val url get() = "http://127.0.0.1:${server.port}/"

    private class Route(val method: String, val parts: List<String>, val handler: Call.() -> Any?)

    inner class Call(val request: RecordedRequest, val params: List<String>) {
        var issuedToken: String? = null
        fun query(name: String): String? = request.requestUrl.queryParameter(name)
        /** The page of [list] that pageNumber (from 0) and pageSize (10) ask for. */
        fun <T> page(list: List<T>): List<T> {
            val size = query("pageSize")?.toIntOrNull() ?: 10
            return list.drop((query("pageNumber")?.toIntOrNull() ?: 0) * size).take(size)
        }
        val body: Map<*, *> by lazy { gson.fromJson(request.body.readUtf8(), Map::class.java) ?: emptyMap<Any, Any>() }
        fun arg(key: String): String = body[key]?.toString()?.takeIf { it.isNotEmpty() } ?: throw ApiError("400", "缺少参数$key")
        /** The account of the token sent, or a 401 refusal. */
        val account: Account by lazy {
            tokens[request.getHeader("token")]?.let { accounts[it] } ?: throw ApiError("401", "登录已失效，请重新登录")
        }
        fun login(account: Account) {
            issuedToken = UUID.randomUUID().toString().also { tokens[it] = account.id }
        }
        fun org(id: String): Org = orgs[id]?.takeIf { id in account.orgIds } ?: throw ApiError("403", "不在该组织中")
    }

    init {
        seed()
        // update service and download
        on("GET", "fir/latest/{}") {
            // The app id in the last path segment is ignored, so every id gets this same release,
            // whereas fir answers with the latest release of the app whose id is asked for.
            mapOf(
                "name" to "zly", "version" to latestVersion.version, "versionShort" to latestVersion.versionShort,
                "changelog" to latestVersion.changelog, "apkSize" to latestVersion.apkSize,
                "installUrl" to "${url}download/zly.apk"
            ).let { json(200, it) }
        }
        on("GET", "download/{}") {
            MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(Buffer().write(apk))
        }
        // login, codes, register
        on("POST", "user/login") {
            val acc = accounts.values.firstOrNull { it.username == arg("username") } ?: throw ApiError("400", "账号不存在")
            if (acc.password != arg("password")) throw ApiError("400", "账号或密码错误")
            checkState(acc)
            if (acc.activated) login(acc)
            accountJson(acc.phone, true, acc.activated)
        }
        on("GET", "sms/code") {
            val phone = query("phone") ?: ""
            if (!phone.matches(Regex("\\d{11}"))) json(400, api("400", "手机号格式错误", null))
            else {
                val code = "%06d".format(Random.nextInt(1_000_000)).also { smsCodes[phone] = it }
                println("[StubServer] SMS code for $phone: $code")
                "验证码已发送"
            }
        }
        on("POST", "user/activate") {
            val phone = checkCode()
            val acc = accounts.values.firstOrNull { it.phone == phone } ?: throw ApiError("400", "该手机号未注册")
            checkState(acc)
            acc.activated = true
            login(acc)
            "激活成功"
        }
        on("POST", "user/phoneLogin") {
            val phone = checkCode()
            val acc = accounts.values.firstOrNull { it.phone == phone }
            if (acc == null) {
                verifiedPhones += phone
                accountJson(phone, false, false)
            } else {
                checkState(acc)
                acc.activated = true
                login(acc)
                accountJson(phone, true, true)
            }
        }
        on("POST", "user/register") {
            val (username, password, phone) = listOf(arg("username"), arg("password"), arg("phone"))
            if (accounts.values.any { it.username == username }) throw ApiError("400", "账号已存在")
            if (accounts.values.any { it.phone == phone }) throw ApiError("400", "该手机号已注册")
            if (password.length < 6) throw ApiError("400", "密码至少6位")
            val acc = Account("u${accounts.size + 1}", username, password, phone, arg("nickname"), activated = verifiedPhones.remove(phone))
            accounts[acc.id] = acc
            if (acc.activated) login(acc)
            userJson(acc)
        }
        on("GET", "user/info") { userJson(account) }
        on("POST", "user/logout") {
            tokens.remove(request.getHeader("token"), account.id)
            "已退出"
        }
        // organisations and their buckets
        on("POST", "org/join/{}") {
            val org = orgs.values.firstOrNull { it.invitationCode == params[0] } ?: throw ApiError("400", "邀请码无效")
            if (org.id !in account.orgIds) account.orgIds += org.id
            account.homeOrgId = org.id
            orgJson(org)
        }
        on("GET", "org/person") {
            val home = account.homeOrgId?.let { orgs[it] }
            mapOf("homeOrgId" to home?.id, "homeOrgInfo" to home?.let { orgJson(it) }, "orgList" to account.orgIds.mapNotNull { orgs[it] }.map { orgJson(it) })
        }
        on("POST", "org/home/{}") {
            account.homeOrgId = org(params[0]).id
            "切换成功"
        }
        on("GET", "org/{}/buckets") { org(params[0]).let { o -> o.buckets.map { bucketJson(o, it) } } }
        on("GET", "org/{}/buckets/home") { org(params[0]).let { o -> o.buckets.map { bucketJson(o, it) } } }
        orgRoutes()
        projectRoutes()
        meRoutes()
        reportRoutes()
        diskRoutes()
        dailyRoutes()
    }

    /** Adds an endpoint; `{}` matches one path segment (in params). The handler's result is the
     * ApiResponse data, or a MockResponse sent as it is. */
    fun on(method: String, pattern: String, handler: Call.() -> Any?) {
        routes += Route(method, pattern.split("/"), handler)
    }

    fun start(port: Int = 0): StubServer = apply {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        projectStore = ProjectStore(url)
    }

    fun shutdown() = server.shutdown()

    /** Back to the seeded state. */
    @Synchronized
    fun reset() {
        listOf(accounts, orgs, smsCodes, tokens, files, orgStaff).forEach { it.clear() }
        listOf(verifiedPhones, failPaths, dropPaths).forEach { it.clear() }
        latestVersion = Version(1, "1.0", "")
        projectStore = ProjectStore(url)
        seed()
    }

    /** A project organisation of the company [parentId] with a project's buckets. */
    fun addProjectOrg(id: String, name: String, parentId: String, invitationCode: String) {
        orgs[id] = Org(id, name, 1, parentId, invitationCode).apply {
            listOf("project", "progress", "material", "donetoday", "fund").forEachIndexed { i, code -> buckets += Bucket("$id-$code", bucketNames.getValue(code), code, i) }
        }
    }

    private fun seed() {
        val company = Org("o1", "卡路里建设集团", 0, null, "ZLY001")
        bucketNames.entries.forEachIndexed { i, (code, name) -> company.buckets += Bucket("b${i + 1}", name, code, (i * 7 + 3) % 10) }
        orgs[company.id] = company
        addProjectOrg("o2", "城南项目部", "o1", "ZLY002")
        files["q1.png"] = png(0xFF9800)
        listOf(
            Account("u1", "admin", "123456", "13800000001", "张三", orgIds = mutableListOf("o1", "o2"), homeOrgId = "o1", roles = mutableListOf("管理员")),
            Account("u2", "lisi", "123456", "13800000002", "李四", activated = false, orgIds = mutableListOf("o1"), homeOrgId = "o1"),
            Account("u3", "wangwu", "123456", "13800000003", "王五"),
            Account("u4", "zhaoliu", "123456", "13800000004", "赵六", state = 2, orgIds = mutableListOf("o1"), homeOrgId = "o1")
        ).forEach { accounts[it.id] = it }
        seedOrgStaff()
        reportReset()
        diskReset()
        dailyReset()
    }

    private fun Call.checkCode(): String {
        val phone = arg("phone")
        val code = body["captcha"] ?: body["code"]
        if (code == null || smsCodes[phone] != code.toString()) throw ApiError("400", "验证码错误")
        smsCodes.remove(phone)
        return phone
    }

    private fun checkState(acc: Account) = when (acc.state) {
        2 -> throw ApiError("400", "该用户已被禁用")
        3 -> throw ApiError("400", "该用户已被删除")
        else -> Unit
    }

    private fun accountJson(phone: String, registered: Boolean, activate: Boolean) =
        mapOf("phone" to phone, "registered" to registered, "activate" to activate)

    internal fun userJson(a: Account) = mapOf(
        "id" to a.id, "username" to a.username, "nickname" to a.nickname, "avatar" to a.avatar, "phone" to a.phone,
        "state" to if (a.activated) a.state else 0, "roles" to a.roles.map { mapOf("roleName" to it) }
    )

    private fun orgJson(o: Org) = mapOf("id" to o.id, "name" to o.name, "type" to o.type, "parentId" to o.parentId)

    private fun bucketJson(o: Org, b: Bucket) =
        mapOf("id" to b.id, "name" to b.name, "code" to b.code, "bucketCode" to b.code, "orgId" to o.id, "order" to b.order, "state" to 1)

    private fun api(code: String, message: String, data: Any?) = mapOf("code" to code, "message" to message, "data" to data)

    private fun json(status: Int, body: Any?) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    @Synchronized
    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl.encodedPath().removePrefix("/")
        if (dropPaths.any { path.startsWith(it) }) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
        if (failPaths.any { path.startsWith(it) }) return json(500, api("500", "服务器错误", null))
        val parts = path.split("/")
        for (route in routes) {
            if (route.method != request.method || route.parts.size != parts.size) continue
            if (route.parts.indices.any { route.parts[it] != "{}" && route.parts[it] != parts[it] }) continue
            val call = Call(request, route.parts.indices.filter { route.parts[it] == "{}" }.map { parts[it] })
            val response = try {
                when (val result = route.handler(call)) {
                    is MockResponse -> result
                    else -> json(200, api("success", "成功", result ?: "ok"))
                }
            } catch (e: ApiError) {
                json(200, api(e.code, e.message ?: "", null))
            }
            return response.apply { call.issuedToken?.let { setHeader("token", it) } }
        }
        return json(404, api("404", "接口不存在: ${request.method} /$path", null))
    }

    companion object {
        /** Starts the server on the port given (default 8480) and keeps it running. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer().start(args.firstOrNull()?.toInt() ?: 8480)
            println("[StubServer] listening on ${server.url}")
            Thread.currentThread().join()
        }
    }
}
