package com.calroria.base.network

/**
 * Server envelope; request(...) posts responseData when isSucces, else an AppException.
 */
abstract class BaseResponse<T> {
    /**
     * responseData is read only when this is true.
     */
    abstract val isSucces: Boolean
    abstract val responseCode: String
    abstract val responseData: T
    abstract val responseMsg: String
}
