/*
 * Lets the user change their account password. The button runs checkInfo and then sends userId,
 * oldPassword and newPassword through requestPwdViewModel. createObserver handles
 * updateUserPasswordResult: on success it clears the cached session and routes to login, and on
 * error it shows a toast. The toolbar menu leads to PhonePasswordActivity instead.
 */
package com.calroria.zly.ui.activity.me

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.StringUtils
import com.calroria.base.ext.lifecycle.KtxActivityManger
import com.calroria.base.ext.parseState
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.routerJump
import com.calroria.common.ext.showToast
import com.calroria.common.ext.initClose
import com.calroria.common.util.CacheUtil
import com.calroria.zly.R
import com.calroria.zly.databinding.ActivityPasswordBinding
import com.calroria.zly.viewmodel.request.RequestPwdViewModel
import com.calroria.zly.viewmodel.state.NickNameViewModel

class PasswordActivity : BaseActivity<NickNameViewModel, ActivityPasswordBinding>() {
    override fun layoutId(): Int = R.layout.activity_password
    /**
     * The request model sits apart from the NickNameViewModel type argument and is created lazily
     * for this activity.
     */
    private val requestPwdViewModel: RequestPwdViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar)
            .initClose("修改密码") {
                finish()
            }
            .inflateMenu(R.menu.menu_pwd)
        // Every menu item is reported as handled because the listener returns true, but only
        // menu_pwd navigates. That branch finishes this screen, so Back does not return here.
        findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_pwd) {
                startActivity(Intent(this, PhonePasswordActivity::class.java))
                finish()
            }
            true
        }

        findViewById<Button>(R.id.update_btn_password).clickNoRepeat {
            if (checkInfo()) {
                val map = HashMap<String, Any>()
                // Requires a cached user, since the !! throws NullPointerException when getUser()
                // returns null.
                map["userId"] = CacheUtil.getUser()!!.id
                // Both values are sent untrimmed, because checkInfo only rejects fields that are
                // blank after trimming.
                map["oldPassword"] = findViewById<EditText>(R.id.input_old_password).text.toString()
                map["newPassword"] = findViewById<EditText>(R.id.input_new_password).text.toString()
                requestPwdViewModel.updateUserPassword(map)
            }
        }
    }


    override fun createObserver() {
        requestPwdViewModel.updateUserPasswordResult.observe(this) {
            parseState(it, {
                // password changed: clear the session and go back to login
                showToast(this, "请重新登录！")
                // The token, user and org are cleared before the activities close and login opens,
                // so login starts without a cached session.
                CacheUtil.setToken("")
                CacheUtil.setUser(null)
                CacheUtil.setOrg(null)
                KtxActivityManger.finishAllActivity()
                routerJump(this,"/act_login/Login")
            }, {
                // On failure the fields stay as typed, so the user can edit and retry.
                showToast(this, it.errorMsg)

            })
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and returns false. The
     * match check compares untrimmed text, so "abc " and "abc" are treated as different.
     */
    private fun checkInfo(): Boolean {
        if (StringUtils.isTrimEmpty(
                findViewById<EditText>(R.id.input_old_password).text.toString()
            )
        ) {
            showToast(this, "请输入原密码")
            return false
        }
        if (StringUtils.isTrimEmpty(
                findViewById<EditText>(R.id.input_new_password).text.toString()
            )
        ) {
            showToast(this, "请输入新密码")
            return false
        }
        if (StringUtils.isTrimEmpty(
                findViewById<EditText>(R.id.input_again_password).text.toString()
            )
        ) {
            showToast(this, "请再次确认密码")
            return false
        }
        if (findViewById<EditText>(R.id.input_new_password).text.toString() != findViewById<EditText>(
                R.id.input_again_password
            ).text.toString()
        ) {
            showToast(this, "两次密码输入不一致")
            return false
        }
        return true
    }
}
