/*
 * Handles breadcrumb load results for DiskActivity. On success, the returned DiskBean list
 * replaces the items in the activity's menuAdapter; on failure, the error message is shown as a
 * toast.
 */
package com.calroria.workbench.ui.activity

import androidx.lifecycle.Observer
import com.calroria.base.ext.parseState
import com.calroria.base.state.ResultState
import com.calroria.common.data.bean.DiskBean
import com.calroria.common.ext.showToast

class DiskBreadcrumbsResultObserver(private val diskActivity: DiskActivity): Observer<ResultState<MutableList<DiskBean>>>
{
    override fun onChanged(it: ResultState<MutableList<DiskBean>>) {
        parseState(diskActivity,it,{
                        diskActivity.menuAdapter.setList(it)

            },{showToast(diskActivity,it.errorMsg)})
    }

}
