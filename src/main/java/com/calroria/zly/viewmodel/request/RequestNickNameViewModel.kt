/*
 * Sends a nickname change through apiService and posts the returned User, wrapped in ResultState,
 * to userResult for observers.
 */
package com.calroria.zly.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.User
import com.calroria.common.network.apiService

class RequestNickNameViewModel : BaseViewModel() {

    //修改用户信息
    var userResult = MutableLiveData<ResultState<User>>()

    fun updateNickName(map: HashMap<String, Any>) {
        // Like uploadAvatarFile, this passes false as request's third argument.
        request({ apiService.updateNickName(map) }, userResult, false)
    }
}
