/*
 * Adds a reset-password-by-code request on top of the inherited code-sending requests, and
 * publishes its outcome as a ResultState in updatePasswordByPhoneResult.
 */
package com.calroria.zly.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.network.apiService
import com.calroria.login.viewmodel.request.RequestCodeViewModel

/**
 * loadSSCode / loadSSCodeResult come from the login module's RequestCodeViewModel.
 */
class RequestPwdByPhoneViewModel : RequestCodeViewModel() {

    //通过验证码重置密码
    val updatePasswordByPhoneResult = MutableLiveData<ResultState<Any?>>()

    fun updatePasswordByPhone(map: HashMap<String, String>) {
        request({ apiService.updatePasswordByPhone(map) }, updatePasswordByPhoneResult, true)
    }
}
