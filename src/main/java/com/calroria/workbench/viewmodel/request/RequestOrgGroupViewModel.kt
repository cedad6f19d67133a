/*
 * Exposes organization member lookups to the UI. Each method runs an API call through the request
 * helper, which delivers a ResultState into one of two LiveData fields for observers to watch.
 */
package com.calroria.workbench.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.OrgWrapper
import com.calroria.common.network.getApiService

class RequestOrgGroupViewModel : BaseViewModel(){
    var orgGroupUserResult = MutableLiveData<ResultState<OrgWrapper>>()
    var orgManagerUserResult = MutableLiveData<ResultState<ArrayList<String>>>()

    fun getOrgGroupUserWrapper(orgId: String, hasRole: Boolean = false) {
        request({ getApiService().getOrgGroupUserWrapper(orgId, hasRole)}, orgGroupUserResult, false)
    }

    fun getOrgManagerUserWrapper(orgId: String) {
        request({ getApiService().getOrgManagerUserWrapper(orgId)}, orgManagerUserResult)
    }

    fun getOrgReporterUserWrapper(orgId: String) {
        // Posts into the same orgManagerUserResult as the manager lookup, so a later result from
        // either call replaces the earlier one.
        request({ getApiService().getOrgReporterUserWrapper(orgId)}, orgManagerUserResult)
    }
}
