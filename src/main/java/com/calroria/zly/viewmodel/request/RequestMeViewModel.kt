package com.calroria.zly.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.User
import com.calroria.common.network.apiService
import okhttp3.RequestBody

class RequestMeViewModel : BaseViewModel() {

    //修改头像
    var uploadAvatarResult = MutableLiveData<ResultState<String>>()

    //退出登录返回Json
    var loginOutResult = MutableLiveData<ResultState<Any>>()

    //头像上传成功后修改用户信息
    var updateUserAvatarResult = MutableLiveData<ResultState<User>>()

    fun uploadAvatarFile(body: RequestBody) {
        // Unlike the other calls here, this passes false as request's third argument; the result
        // lands in uploadAvatarResult as the uploaded file's String.
        request({ apiService.uploadAvatarFile(body) }, uploadAvatarResult, false)
    }

    /**
     * Meant to run after the avatar upload succeeds; the map carries the changed fields and the
     * updated User is posted to updateUserAvatarResult.
     */
    fun updateUserAvatar(map: HashMap<String, Any>) {
        request({ apiService.updateUserAvatar(map) }, updateUserAvatarResult)
    }

    /**
     * 请求账户登出接口
     */
    fun loginOut() {
        request({ apiService.loginOut() }, loginOutResult)
    }

}
