package com.calroria.base.base.viewmodel

import androidx.lifecycle.ViewModel
import com.calroria.base.callback.livedata.event.EventLiveData

/**
 * ViewModel every screen VM extends; loadingChange carries the loading dialog requests of request(...).
 */
open class BaseViewModel : ViewModel() {

    //分页请求每页条数
    val pageSize: Int = 10

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * Its event LiveData do not replay, so a recreated screen does not repeat an old dialog
     * request.
     */
    inner class UiLoadingChange {
        //显示加载框
        val showDialog by lazy { EventLiveData<String>() }
        //隐藏加载框
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
