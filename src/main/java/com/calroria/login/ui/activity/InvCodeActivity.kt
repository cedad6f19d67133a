/*
 * Lets the user join an organisation with an invitation code, or drop the cached session and go
 * back to login. A tap on the commit button sends the entered code to RequestInvCodeViewModel. The
 * observer registered in createObserver reads joinOrgByInvitationCodeResult and routes to the main
 * screen on success, or shows the error message in a toast.
 */
package com.calroria.login.ui.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.routerJump
import com.calroria.common.ext.showToast
import com.calroria.common.ext.initClose
import com.calroria.common.util.CacheUtil
import com.calroria.login.R
import com.calroria.login.databinding.ActivityInvitationCodeBinding
import com.calroria.login.viewmodel.request.RequestInvCodeViewModel

class InvCodeActivity : BaseActivity<BaseViewModel, ActivityInvitationCodeBinding>() {

    private val requestInvCodeViewModel: RequestInvCodeViewModel by viewModels()

    override fun layoutId(): Int = R.layout.activity_invitation_code

    override fun initView(savedInstanceState: Bundle?) {
        // Token, user and org are cleared before the jump, so the login screen starts with no
        // cached session.
        findViewById<Toolbar>(R.id.toolbar).initClose("切换登录方式") {
            CacheUtil.token = ""
            CacheUtil.user = null
            CacheUtil.org = null
            routerJump("/act_login/Login")
        }
        val commitTv = findViewById<TextView>(R.id.commit_invitation_code)
        commitTv.clickNoRepeat {
            val inputInvitation = findViewById<EditText>(R.id.input_invitation_code)
            // An empty field sends nothing and gives no feedback. Whitespace-only text still
            // passes this check.
            if (inputInvitation.text.toString().isNotEmpty()) {
                requestInvCodeViewModel.joinOrgByInvitationCode(findViewById<EditText>(R.id.input_invitation_code).text.toString())
            }
        }
    }


    override fun createObserver() {
        requestInvCodeViewModel.joinOrgByInvitationCodeResult.observe(this) {
            // The first block handles success and the second handles failure, using the error's
            // errorMsg.
            parseState(it, {
                routerJump("/act_home/Main")
            }, {
                showToast(it.errorMsg)
            })
        }
    }
}
