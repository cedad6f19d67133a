/*
 * Opens a disk file inside the app. The WebView is added before the download starts, so it sits on
 * screen empty until the file arrives, and the listener touches views only through runOnUiThread.
 * url is required, while name falls back to "file" and also serves as the title and the file name
 * under the cache folder tbs.
 */
package com.calroria.workbench.ui.activity

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.showToast
import com.calroria.common.util.DownloadUtil
import com.calroria.workbench.R
import com.calroria.workbench.databinding.ActivityTbsReaderBinding
import java.io.File

/**
 * Shows a disk file (extras "url" and "name"): downloads it to the cache, then opens it in a
 * WebView in li_root.
 */
class TbsReaderActivity : BaseActivity<BaseViewModel, ActivityTbsReaderBinding>() {

    override fun layoutId(): Int = R.layout.activity_tbs_reader

    override fun initView(savedInstanceState: Bundle?) {
        val webView = WebView(this)
        // Needed to load the downloaded file by a file URL.
        webView.settings.allowFileAccess = true
        webView.settings.defaultTextEncodingName = "UTF-8"
        mDatabind.liRoot.addView(webView)
        val name = intent.getStringExtra("name") ?: "file"
        title = name
        DownloadUtil.download(intent.getStringExtra("url")!!, cacheDir.resolve("tbs").path, name, object : DownloadUtil.OnDownloadListener {
            override fun onDownloadSuccess(file: File?) {
                runOnUiThread { webView.loadUrl(Uri.fromFile(file).toString()) }
            }

            override fun onDownloading(progress: Int) {}

            override fun onDownloadFailed(e: Exception) {
                runOnUiThread { showToast("文件打开失败") }
            }
        })
    }
}
