/*
 * Reacts to DownloadUtil callbacks for the activity: success and failure each post a toast
 * runnable through runOnUiThread, while progress updates are ignored.
 */
package com.calroria.workbench.ui.activity

import com.calroria.common.util.DownloadUtil
import java.io.File

class DiskActivityDownloadListener(val activity: DiskActivity) : DownloadUtil.OnDownloadListener {
    override fun onDownloadSuccess(file: File?) {
        activity.runOnUiThread(DiskActivityDownloadSuccessRunnable(this))
    }

    override fun onDownloading(progress: Int) {

    }

    override fun onDownloadFailed(e: Exception) {
        e.printStackTrace()
        activity.runOnUiThread(DiskActivityDownloadFailedRunnable(this))
    }


}
