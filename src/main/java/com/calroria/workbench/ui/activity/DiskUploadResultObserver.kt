/*
 * Gives each upload result to parseState. Success goes to DiskUploadSuccessHandler built around
 * this observer, and failure toasts the error message on the activity.
 */
package com.calroria.workbench.ui.activity

import androidx.lifecycle.Observer
import com.calroria.base.ext.parseState
import com.calroria.base.state.ResultState
import com.calroria.common.ext.showToast

/**
 * Observes an upload request; success goes to DiskUploadSuccessHandler.
 */
class DiskUploadResultObserver(val diskActivity: DiskActivity) : Observer<ResultState<Any>>
{
    override fun onChanged(it: ResultState<Any>) {
        parseState(diskActivity,it,DiskUploadSuccessHandler(this),{showToast(diskActivity,it.errorMsg)})
    }

}
