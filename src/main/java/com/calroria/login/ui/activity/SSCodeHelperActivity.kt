/*
 * Shows a static help screen for problems sending the verification code, and its only behaviour is
 * closing itself from the toolbar.
 */
package com.calroria.login.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.initClose
import com.calroria.login.R
import com.calroria.login.databinding.ActivitySscodeHelperBinding

/**
 * desc: 发送验证码遇到问题- 界面
 */
class SSCodeHelperActivity :
    BaseActivity<BaseViewModel, ActivitySscodeHelperBinding>() {
    override fun layoutId(): Int = R.layout.activity_sscode_helper

    override fun initView(savedInstanceState: Bundle?) {
        // The lambda passed to initClose calls finish(), which ends this activity.
        findViewById<Toolbar>(R.id.toolbar).initClose {
            finish()
        }
    }
}
