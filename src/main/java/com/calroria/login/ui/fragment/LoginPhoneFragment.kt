/*
 * Phone-number login screen: the phone field is bound to mViewModel.phonename and taps go through
 * ProxyClick. The login button is dimmed and unclickable until the text is exactly 11 characters
 * and the agreement box is checked; the text and checkbox listeners share the isPhone and isRead
 * flags for this. Login asks RequestLoginViewModel for a verification code. On a 200 result,
 * createObserver opens SSCodeActivity with the phone number, and registerEvent switches the button
 * label between "next step" and "login".
 */
package com.calroria.login.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.calroria.base.ext.parseState
import com.calroria.base.ext.view.afterTextChange
import com.calroria.common.base.BaseFragment
import com.calroria.common.ext.routerJump
import com.calroria.common.ext.showToast
import com.calroria.login.R
import com.calroria.login.databinding.FragmentLoginPhoneBinding
import com.calroria.login.ui.activity.SSCodeActivity
import com.calroria.login.viewmodel.request.RequestLoginViewModel
import com.calroria.login.viewmodel.state.LoginRegisterViewModel

class LoginPhoneFragment : BaseFragment<LoginRegisterViewModel, FragmentLoginPhoneBinding>() {

    /**
     * Both flags start false and are only updated by the listeners, so each listener reads the
     * other's latest value.
     */
    private var isPhone: Boolean = false
    private var isRead: Boolean = false
    private val requestLoginRegisterViewModel: RequestLoginViewModel by viewModels()
    inner class ProxyClick() {
        /** 清除内容 */
        fun clear() {
            mViewModel.phonename.value = ""
        }

        fun login() {
            // An empty number shows a toast and sends nothing.
            if (mViewModel.phonename.value!!.isEmpty()) {
                showToast("请填写手机号")
            } else {
                // The agreement box is checked again here on every tap, not only through the
                // button's clickable state.
                val checkBox: CheckBox = requireView().findViewById(R.id.read_contract)
                if (!checkBox.isChecked) {
                    showToast("请先阅读并同意服务协议和隐私政策")
                    return
                }
                // The result arrives asynchronously through loadSSCodeResult, which createObserver
                // handles.
                requestLoginRegisterViewModel.loadSSCode(mViewModel.phonename.value)
            }
        }

        fun readContract() {
        }

        fun contractServer() {
            routerJump("/act_login/WebView")
        }
    }



    override fun layoutId(): Int = R.layout.fragment_login_phone

    /**
     * initButtonAlpha runs before the listeners are attached, so the button starts disabled,
     * matching both flags being false.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ProxyClick()
        initButtonAlpha()
        initReadContract()
        initEditAction()
    }

    /**
     * 监听EditText
     */
    private fun initEditAction() {
        requireView().findViewById<EditText>(R.id.phoneEt).afterTextChange {
            // For example, a 10-character input sets isPhone to false and an 11-character input
            // sets it to true; the length is all that is checked, not the characters themselves.
            isPhone = it != "" && it!!.length == 11
            if (isRead && isPhone) {
                // An alpha of 255 makes the button background opaque, and 80 (out of 255) dims it
                // to show it is disabled.
                requireView().findViewById<Button>(R.id.loginSub).background.alpha = 255
                requireView().findViewById<Button>(R.id.loginSub).isClickable = true
            } else {
                requireView().findViewById<Button>(R.id.loginSub).background.alpha = 80
                requireView().findViewById<Button>(R.id.loginSub).isClickable = false
            }
        }
    }

    /**
     * 初始化登录按钮透明度
     */
    private fun initButtonAlpha() {
        requireView().findViewById<Button>(R.id.loginSub).background.alpha = 80
        requireView().findViewById<Button>(R.id.loginSub).isClickable = false
    }

    /**
     * 监听阅读协议勾选，更新登录按钮状态
     */
    private fun initReadContract() {
        requireView().findViewById<CheckBox>(R.id.read_contract)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                isRead = isChecked
                // This applies the same rule as the text listener, so whichever of the two inputs
                // changes last decides the button state.
                if (isRead && isPhone) {
                    requireView().findViewById<Button>(R.id.loginSub).background.alpha = 255
                    requireView().findViewById<Button>(R.id.loginSub).isClickable = true
                } else {
                    requireView().findViewById<Button>(R.id.loginSub).background.alpha = 80
                    requireView().findViewById<Button>(R.id.loginSub).isClickable = false
                }
            }
    }

    override fun createObserver() {
        // This observer uses the fragment itself as lifecycle owner, while registerEvent below
        // uses viewLifecycleOwner.
        requestLoginRegisterViewModel.loadSSCodeResult.observe(
            this,
            Observer { resultState ->
                parseState(resultState,
                    {
                        dismissLoading()
                        // A successful request with a code other than 200 only shows the response
                        // message and stays on this screen.
                        if (200 == it.code()) {
                            showToast("验证码已发送")
                            val intent = Intent(activity, SSCodeActivity::class.java)
                             intent.run {
                                 // The activity receives type 2 together with the number currently
                                 // held in phonename.
                                 putExtra("type", 2)
                                 putExtra("phone", mViewModel.phonename.value)
                             }
                            startActivity(intent)
                        } else {
                            showToast(it.message())
                        }
                    },
                    {
                        // On failure the loading dialog is closed and the error message is shown.
                        dismissLoading()
                        showToast(it.errorMsg)
                    })
            })
        // A true value relabels the login button as "next step" and a false value as "login";
        // nothing else about the button changes.
        eventViewModel.registerEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<Button>(R.id.loginSub).text="下一步"
            } else {
                requireView().findViewById<Button>(R.id.loginSub).text="登录"
            }
        })
    }

}
