// Daily tasks and the task socket of the stub backend: tasks per person and day, each with the person who
// manages it; every open socket of the person and of the manager is sent Create, Update and Delete as they change.
package com.calroria.server

import com.google.gson.Gson
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.WeakHashMap

class DailyState {
    class Task(val id: String, val userId: String, val managerId: String?, val date: String, var content: String)
    val tasks = LinkedHashMap<String, Task>()
    /** account id -> its open task sockets */
    val sockets = HashMap<String, MutableList<WebSocket>>()
    var next = 1
}

private val states = WeakHashMap<StubServer, DailyState>()
val StubServer.dailyState: DailyState get() = synchronized(states) { states.getOrPut(this) { DailyState() } }
private val gson = Gson()
private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())

internal fun StubServer.dailyRoutes() {
    on("GET", "socket") {
        val id = account.id
        MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = synchronized(this@dailyRoutes) {
                dailyState.sockets.getOrPut(id) { mutableListOf() } += webSocket
                // a new socket first gets every task of the person and of those the person manages
                dailyState.tasks.values.filter { it.userId == id || it.managerId == id }.forEach { webSocket.send(message("Create", it)) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                onFailure(webSocket, IllegalStateException(reason), null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = synchronized(this@dailyRoutes) {
                dailyState.sockets[id]?.remove(webSocket)
                Unit
            }
        })
    }
    on("POST", "daily/tasks") {
        val contents = (body["contents"] as? List<*>)?.map { it.toString() }.orEmpty()
        if (contents.isEmpty()) throw StubServer.ApiError("400", "请填写任务内容")
        val manager = account.homeOrgId?.let { orgStaff[it] }?.managers?.firstOrNull { it != account.id }
        contents.map { addDailyTask(account.id, manager, today(), it) }.size
    }
}

private fun message(action: String, task: DailyState.Task) = gson.toJson(mapOf("action" to action, "content" to task))

private fun StubServer.notify(action: String, task: DailyState.Task): Unit =
    setOfNotNull(task.userId, task.managerId).forEach { id -> dailyState.sockets[id]?.forEach { it.send(message(action, task)) } }

fun StubServer.addDailyTask(userId: String, managerId: String?, date: String, content: String): DailyState.Task = synchronized(this) {
    DailyState.Task("d${dailyState.next++}", userId, managerId, date, content).also { dailyState.tasks[it.id] = it; notify("Create", it) }
}

/** A change made on the server (as by another client): the sockets are told. */
fun StubServer.updateDailyTask(id: String, content: String) =
    synchronized(this) { dailyState.tasks.getValue(id).let { it.content = content; notify("Update", it) } }

fun StubServer.deleteDailyTask(id: String) = synchronized(this) { dailyState.tasks.remove(id)?.let { notify("Delete", it) } }

/** Today: 张三 (u1) checks the site, managed by 钱七 (m1); 孙八 (m2) checks the deliveries, managed by 张三. */
internal fun StubServer.dailyReset() {
    dailyState.run { tasks.clear(); sockets.clear(); next = 1 }
    addDailyTask("u1", "m1", today(), "现场安全巡查")
    addDailyTask("m2", "u1", today(), "核对材料进场单")
}
