/*
 * Reads and edits project progress configuration parameters. The list call builds a
 * ListDataUiState itself through success and error callbacks, while the edit call hands its
 * LiveData of ResultState straight to request. The two calls share no state and need no particular
 * order.
 */
package com.calroria.project.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.request
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.CComProConfig
import com.calroria.common.network.apiService
import com.calroria.common.network.stateCallback.ListDataUiState

class ReqComProConfigVM: BaseViewModel() {

    var projectProgressParameterListResult = MutableLiveData<ListDataUiState<CComProConfig>>()
    var projectProgressParameterEditResult = MutableLiveData<ResultState<Any>>()

    //获取项目进度配置
    fun projectProgressParameterList(orgId: String, type: String) {
        // The whole list comes in one response, so success sets hasMore to false and both empty
        // flags from list.isEmpty().
        request({
            apiService.projectProgressParameterList(orgId, type)
        }, { list ->
            projectProgressParameterListResult.value = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = list.isEmpty(),
                hasMore = false,
                isFirstEmpty = list.isEmpty(),
                listData = list
            )
        }, {
            // Failure replaces the list with an empty one and carries the error message.
            projectProgressParameterListResult.value = ListDataUiState(
                isSuccess = false,
                isRefresh = true,
                errMessage = it.errorMsg,
                listData = arrayListOf()
            )
        }, false)
    }

    fun projectProgressParameterEdit(parameterId: String, map: HashMap<String, Any>) {
        request({
            apiService.projectProgressParameterEdit(parameterId, map)
        }, projectProgressParameterEditResult, true)
    }

}
