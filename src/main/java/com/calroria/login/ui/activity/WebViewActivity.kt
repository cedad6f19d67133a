/*
 * Shows a bundled HTML page from the app's assets in a WebView, under a toolbar whose close action
 * finishes the activity.
 */
package com.calroria.login.ui.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.initClose
import com.calroria.login.R
import com.calroria.login.databinding.ActivityWebViewBinding

/**
 * desc: 服务协议和隐私政策
 */
class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebViewBinding>() {

    override fun layoutId(): Int = R.layout.activity_web_view

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar).initClose("服务协议和隐私政策") { finish() }
        findViewById<WebView>(R.id.web_view).loadUrl("file:///android_asset/agreement.html")
    }
}
