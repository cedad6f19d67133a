package com.calroria.base.network

/**
 * A failed request: errCode is the server code (or a local one), errorMsg the text shown to the user.
 */
class AppException(val errCode: String, error: String?, errorLog: String? = null, cause: Throwable? = null) :
    Exception(error, cause) {
    /**
     * A null or empty error falls back to a general failure text; errorLog falls back to errorMsg.
     */
    val errorMsg: String = if (error.isNullOrEmpty()) "请求失败，请稍后再试" else error
    val errorLog: String = errorLog ?: errorMsg
}
