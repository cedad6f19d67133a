/*
 * Maps any request failure to an AppException with a local code and a user message, keeping the
 * original as cause and its message as log text.
 */
package com.calroria.base.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Turns whatever a request threw into an AppException.
 */
object ExceptionHandle {
    /**
     * The first matching branch wins; an AppException passes through, and null falls to code 1000.
     */
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(e.code().toString(), "网络连接错误，请稍后重试", e.message(), e)
        is JsonParseException, is JSONException, is ParseException ->
            AppException("1001", "解析错误，请稍后再试", e.message, e)
        is ConnectException, is UnknownHostException -> AppException("1002", "网络连接错误，请稍后重试", e.message, e)
        is SocketTimeoutException -> AppException("1006", "网络连接超时，请稍后重试", e.message, e)
        else -> AppException("1000", "请求失败，请稍后再试", e?.message, e)
    }
}
