/*
 * Keeps one OkHttp WebSocket to the server's socket path, authenticated with the cached token in
 * the token header. open replaces any earlier socket. close shuts it with the normal-closure code
 * 1000 and drops the reference, so a second close does nothing.
 */
package com.calroria.zly.data.repository.local

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.calroria.common.base.AppScope
import com.calroria.common.network.NetworkApi
import com.calroria.common.socket.model.SocketMessage
import com.calroria.common.util.CacheUtil
import com.calroria.common.util.JsonUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The task socket MainActivity keeps open: each message goes to MainSocketDisposeManager on the main
 * thread, then the daily task lists refresh.
 */
object MainSocketClient {
    private val client by lazy { OkHttpClient() }
    private var socket: WebSocket? = null

    fun open(context: Context) {
        // Closing first keeps at most one socket open when open is called again.
        close()
        val app = context.applicationContext
        val main = Handler(Looper.getMainLooper())
        val request = Request.Builder().url(NetworkApi.baseUrl + "socket")
            .header(NetworkApi.TOKEN_HEADER, CacheUtil.getToken()).build()
        socket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = JsonUtil.toObj(text, SocketMessage::class.java)
                // OkHttp calls onMessage on its own thread, and LiveData.value may only be set on
                // the main thread, hence the post. The JSON is parsed before posting, off the main
                // thread.
                main.post {
                    MainSocketDisposeManager().dailyTaskMsg(app, message)
                    AppScope.eventViewModel.dailyTaskEvent.value = true
                }
            }
        })
    }

    fun close() {
        socket?.close(1000, null)
        socket = null
    }
}
