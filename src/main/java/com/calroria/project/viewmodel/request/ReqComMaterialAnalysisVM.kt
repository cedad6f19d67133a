/*
 * Fetches the project material analysis statistics for one organisation id and publishes the
 * result through a LiveData of ResultState for observers.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CBucketMaterialData
import com.calroria.common.network.apiService

class ReqComMaterialAnalysisVM: BaseViewModel() {

    /**
     * Receives the ResultState of each projectMaterialAnalysis call, so a newer call overwrites
     * the previous value.
     */
    var projectMaterialAnalysisResult = MutableLiveData<ResultState<CBucketMaterialData>>()

    //获取项目物料分类分析分时统计信息
    fun projectMaterialAnalysis(orgId: String) {
        request({
            apiService.projectMaterialAnalysis(orgId)
        }, projectMaterialAnalysisResult, false)
    }
}
