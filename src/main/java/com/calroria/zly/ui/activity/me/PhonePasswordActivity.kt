/*
 * Lets the signed-in user reset their password with an SMS code sent to the phone number held in
 * the app-wide user info. Requests go through the request view model, and the result LiveData
 * drive the UI. A result with code 200 sets isSend and starts a 60-second countdown that disables
 * the send button. Submitting needs both inputs non-blank and isSend true. A successful update
 * clears the cached session, closes every activity and routes to login.
 */
package com.calroria.zly.ui.activity.me

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.calroria.base.ext.parseState
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.initClose
import com.calroria.common.ext.routerJump
import com.calroria.common.ext.showToast
import com.calroria.common.util.CacheUtil
import com.calroria.base.ext.lifecycle.KtxActivityManger
import com.calroria.zly.R
import com.calroria.zly.databinding.ActivityPhonePasswordBinding
import com.calroria.zly.viewmodel.request.RequestPwdByPhoneViewModel
import com.calroria.zly.viewmodel.state.NickNameViewModel
import kotlinx.android.synthetic.main.activity_phone_password.*

class PhonePasswordActivity : BaseActivity<NickNameViewModel, ActivityPhonePasswordBinding>() {
    private val requestPwdByPhoneViewModel: RequestPwdByPhoneViewModel by viewModels()
    // Set only after a code is sent successfully, and never reset afterwards; canCommit refuses to
    // submit until it is true.
    var isSend = false
    override fun layoutId() = R.layout.activity_phone_password

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initClose("忘记密码"){
            finish()
        }
        // The phone number is read once from the shared app view model; if userinfo holds no value
        // the field stays empty and canSendSscode blocks sending.
        number_phone_password.text=getAppViewModel().userinfo.value?.phone
        sscode_btn_phone_password.clickNoRepeat {
            if (canSendSscode())
               requestPwdByPhoneViewModel.loadSSCode(number_phone_password.text.toString())
        }
        update_btn_phone_password.clickNoRepeat {
            if (canCommit()) {
                val hashMap=HashMap<String,String>()
                hashMap["captcha"]=sscode_input_phone_password.text.toString()
                hashMap["newPassword"]=pwd_input_phone_password.text.toString()
                requestPwdByPhoneViewModel.updatePasswordByPhone(hashMap)
            }
        }
    }

    override fun createObserver() {
        requestPwdByPhoneViewModel.loadSSCodeResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                dismissLoading()
                // Only a 200 code starts the countdown; any other code in a success state just
                // dismisses the loading indicator with no message.
                if (200 == it.code()){
                    isSend=true
                    mTimer.start()
                    showToast(this, "验证码已发送")
                }
            },{
                dismissLoading()
                showToast(this, it.errorMsg)
            })
        })
        requestPwdByPhoneViewModel.updatePasswordByPhoneResult.observe(this, Observer { resultState ->
            parseState(resultState,{
                showToast(this,"请重新登录！")
                // Clearing the token, user and org before finishing all activities means the login
                // screen opens with no cached session.
                CacheUtil.token=""
                CacheUtil.user=null
                CacheUtil.org=null
                KtxActivityManger.finishAllActivity()
                routerJump(this, "/act_login/Login")
            },{
                showToast(this,it.errorMsg)
            })
        })
    }

    private fun canCommit(): Boolean {
        return !(sscode_input_phone_password.text.toString().trim().isEmpty()
                || pwd_input_phone_password.text.toString().trim().isEmpty() || !isSend)

    }
    private fun canSendSscode():Boolean{
        // Requires more than 10 trimmed characters, so an 11-digit number such as 13800000000
        // passes while a 10-digit one fails.
        return number_phone_password.text.toString().trim().length>10
    }
    // Countdown shown on the send-code button until a new code may be requested
    private val mTimer: CountDownTimer = object : CountDownTimer(60*1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.sscode_btn_phone_password).setTextColor(Color.parseColor("#696969"))
            // Integer division gives whole seconds, so 59400 ms shows "59s".
            sscode_btn_phone_password.text = (millisUntilFinished/1000).toString() + "s"
            sscode_btn_phone_password.isEnabled = false
        }
        override fun onFinish() {
            sscode_btn_phone_password.text = "重新获取验证码"
            sscode_btn_phone_password.isEnabled = true
            findViewById<TextView>(R.id.sscode_btn_phone_password).setTextColor(Color.parseColor("#298eff"))
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from touching views after the activity is destroyed.
        mTimer.cancel()
    }
}
