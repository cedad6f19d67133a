package com.calroria.base.state

import com.calroria.base.network.AppException

/**
 * State of one request as posted by request(...): loading, the data, or the error.
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingMessage: String): ResultState<T> = Loading(loadingMessage)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    /**
     * Loading and Error carry no data. As ResultState<Nothing>, through out variance, they fit any
     * ResultState<T>.
     */
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
