/*
 * Sends a change-password request through apiService and publishes the outcome as a ResultState in
 * updateUserPasswordResult, which the calling screen observes.
 */
package com.calroria.zly.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.network.apiService

class RequestPwdViewModel : BaseViewModel() {

    //修改密码
    val updateUserPasswordResult = MutableLiveData<ResultState<Any?>>()

    fun updateUserPassword(map: HashMap<String, Any>) {
        request({ apiService.updateUserPassword(map) }, updateUserPasswordResult, true)
    }
}
