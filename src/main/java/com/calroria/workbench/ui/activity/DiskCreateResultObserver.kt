/*
 * Handles the result of creating a disk entry. Success shows a confirmation toast and refreshes
 * the activity's disk list; failure shows the error message as a toast.
 */
package com.calroria.workbench.ui.activity

import androidx.lifecycle.Observer
import com.calroria.base.ext.parseState
import com.calroria.base.state.ResultState
import com.calroria.common.ext.showToast

class DiskCreateResultObserver(private val diskActivity: DiskActivity) : Observer<ResultState<*>>
{
    override fun onChanged(it: ResultState<*>) {
        parseState(diskActivity,it,{
            showToast(diskActivity,"创建成功")
            // Reloads the list so the newly created entry appears.
            diskActivity.diskListRefresh()
        },{showToast(diskActivity,it.errorMsg)})
    }

}
