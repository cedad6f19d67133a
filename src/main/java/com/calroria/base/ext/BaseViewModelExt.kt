package com.calroria.base.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calroria.base.base.activity.BaseVmActivity
import com.calroria.base.base.fragment.BaseVmFragment
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.network.AppException
import com.calroria.base.network.BaseResponse
import com.calroria.base.network.ExceptionHandle
import com.calroria.base.state.ResultState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loading shows the loading dialog; Success and Error dismiss it, then call back.
 */
fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatch(resultState, { showLoading(it) }, { dismissLoading() }, onSuccess, onError, onLoading)

/** The same as the extension, with the activity passed first. */
@JvmName("parseStateOf")
fun <T> parseState(
    activity: BaseVmActivity<*>,
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = activity.parseState(resultState, onSuccess, onError, onLoading)

fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) = dispatch(resultState, { showLoading(it) }, { dismissLoading() }, onSuccess, onError, onLoading)

/**
 * Shared by the activity and fragment forms. dismiss runs before the callback, so a dialog the
 * callback shows is not closed at once.
 */
private fun <T> dispatch(
    resultState: ResultState<T>, show: (String) -> Unit, dismiss: () -> Unit,
    onSuccess: (T) -> Unit, onError: ((AppException) -> Unit)?, onLoading: (() -> Unit)?
) {
    when (resultState) {
        is ResultState.Loading -> {
            show(resultState.loadingMessage)
            // Runs after the dialog is shown.
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismiss()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismiss()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * Runs block on viewModelScope and posts Loading (when isShowDialog), then Success with the data,
 * or Error when the call fails or the response is not isSucces.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = post(resultState, isShowDialog, loadingMessage) {
    block().let {
        // A failed envelope becomes Error with the server's code and message, and responseData is
        // not read.
        if (it.isSucces) ResultState.onAppSuccess(it.responseData)
        else ResultState.onAppError(AppException(it.responseCode, it.responseMsg))
    }
}

/**
 * Runs block and calls success with the data, or error with the failure; the loading dialog goes
 * through loadingChange.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    // viewModelScope runs on the main thread, which setValue requires.
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val result = runCatching { block() }
    // Dismissed before any callback, whether block threw or not. The observers ignore the Boolean
    // value.
    if (isShowDialog) loadingChange.dismissDialog.value = false
    result.onSuccess {
        if (it.isSucces) success(it.responseData) else error(AppException(it.responseCode, it.responseMsg))
    }.onFailure {
        error(ExceptionHandle.handleException(it))
    }
}

/**
 * Like request, but posts whatever block returns, with no success-code check.
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = post(resultState, isShowDialog, loadingMessage) { ResultState.onAppSuccess(block()) }

/** Posts Loading (when isShowDialog), then the state block makes, or Error when it throws. */
private fun <T> BaseViewModel.post(
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean,
    loadingMessage: String,
    block: suspend () -> ResultState<T>
): Job = viewModelScope.launch {
    // Loading is set before block runs. Without isShowDialog, observers see only the final state.
    runCatching {
        if (isShowDialog) resultState.value = ResultState.onAppLoading(loadingMessage)
        block()
    }.onSuccess {
        resultState.value = it
    }.onFailure {
        // Any throw ends as Error through ExceptionHandle, so the dialog opened by Loading is
        // still dismissed by dispatch.
        resultState.value = ResultState.onAppError(ExceptionHandle.handleException(it))
    }
}
