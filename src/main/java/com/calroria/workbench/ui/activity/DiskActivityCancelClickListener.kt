/*
 * Cancels the held dialog on any click; the clicked view argument is ignored.
 */
package com.calroria.workbench.ui.activity

import android.view.View
import com.calroria.common.weight.bottomDialog.CommonDialog

internal class DiskActivityCancelClickListener(private val dialog: CommonDialog) : View.OnClickListener{
    override fun onClick(view: View?) {
        this.dialog.cancel()
    }
}
