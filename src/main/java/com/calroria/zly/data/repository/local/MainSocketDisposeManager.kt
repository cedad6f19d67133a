/*
 * Applies daily-task socket messages to local storage. The message content is parsed into a
 * DailyTaskWrapper, then the action decides the change: Create or Update inserts it, and Delete
 * removes it by id.
 */
package com.calroria.zly.data.repository.local

import android.content.Context

import com.blankj.utilcode.util.LogUtils
import com.calroria.common.data.bean.DailyTaskWrapper
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.socket.model.SocketMessage
import com.calroria.common.util.JsonUtil

class MainSocketDisposeManager {

    @Throws(Exception::class)
    fun dailyTaskMsg(context: Context?, socketMessage: SocketMessage) {
        val data = JsonUtil.toObj(JsonUtil.toJson(socketMessage.content),DailyTaskWrapper::class.java)
        LogUtils.d("socketMsg",JsonUtil.toJson(socketMessage))
        // If parsing yields null, storage is left untouched; actions other than these three are
        // ignored.
        data ?: return
        when(socketMessage.action){
            "Create","Update" -> {
                PmsRepository(context!!).insertOneDailyTaskWrapper(data)
            }
            "Delete" -> {
                PmsRepository(context!!).delDailyTaskWrapperById(data.id)
            }
        }
    }
}
