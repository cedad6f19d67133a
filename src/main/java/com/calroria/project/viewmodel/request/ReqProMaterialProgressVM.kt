/*
 * Requests material progress for an organisation and sub-organisation and posts it to
 * projectMaterialProgressResult as a ResultState of CBucketMaterialData. The request extension
 * turns the apiService call's success or failure into that state.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CBucketMaterialData
import com.calroria.common.network.apiService

class ReqProMaterialProgressVM : BaseViewModel() {
    var projectMaterialProgressResult: MutableLiveData<ResultState<CBucketMaterialData>> = MutableLiveData()

    fun projectMaterialProgress(orgId: String, subOrgId: String) {
        request({
            apiService.projectMaterialProgress(orgId, subOrgId)
        }, projectMaterialProgressResult)

    }
}
