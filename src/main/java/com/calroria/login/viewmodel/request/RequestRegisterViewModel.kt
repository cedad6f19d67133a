/*
 * Sends a registration map to the API and publishes the resulting User state through
 * registerResult, which a screen observes.
 */
package com.calroria.login.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.User
import com.calroria.common.network.apiService

class RequestRegisterViewModel : BaseViewModel() {

    //注册结果
    var registerResult = MutableLiveData<ResultState<User>>()

    /**
     * 注册
     */
    fun register(map: HashMap<String, String>) {
        // The outcome reaches callers only through registerResult, because this method returns
        // nothing.
        request({ apiService.register(map) }, registerResult, true, "正在注册中...")
    }
}
