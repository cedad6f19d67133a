/*
 * Registration screen that fills the phone and account fields from a "phone" extra and keeps the
 * register button enabled only while the phone, nickname and password checks pass. When the user
 * submits, it sends the four input fields as a map to RequestRegisterViewModel, and createObserver
 * reacts to the result. The user can submit with the button or with the keyboard action on the
 * password field. Three boolean flags hold the shared state: text listeners and initPhone write
 * them, and canCommit reads them.
 */
package com.calroria.login.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.base.ext.view.afterTextChange
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.hideSoftKeyboard
import com.calroria.common.ext.initClose
import com.calroria.common.ext.routerJump
import com.calroria.common.ext.showToast
import com.calroria.common.util.CacheUtil
import com.calroria.login.R
import com.calroria.login.databinding.ActivityRegisterBinding
import com.calroria.login.viewmodel.request.RequestRegisterViewModel
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : BaseActivity<BaseViewModel, ActivityRegisterBinding>(), TextView.OnEditorActionListener {
    // Only initPhone sets this, from whether an extra was present, and no listener changes it
    // later, so without the extra the button can never be enabled.
    private var isPhone = false
    private var isNickname = false
    private  var isPassword = false
    private var phoneNumber: String? = null
    private val requestRegisterViewModel: RequestRegisterViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.activity_register
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This has to run before initPhone further down, because initPhone reads phoneNumber.
        intent.getExtras()?.let{
            bundle ->
            phoneNumber = bundle.getString("phone")
        }
        toolbar.initClose {
            hideSoftKeyboard(this@RegisterActivity)
            finish()
        }
        btn_register.clickNoRepeat {
            val map = HashMap<String, String>()
            map["username"] = input_account_register.text.toString()
            map["password"] = input_password_register.text.toString()
            map["phone"] = input_phone_register.text.toString()
            map["nickname"] = input_nickname_register.text.toString()
            requestRegisterViewModel.register(map)
        }

        /**
         *昵称输入框监听
         */
        input_nickname_register.afterTextChange {
            // Any non-empty text counts, including text made only of spaces.
            isNickname = it != ""
            initRegisterButton()
        }
        /**
         *密码输入框监听
         */
        input_password_register.afterTextChange {
            // A password needs at least six characters: "abcde" (5) fails and "abcdef" (6) passes.
            // The empty check is already covered by the length test.
            isPassword = it != ""&&it.length>5
            initRegisterButton()
        }

        initPhone()

        // Called after initPhone so the button shows the right state before the user types
        // anything, since the listeners only run on edits.
        initRegisterButton()

        /**
         *EditText的键盘监听，都是用来判定给定action的，这里也是重写TextView.OnEditorActionListener接口，
         *判定键盘的监听，然后执行对应的地方

         */
        input_account_register.setOnEditorActionListener(this)
        input_nickname_register.setOnEditorActionListener(this)
        input_password_register.setOnEditorActionListener(this)

    }

    override fun createObserver() {
        // parseState splits success from failure. On success, only state 1 caches the user,
        // publishes it to appViewModel and routes home. States 0, 2 and 3 show a message, and any
        // other value does nothing.
        requestRegisterViewModel.registerResult.observe(this, Observer {
            parseState(it,{ it->
                    when{
                        it.state==0 ->{
                            showToast("该用户未激活！！")
                        }
                        it.state==1 ->{
                            CacheUtil.setUser(it)
                            appViewModel.userinfo.value = it
                            routerJump("/act_home/Main")
                        }
                        it.state==2 ->{
                            showToast("该用户已被禁用！！")
                        }
                        it.state==3 ->{
                            showToast("该用户已被删除，不可用！！")
                        }
                    }

            },{
                // The failure branch shows the error message the request carried.
                showToast(it.errorMsg)
            })
        })
    }

    /**
     *这里是判断是否可以提交注册
     */
    private fun canCommit(): Boolean {

        return isPhone && isNickname && isPassword
    }

    /**
     *初始化注册按钮的状态：如果不能注册，就把透明度给改了，表示如果不能注册就不能点击
     */
    private fun initRegisterButton() {


        if (canCommit()) {
            btn_register.background.alpha = 255
            btn_register.setClickable(true)
        } else {
            // An alpha of 80 out of 255 dims the background, and clicks are turned off until
            // canCommit turns true again.
            btn_register.background.alpha = 80
            btn_register.setClickable(false)
        }

    }

    /**
     *这个是初始化手机号码的，先判断有没有手机号，然后显示出来
     */
    private fun initPhone() {

        // This checks only for null, so an empty "phone" extra still counts as a valid phone.
        isPhone = phoneNumber!=null
        input_phone_register.text = phoneNumber
        // The account field is prefilled with the same number, so by default the username equals
        // the phone.
        input_account_register.text = phoneNumber
    }

    /**
     *这里是对键盘监听的管理，就是对上面说的键盘监听的
     *接口的重写，选择响应的EditText操作，这里是详细的逻辑
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {

        // For these two action ids the event is always consumed, even when the password field
        // cannot commit yet. Other actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            if(v.id == R.id.input_account_register){
                input_nickname_register.requestFocus()
            } else if (v.id == R.id.input_nickname_register) {
                input_password_register.requestFocus()
            }
            else if (v.id == R.id.input_password_register) {
                //如果已经可以提交
                if (canCommit())
                {
                    // This builds the same map as the button handler, so the keys must be kept in
                    // sync between the two.
                    val map = HashMap<String, String>()
                    map["username"] = input_account_register.text.toString()
                    map["password"] = input_password_register.text.toString()
                    map["phone"] = input_phone_register.text.toString()
                    map["nickname"] = input_nickname_register.text.toString()
                    requestRegisterViewModel.register(map)
                }
            }
            return true
        }
        return false
    }
}
