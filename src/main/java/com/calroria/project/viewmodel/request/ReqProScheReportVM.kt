/*
 * Fetches a project report list and turns the outcome into a ListDataUiState on
 * projectReportListResult, which the UI observes. Both the success callback and the failure
 * callback post a state flagged as a refresh, so each call is a complete reload rather than a next
 * page.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.common.data.bean.CScheReportData
import com.calroria.common.network.stateCallback.ListDataUiState
import com.calroria.common.network.apiService

class ReqProScheReportVM : BaseViewModel() {
    var projectReportListResult: MutableLiveData<ListDataUiState<CScheReportData>> = MutableLiveData()

    // 工程汇报列表
    fun projectReportList(orgId: String, currentOrgId: String, reportType: String) {
        request(
            { apiService.projectReportList(orgId, currentOrgId, reportType) },
            {
                val uiState = ListDataUiState(
                    isRefresh = true,
                    isSuccess = true,
                    isEmpty = it.isEmpty(),
                    isFirstEmpty = it.isEmpty(),
                    hasMore = it.size >= pageSize,
                    listData = it
                )
                projectReportListResult.value = uiState
            },
            {
                // 获取失败
                val uiState = ListDataUiState(
                    isRefresh = true,
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    listData = arrayListOf<CScheReportData>()
                )
                projectReportListResult.value = uiState
            }
        )

    }
}
