/*
 * Asks a remote update service whether a newer app build exists and exposes the raw HTTP response
 * through LiveData.
 */
package com.calroria.zly.viewmodel.request

import androidx.lifecycle.MutableLiveData

import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.requestNoCheck
import com.calroria.base.state.ResultState
import com.calroria.common.network.apiFirService

import okhttp3.ResponseBody

import retrofit2.Response

class RequestAppUpdateViewModel : BaseViewModel() {
    var appUpdateCheckResult  = MutableLiveData<ResultState<Response<ResponseBody>>>()
    fun appUpdateCheck() {
        // The whole Response, including headers and body, is published for the caller to parse.
        requestNoCheck({apiFirService.appUpdateCheck(
                "YOUR_FIR_APP_ID","YOUR_FIR_API_TOKEN") },appUpdateCheckResult)
    }
}
