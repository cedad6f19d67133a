/*
 * Runs the verification code screen. initView reads the type and phone extras, shows the phone,
 * and wires the commit, resend and helper clicks to RequestCodeViewModel. createObserver then
 * turns the view model's results into navigation. Commit goes to account activation or phone
 * login, and a success from either leads (for phone login, only for a registered user) to
 * loadPersonInfo. That result is cached, published to appViewModel and followed by a jump home,
 * while an unregistered phone login opens RegisterActivity with the same phone instead.
 */
package com.calroria.login.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.lifecycle.KtxActivityManger
import com.calroria.base.ext.parseState
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.initClose
import com.calroria.common.ext.routerJump
import com.calroria.common.ext.showToast
import com.calroria.common.util.CacheUtil
import com.calroria.login.R
import com.calroria.login.databinding.ActivitySscodeBinding
import com.calroria.login.viewmodel.request.RequestCodeViewModel

/**
 * desc: 输入验证码 - type 1 激活账号，type 2 手机号登录
 */
class SSCodeActivity : BaseActivity<BaseViewModel, ActivitySscodeBinding>() {

    private val requestCodeViewModel: RequestCodeViewModel by viewModels()
    /**
     * Overwritten from the intent in initView, where 2 is also the fallback when the extra is
     * missing.
     */
    private var type = 2
    /**
     * Stays empty when the phone extra is missing, and is still sent as the phone value in that
     * case.
     */
    private var phone = ""

    override fun layoutId(): Int = R.layout.activity_sscode

    override fun initView(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 2)
        phone = intent.getStringExtra("phone") ?: ""
        findViewById<Toolbar>(R.id.toolbar).initClose { finish() }
        findViewById<TextView>(R.id.phone_sscode).text = phone
        findViewById<TextView>(R.id.commit_sscode).clickNoRepeat {
            val code = findViewById<EditText>(R.id.input_sscode).text.toString()
            if (code.isEmpty()) {
                showToast("请填写验证码")
                return@clickNoRepeat
            }
            // Both requests take this same map, keyed phone and captcha.
            val map = hashMapOf<String, Any>("phone" to phone, "captcha" to code)
            // Any type other than 1, such as 3, takes the phoneLogin branch.
            if (type == 1) requestCodeViewModel.activateAccount(map) else requestCodeViewModel.phoneLogin(map)
        }
        findViewById<TextView>(R.id.resend_sscode).clickNoRepeat {
            requestCodeViewModel.loadSSCode(phone)
        }
        findViewById<TextView>(R.id.helper_sscode).clickNoRepeat {
            startActivity(Intent(this, SSCodeHelperActivity::class.java))
        }
    }

    override fun createObserver() {
        requestCodeViewModel.activateAccountResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                requestCodeViewModel.loadPersonInfo()
            }, {
                showToast(it.errorMsg)
            })
        })
        requestCodeViewModel.phoneLoginResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                if (it.registered) {
                    requestCodeViewModel.loadPersonInfo()
                } else {
                    startActivity(Intent(this, RegisterActivity::class.java).putExtra("phone", phone))
                    // Finishes so that going back from registration does not return to this code
                    // screen.
                    finish()
                }
            }, {
                showToast(it.errorMsg)
            })
        })
        requestCodeViewModel.userInfoResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                CacheUtil.setUser(it)
                appViewModel.userinfo.value = it
                routerJump("/act_home/Main")
                // The login screens underneath are closed too, as the account login does.
                KtxActivityManger.finishAllActivity()
            }, {
                showToast(it.errorMsg)
            })
        })
        requestCodeViewModel.loadSSCodeResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Loading is dismissed on both outcomes. A success whose code() is not 200 shows
                // the response's message instead of the sent notice.
                dismissLoading()
                showToast(if (200 == it.code()) "验证码已发送" else it.message())
            }, {
                dismissLoading()
                showToast(it.errorMsg)
            })
        })
    }
}
