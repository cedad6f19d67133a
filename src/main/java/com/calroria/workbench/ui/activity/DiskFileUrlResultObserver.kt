/*
 * Passes each file-url ResultState to the activity's parseState, pairing a handler that forwards
 * the url with one that toasts the error.
 */
package com.calroria.workbench.ui.activity

import androidx.lifecycle.Observer
import com.calroria.base.ext.parseState
import com.calroria.base.state.ResultState

internal class DiskFileUrlResultObserver(val activity: DiskActivity) : Observer<ResultState<String>> {
    override fun onChanged(state: ResultState<String>) {

        activity.parseState(state, DiskFileUrlSuccessHandler(this)
        , DiskFileUrlErrorToast(this)
        )


    }
}
