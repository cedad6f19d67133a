/*
 * Applies the user's permission check to the disk screen, then starts the list load. A true result
 * sets userPermissions to 1 and shows the add_disk button. A false result hides the button and
 * leaves userPermissions unchanged. After either outcome, the list for the activity's current pid
 * is requested, so the list load always follows a successful permission check.
 */
package com.calroria.workbench.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import com.calroria.base.ext.parseState
import com.calroria.base.state.ResultState
import com.calroria.common.ext.showToast
import com.calroria.workbench.viewmodel.request.RequestDiskViewModel

class DiskPermissionResultObserver(private val viewModel: RequestDiskViewModel,
                                        private val diskActivity: DiskActivity
) : Observer<ResultState<Boolean>>
{
    override fun onChanged(it: ResultState<Boolean>) {
        parseState(diskActivity,it,{
            if(it){
                diskActivity.userPermissions = 1
                diskActivity.findViewById<com.google.android.material.button.MaterialButton>(
                    com.calroria.workbench.R.id.add_disk
                ).visibility = View.VISIBLE
            }else{
                diskActivity.findViewById<com.google.android.material.button.MaterialButton>(
                    com.calroria.workbench.R.id.add_disk
                ).visibility = View.GONE
            }
            // This runs for both true and false; a failed check only shows a toast and requests no
            // list.
            viewModel.diskList(pid = diskActivity.pid)
        },{showToast(diskActivity,it.errorMsg)})
    }

}
