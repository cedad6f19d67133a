/*
 * Crash screen that shows the text passed in the "error" extra and offers a restart.
 */
package com.calroria.zly.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.common.base.BaseActivity
import com.calroria.zly.R
import com.calroria.zly.databinding.ActivityErrorBinding

/**
 * 崩溃页：显示异常信息，可重新启动应用
 */
class ErrorActivity : BaseActivity<BaseViewModel, ActivityErrorBinding>() {

    override fun layoutId(): Int = R.layout.activity_error

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.error_msg).text = intent.getStringExtra("error")
        findViewById<TextView>(R.id.error_restart).clickNoRepeat {
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                // NEW_TASK together with CLEAR_TASK drops the existing activities in the task, so
                // the app starts again from its launch entry. If the package has no launch intent,
                // the screen simply closes.
                startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            finish()
        }
    }
}
