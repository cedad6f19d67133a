/*
 * Fetches project progress analysis statistics for an organisation id and publishes the outcome as
 * a ResultState in LiveData.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CBucketMaterialData
import com.calroria.common.network.apiService

class ReqComProAnalysisVM: BaseViewModel() {

    /**
     * Typed as CBucketMaterialData, the same bean the material analysis view model uses for its
     * response.
     */
    var projectProgressAnalysisResult = MutableLiveData<ResultState<CBucketMaterialData>>()

    //获取项目进度分析统计信息
    fun projectProgressAnalysis(orgId: String) {
        request({
            apiService.projectProgressAnalysis(orgId)
        }, projectProgressAnalysisResult, false)
    }
}
