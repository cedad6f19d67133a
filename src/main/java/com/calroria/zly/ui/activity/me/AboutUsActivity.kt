/*
 * Shows the About screen: the toolbar close action finishes the activity, and the version and app
 * name are read from the installed package. The footer is fixed text. The service agreement label
 * opens the web view route. There is no view model data to observe, so createObserver is empty.
 */
package com.calroria.zly.ui.activity.me

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.initClose
import com.calroria.common.ext.routerJump
import com.calroria.common.util.PackageUtils
import com.calroria.zly.R
import com.calroria.zly.databinding.ActivityAboutUsBinding
import com.calroria.zly.viewmodel.state.NickNameViewModel

class AboutUsActivity :
    BaseActivity<NickNameViewModel, ActivityAboutUsBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initView(savedInstanceState: Bundle?) {

        findViewById<Toolbar>(R.id.toolbar).initClose("关于我们") {
            finish()
        }
        // Gives text such as "Version 1.2.0" when the installed version name is 1.2.0.
        val versionName = "Version ${PackageUtils.getVersionName(this)}"
        findViewById<TextView>(R.id.version_about).text = versionName
        findViewById<TextView>(R.id.name_about).text = PackageUtils.getAppName(this)
        findViewById<TextView>(R.id.bottom_about).text = "示例软件有限公司\ncopyright © 2020 exampleco\nAll Rigths Reserved"
        // No address or argument is passed to the route, so the page shown there is chosen by that
        // screen.
        findViewById<TextView>(R.id.service_agreement_about).clickNoRepeat {
            routerJump(this, "/act_login/WebView")
        }
    }

    override fun createObserver() {
    }

}
