/*
 * Requests the structure groups for an organization and publishes the ResultState to
 * projectDataState.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.StructureGroup
import com.calroria.common.network.apiService
import com.calroria.common.util.CacheUtil

class RequestProjectViewModel : BaseViewModel() {
    var projectDataState: MutableLiveData<ResultState<List<StructureGroup>>> = MutableLiveData()

    /**
     * 获取Project数据
     */
    fun getProjectData(
        orgId: String? = CacheUtil.getOrg()!!.homeOrgId
    ) {
        request({ apiService.getStructureList(orgId) }, projectDataState)
    }
}
