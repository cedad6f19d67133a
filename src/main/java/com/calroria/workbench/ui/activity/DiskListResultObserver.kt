/*
 * Fills the disk list from a load result. On success, the activity's baseList is emptied, refilled
 * with the returned entries and handed to mAdapter; failure shows the error message as a toast.
 */
package com.calroria.workbench.ui.activity

import androidx.lifecycle.Observer
import com.calroria.base.ext.parseState
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.DiskBean
import com.calroria.common.ext.showToast

class DiskListResultObserver(private val diskActivity: DiskActivity) : Observer<ResultState<out MutableList<DiskBean>>>
{
    override fun onChanged(it: ResultState<out MutableList<DiskBean>>) {
        parseState(diskActivity,it,{
            // Clearing first stops entries from an earlier load from piling up alongside the new
            // ones.
            diskActivity.baseList.clear()
            diskActivity.baseList.addAll(it)
            diskActivity.mAdapter.setList(diskActivity.baseList)
        },{showToast(diskActivity,it.errorMsg)})

    }

}
