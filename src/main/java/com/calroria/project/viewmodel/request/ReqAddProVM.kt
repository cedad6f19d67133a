/*
 * Sends add, update and detail project calls through apiService using the base request helper,
 * with each call posting its ResultState into its own LiveData for observers.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CProject
import com.calroria.common.network.apiService

/**
 * 请求新增、修改、查询项目ViewModel
 */
class ReqAddProVM : BaseViewModel() {
    //新增项目
    var getProjectAddResult = MutableLiveData<ResultState<Any>>()

    /**
     * Receives the outcome of projectPut.
     */
    var projectPutResult = MutableLiveData<ResultState<Any>>()

    /**
     * Receives the single project loaded by projectDetails.
     */
    var projectDetailsResult = MutableLiveData<ResultState<CProject>>()

    //新增项目
    fun getProjectAdd(orgId: String,map:HashMap<String, Any>) {
        request({ apiService.getProjectAdd(orgId,map) }, getProjectAddResult, true)
    }

    /**
     * Sends the fields in map for the given orgId and reports the result into projectPutResult.
     */
    fun projectPut(orgId: String,map:HashMap<String, Any>) {
        request({ apiService.projectPut(orgId,map) }, projectPutResult, true)
    }

    /**
     * Fetches one project by orgId and projectId.
     */
    fun projectDetails(orgId: String,projectId:String) {
        request({ apiService.projectDetails(orgId,projectId) }, projectDetailsResult, true)
    }
}
