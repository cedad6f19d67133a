package com.calroria.login.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.Account
import com.calroria.common.network.apiService

/**
 * Account login; the person's info and the SMS code come from RequestCodeViewModel.
 */
class RequestLoginViewModel : RequestCodeViewModel() {

    //登录请求结果
    var loginResult = MutableLiveData<ResultState<Account>>()

    /**
     * 账号密码登录
     */
    fun loginReq(params: HashMap<String, Any?>) {
        // params goes to the login call as is; nothing is added or checked here, so the caller
        // supplies every field. The result arrives in loginResult.
        request({ apiService.login(params) }, loginResult, true, "正在登录中...")
    }
}
