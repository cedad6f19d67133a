/*
 * Serves project fund data in three forms: a full inventory list wrapped in ListDataUiState, and
 * one paged fund endpoint exposed either as a plain ResultState or as a FormDataLimitState that
 * also carries the caller's XRecyclerView. Each request goes through the shared request helper,
 * and each kind of result lands in its own LiveData.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CBucketData
import com.calroria.common.data.bean.CProjectFund
import com.calroria.common.network.apiService
import com.calroria.common.network.stateCallback.ListDataUiState
import com.calroria.project.viewmodel.state.FormDataLimitState
import com.rmondjone.xrecyclerview.XRecyclerView

/**
 * 项目资金 ViewModel
 */
class ReqProFundVM : BaseViewModel() {

    var projectReportInventoryResult = MutableLiveData<ListDataUiState<CProjectFund>>()
    /**
     * Both branches mark the state as a refresh; on failure the list is empty and errMessage
     * carries the helper's error text.
     */
    fun projectReportInventory(orgId: String) {
        request(
            { apiService.projectReportInventory(orgId) },
            {
                // The reply is the whole list, so there is never more to load.
                val listDataUiState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.isEmpty(),
                    hasMore = false,
                    isFirstEmpty = it.isEmpty(),
                    listData = it
                )
                projectReportInventoryResult.value = listDataUiState
            },
            {
                val listDataUiState = ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = true,
                    listData = arrayListOf<CProjectFund>()
                )
                projectReportInventoryResult.value = listDataUiState
            }
        )
    }


    //region  资金使用表
    var projectFundResult = MutableLiveData<ResultState<CBucketData>>()
    /**
     * Page numbers start at 0 by default, and pageSize falls back to the value inherited from
     * BaseViewModel.
     */
    fun projectFund(orgId: String, subOrgId: String, pageNumber: Int = 0, pageSize: Int = this.pageSize) {
        request({ apiService.projectFund(orgId, subOrgId,pageNumber, pageSize) }, projectFundResult)
    }

    var projectFundLimitResult = MutableLiveData<FormDataLimitState<CBucketData>>()
    /**
     * Calls the same endpoint as projectFund but tags each page with a refresh flag: pageNumber 0
     * gives isrefresh true, while pageNumber 2 gives false.
     */
    fun projectFundLimit(orgId: String, subOrgId: String, pageNumber: Int, pageSize: Int = this.pageSize, mXRecyclerView: XRecyclerView) {
        request(
            { apiService.projectFund(orgId, subOrgId,pageNumber, pageSize) },
            {
                projectFundLimitResult.value = FormDataLimitState(
                    isSuccess = true, isrefresh = pageNumber == 0,
                    mXRecyclerView = mXRecyclerView,
                    data = it
                )
            },
            {
                // On failure an empty CBucketData is sent, so observers still get a data object
                // along with errorMsg.
                projectFundLimitResult.value = FormDataLimitState(
                    isSuccess = false, isrefresh = pageNumber == 0,
                    mXRecyclerView = mXRecyclerView,
                    data = CBucketData(),
                    errorMsg = it.errorMsg
                )
            }
        )
    }
    //endregion
}
