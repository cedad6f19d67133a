/*
 * Fetches the users of one group in an organisation and publishes the ArrayList<User> state
 * through groupUserResult for a screen to observe.
 */
package com.calroria.org.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.User
import com.calroria.common.network.apiService

class RequestOrgGroupUserViewModel : BaseViewModel() {

    //群组成员
    var groupUserResult = MutableLiveData<ResultState<ArrayList<User>>>()

    fun getOrgGroupUsers(orgId: String, groupId: String) {
        // Unlike the login and register calls, no extra flag or message is passed to request.
        request({ apiService.getOrgGroupUsers(orgId, groupId) }, groupUserResult)
    }
}
