/*
 * Passes each upload ResultState to the activity's parseState, with DiskUploadStateSuccessHandler
 * for success and a toast of the error message for failure.
 */
package com.calroria.workbench.ui.activity

import androidx.lifecycle.Observer
import com.calroria.base.ext.parseState
import com.calroria.base.state.ResultState

internal class DiskUploadStateObserver(val activity: DiskActivity) : Observer<ResultState<Any>> {
    override fun onChanged(state: ResultState<Any>) {

        activity.parseState(state, DiskUploadStateSuccessHandler(this)
        , DiskUploadStateErrorToast(this)
        )


    }
}
