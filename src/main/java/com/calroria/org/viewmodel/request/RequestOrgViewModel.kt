/*
 * Loads the current person's organisation and switches the home organisation; each result goes to
 * its own LiveData, so observers of one never see the other.
 */
package com.calroria.org.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.Organization
import com.calroria.common.network.apiService

class RequestOrgViewModel : BaseViewModel() {

    //个人组织
    var resultPersonOrgData = MutableLiveData<ResultState<Organization>>()

    //切换主组织
    var resultHomeOrgData = MutableLiveData<ResultState<Any?>>()

    fun loadPersonOrg() {
        request({ apiService.loadPersonOrg() }, resultPersonOrgData)
    }

    fun switchHomeOrg(orgId: String) {
        // Passes true to request, as the register and login calls do, while loadPersonOrg passes
        // no flag.
        request({ apiService.switchHomeOrg(orgId) }, resultHomeOrgData, true)
    }
}
