/*
 * Requests progress for an organisation and sub-organisation and posts it to projectProgressResult
 * as a ResultState of CBucketData. The request extension maps the apiService call's outcome into
 * that state.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CBucketData
import com.calroria.common.network.apiService

class ReqProProgressVM : BaseViewModel() {
    var projectProgressResult: MutableLiveData<ResultState<CBucketData>> = MutableLiveData()

    fun projectProgress(orgId: String, subOrgId: String) {
        request({
            apiService.projectProgress(orgId, subOrgId)
        }, projectProgressResult)

    }
}
