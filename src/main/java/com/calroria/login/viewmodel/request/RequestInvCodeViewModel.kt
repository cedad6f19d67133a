/*
 * Sends one invitation code to the server to join an organization and publishes the returned
 * OrganizationInfo, wrapped in ResultState, through a single LiveData.
 */
package com.calroria.login.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.OrganizationInfo
import com.calroria.common.network.apiService

class RequestInvCodeViewModel : BaseViewModel() {

    //通过邀请码加入组织返回结果
    var joinOrgByInvitationCodeResult = MutableLiveData<ResultState<OrganizationInfo>>()


    /**
     * 通过邀请码加入组织
     */
    fun joinOrgByInvitationCode(code: String) {
        // The code string goes straight to the service.
        request({ apiService.joinOrgByInvitationCode(code) }, joinOrgByInvitationCodeResult, true)
    }

}
