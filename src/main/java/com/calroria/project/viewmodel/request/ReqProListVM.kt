/*
 * Loads an organisation's project list into a list UI state, and sends project state-change and
 * delete calls whose outcomes go to their own ResultState LiveData. Each call wraps an apiService
 * request in the shared request extension. The list call builds its own success and AppException
 * states. The other two calls hand their LiveData to request directly.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.network.AppException
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CProject
import com.calroria.common.network.apiService
import com.calroria.common.network.stateCallback.ListDataUiState

class ReqProListVM : BaseViewModel() {

    var projectListResult: MutableLiveData<ListDataUiState<CProject>> = MutableLiveData()

    fun projectList(orgId: String) {
        request({
            apiService.projectList(orgId)
        }, {
            // Both outcomes set isRefresh true, so each load counts as a fresh first page. hasMore
            // is true once the list reaches pageSize: with pageSize 10, ten items give true and
            // nine give false.
            val listDataUiState =
                ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size >= pageSize,
                    isFirstEmpty = it.isEmpty(),
                    listData = it
                )
            projectListResult.value = listDataUiState
        }, { it: AppException ->
            val listDataUiState =
                ListDataUiState(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = true,
                    listData = arrayListOf<CProject>()
                )
            // A failure still posts a state with an empty list and the error message, so observers
            // of projectListResult get a list on every outcome.
            projectListResult.value = listDataUiState
        })


    }

    var projectStateResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    fun projectState(orgId: String, projectId: String, map: HashMap<String, Any?>) {
        request({
            apiService.projectState(orgId, projectId, map)
        }, projectStateResult, true)

    }

    var projectDelResult: MutableLiveData<ResultState<Any>> = MutableLiveData()

    fun projectDel(orgId: String) {
        request({
            apiService.projectDel(orgId)
        }, projectDelResult, true)

    }
}
