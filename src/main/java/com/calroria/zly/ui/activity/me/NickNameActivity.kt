/*
 * Screen for editing the nickname. The input is seeded from the current user. The toolbar menu
 * sends the trimmed value, and a successful reply updates both the cache and the app-wide user
 * before closing. ProxyClick gives the layout a clear action that empties the field.
 */
package com.calroria.zly.ui.activity.me

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.initClose
import com.calroria.common.ext.showToast
import com.calroria.common.util.CacheUtil
import com.calroria.zly.R
import com.calroria.zly.databinding.ActivityNickNameBinding
import com.calroria.zly.viewmodel.request.RequestNickNameViewModel
import com.calroria.zly.viewmodel.state.NickNameViewModel

/**
 * 修改昵称：输入框双向绑定 vm.nickname，保存后缓存新的用户信息
 */
class NickNameActivity : BaseActivity<NickNameViewModel, ActivityNickNameBinding>() {
    private val requestNickNameViewModel: RequestNickNameViewModel by viewModels()

    override fun layoutId(): Int = R.layout.activity_nick_name

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // Falls back to an empty string when no user is loaded.
        mViewModel.nickname.set(appViewModel.userinfo.value?.nickname ?: "")
        findViewById<Toolbar>(R.id.toolbar).initClose("修改昵称") { finish() }.apply {
            inflateMenu(R.menu.menu_nick_name)
            setOnMenuItemClickListener {
                // Because the value is trimmed, a name of only spaces counts as empty and is
                // rejected before any request is sent.
                val nickname = mViewModel.nickname.get().trim()
                if (nickname.isEmpty()) showToast("请输入昵称")
                else requestNickNameViewModel.updateNickName(hashMapOf<String, Any>("nickname" to nickname))
                // Every menu item is treated as save, and the event is always consumed.
                true
            }
        }
    }

    override fun createObserver() {
        requestNickNameViewModel.userResult.observe(this) { state ->
            parseState(state, { user ->
                CacheUtil.setUser(user)
                appViewModel.userinfo.value = user
                showToast("修改成功")
                finish()
            }, { showToast(it.errorMsg) })
        }
    }

    inner class ProxyClick {
        fun clear() = mViewModel.nickname.set("")
    }
}
