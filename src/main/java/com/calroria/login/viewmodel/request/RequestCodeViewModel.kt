/*
 * Wraps the phone-login network calls. Each public method hands one apiService call to the request
 * or requestNoCheck extension and passes it the matching MutableLiveData of ResultState, which
 * observers read for the outcome. The methods share no other state and need no call order.
 */
package com.calroria.login.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.ext.requestNoCheck
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.Account
import com.calroria.common.data.bean.User
import com.calroria.common.network.apiService
import okhttp3.ResponseBody
import retrofit2.Response

open class RequestCodeViewModel : BaseViewModel() {

    //手机登录请求结果
    var phoneLoginResult = MutableLiveData<ResultState<Account>>()

    //请求个人信息返回结果
    var userInfoResult = MutableLiveData<ResultState<User>>()

    //加载验证码
    var loadSSCodeResult = MutableLiveData<ResultState<Response<ResponseBody>>>()

    //激活账号
    var activateAccountResult = MutableLiveData<ResultState<String>>()

    /**
     * 加载验证码
     */
    fun loadSSCode(phone: String) {
        // Unlike the other methods, this uses requestNoCheck and passes a message, and its result
        // keeps the raw Retrofit Response<ResponseBody> instead of a parsed bean.
        requestNoCheck(
            { apiService.loadSSCode(phone) }, loadSSCodeResult, true, "发送验证码..."
        )
    }

    /**
     * 激活账号
     */
    fun activateAccount(map: HashMap<String, Any>) {
        request({ apiService.activateAccount(map) }, activateAccountResult)
    }

    /**
     * 手机登录
     */
    fun phoneLogin(map: HashMap<String, Any>) {
        request({ apiService.phoneLogin(map) }, phoneLoginResult)
    }

    /**
     * 加载个人信息
     */
    fun loadPersonInfo() {
        // Needs no arguments and, like loadSSCode, passes true as the third argument; the User
        // lands in userInfoResult.
        request({ apiService.loadPersonInfo() }, userInfoResult, true)
    }

}
