/*
 * Sends the given task contents as a single "contents" field of the request body and publishes the
 * call's state through createResult, with true passed as request's extra argument.
 */
package com.calroria.workbench.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.network.apiService

class RequestDailyTaskViewModel : BaseViewModel() {
    var createResult = MutableLiveData<ResultState<Any?>>()

    fun createDailyTask(contents: List<String>) {
        request({ apiService.createDailyTask(hashMapOf("contents" to contents)) }, createResult, true)
    }
}
