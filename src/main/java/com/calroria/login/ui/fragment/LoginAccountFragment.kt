/*
 * Signs a user in with an account and password, then either finishes the login or sends the user
 * to SMS verification. Two text watchers set the isAccount and isPassword flags, and
 * setLoginButton reads them to enable or dim the submit button. ProxyClick.login() checks the
 * view-model fields and calls loginReq. The loginResult observer branches on value.activate.
 * Activated accounts load the profile through userInfoResult, which caches the user and routes to
 * the main screen. Other accounts store phone and request a code, and loadSSCodeResult then opens
 * SSCodeActivity.
 */
package com.calroria.login.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.calroria.base.ext.parseState
import com.calroria.base.ext.view.afterTextChange
import com.calroria.common.base.BaseFragment
import com.calroria.common.ext.hideSoftKeyboard
import com.calroria.common.ext.routerJump
import com.calroria.common.ext.showToast
import com.calroria.common.util.CacheUtil
import com.calroria.login.R
import com.calroria.login.databinding.FragmentLoginAccountBinding
import com.calroria.login.ui.activity.SSCodeActivity
import com.calroria.login.viewmodel.request.RequestLoginViewModel
import com.calroria.login.viewmodel.state.LoginRegisterViewModel
import java.util.HashMap

class LoginAccountFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginAccountBinding>() {

    /**
     * The text watchers in initView are the only code that updates these flags, and canLogin needs
     * both of them to be true.
     */
    private var isAccount = false
    private var isPassword = false
    /**
     * Set from a non-activated login result and read later, when the code-sending result arrives,
     * to pass to SSCodeActivity.
     */
    var phone: String? = null

    private val requestLoginRegisterViewModel: RequestLoginViewModel by viewModels()

    override fun layoutId() = R.layout.fragment_login_account


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        // Runs once before any typing, so the button starts dimmed and unclickable because both
        // flags begin false.
        setLoginButton()
        view!!.findViewById<EditText>(R.id.account).afterTextChange {
            // An empty field clears its flag. The button state is evaluated again after every
            // edit.
            isAccount = it != ""
            setLoginButton()
        }
        view!!.findViewById<EditText>(R.id.pwd).afterTextChange {
            isPassword = it != ""
            setLoginButton()
        }
    }


    override fun createObserver() {
        requestLoginRegisterViewModel.loginResult.observe(this, Observer { resultState ->
            parseState(resultState, { value ->
                if(value.activate){
                    // An activated account goes straight to fetching the profile, and the
                    // userInfoResult observer below completes the login.
                    requestLoginRegisterViewModel.loadPersonInfo()
                }else{
                    phone = value.phone
                    // phone is stored first because the loadSSCodeResult observer reads it when
                    // building the intent.
                    requestLoginRegisterViewModel.loadSSCode(phone!!)
                }
            }, { errormsg ->
                showToast(errormsg.errorMsg)
            })
        })
        requestLoginRegisterViewModel.userInfoResult.observe(this, Observer { resultState ->
            parseState(resultState, { value ->
                CacheUtil.setUser(value)
                // The user is cached and published to the shared view model before routing to the
                // main screen and finishing the host activity.
                appViewModel.userinfo.value = value
                routerJump("/act_home/Main")
                activity?.finish()
            }, { errormsg ->
                showToast(errormsg.errorMsg)
            })
        })
        requestLoginRegisterViewModel.loadSSCodeResult.observe(this, Observer { resultState ->
            parseState(resultState, { value ->
                dismissLoading()
                // Only code 200 opens the code-entry screen. Any other code just hides the loading
                // dialog.
                if(200==value.code()){ //发送成功
                    showToast("验证码发送成功")
                    val intent = Intent(activity, SSCodeActivity::class.java)
                    // The extras are type 1 and the phone stored from the login result.
                    intent.putExtra("type",1)
                    intent.putExtra("phone",phone)
                    startActivity(intent)
                }
            }, { errormsg ->
                dismissLoading()
                showToast(errormsg.errorMsg)
            })
        })
    }

    private fun setLoginButton() {
        if (canLogin()) {
            // Alpha 255 is fully opaque, and 80 out of 255 dims the button. isClickable is
            // switched along with the alpha.
            view!!.findViewById<Button>(R.id.loginSub).background.alpha = 255
            view!!.findViewById<Button>(R.id.loginSub).isClickable = true
        } else {
            view!!.findViewById<Button>(R.id.loginSub).background.alpha = 80
            view!!.findViewById<Button>(R.id.loginSub).isClickable = false
        }
    }

    private fun canLogin(): Boolean {
        return this.isAccount && this.isPassword
    }

    inner class ProxyClick {

        /** 清空用户名 */
        fun clear() {
            mViewModel.username.value = ""
        }

        /** 登录 */
        fun login() {
            // Validation reads the view-model fields, not the watcher flags. The account is
            // checked before the password, so only the first missing value is reported.
            when {
                mViewModel.username.value.isEmpty() -> ToastUtils.showShort("请填写账号")
                mViewModel.password.get().isEmpty() -> ToastUtils.showShort("请填写密码")
                else -> {
                    //隐藏软键盘
                    activity.hideSoftKeyboard()
                    //登录
                    val params = HashMap<String, Any?>()
                    params["username"] = mViewModel.username.value

                    params["password"] = mViewModel.password.get()
                    // The response arrives through loginResult, which createObserver observes.
                    requestLoginRegisterViewModel.loginReq(params)
                }
            }
        }

        /**
         * Only hides the soft keyboard, and no navigation happens here.
         */
        fun goRegister() {
            activity.hideSoftKeyboard()
        }

        /** 显示密码 listener */
        var onCheckedChangeListener =
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                mViewModel.isShowPwd.set(isChecked)
            }

    }

}
