/*
 * Wraps a server reply's code, message and data, and exposes them through BaseResponse's abstract
 * accessors.
 */
package com.calroria.common.data.bean

import com.calroria.base.network.BaseResponse

data class ApiResponse<T>(var code: String, var message: String, var data: T) : BaseResponse<T>() {
    /**
     * Exact, case-sensitive match, so any other code counts as failure.
     */
    override val isSucces: Boolean
        get() = code == "success"
    override val responseCode: String
        get() = code
    override val responseData: T
        get() = data
    override val responseMsg: String
        get() = message
}
