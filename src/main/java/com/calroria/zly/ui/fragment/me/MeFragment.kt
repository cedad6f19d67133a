/*
 * Shows the profile tab with the user's nickname, avatar, current organization and cache size,
 * plus menu actions bound through data binding. initView fills the views once from appViewModel,
 * and createObserver then keeps the nickname and avatar in step with later user changes. A logout
 * starts in ProxyClick.logOut, but its result is handled only by the loginOutResult observer,
 * which clears stored session data and sends the user to the login route.
 */
package com.calroria.zly.ui.fragment.me

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.calroria.base.ext.lifecycle.KtxActivityManger
import com.calroria.base.ext.parseState
import com.calroria.base.util.ActivityMessenger
import com.calroria.common.base.BaseFragment
import com.calroria.common.ext.routerJump
import com.calroria.common.ext.showMessage
import com.calroria.common.ext.showToast
import com.calroria.common.util.AppImageLoader
import com.calroria.common.util.CacheDataManager
import com.calroria.common.util.CacheUtil
import com.calroria.zly.R
import com.calroria.zly.databinding.FragmentMeBinding
import com.calroria.zly.ui.activity.MainActivity
import com.calroria.zly.ui.activity.me.AboutUsActivity
import com.calroria.zly.ui.activity.me.PasswordActivity
import com.calroria.zly.ui.activity.me.PersonalActivity
import com.calroria.zly.viewmodel.request.RequestMeViewModel
import com.calroria.zly.viewmodel.state.MeViewModel

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>() {
    /**
     * Scoped to this fragment and separate from mViewModel; it carries the logout request and its
     * result.
     */
    private val requestMeViewModel: RequestMeViewModel by viewModels()

    override fun lazyLoadData() {
    }


    override fun layoutId(): Int = R.layout.fragment_me

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // Top padding equal to the status bar height keeps the settings header below the status
        // bar.
        requireView().findViewById<RelativeLayout>(R.id.setting_lay).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Requires userinfo to hold a value before the view is set up, since a null value throws
        // here.
        val user = appViewModel.userinfo.value!!
        mViewModel.name.set(user.nickname)
        AppImageLoader.displayAvatar(user.avatar, user.nickname, requireView().findViewById(R.id.user_icon_person))
        requireView().findViewById<TextView>(R.id.menu_des).text = "当前组织：${appViewModel.orginfo.value?.homeOrgInfo?.name}"
        showCacheSize()
    }

    /**
     * Called at setup and again after a cache clear, so the label shows the current total.
     */
    fun showCacheSize() {
        requireView().findViewById<TextView>(R.id.cacheTv).text =
                "清除缓存   (${context?.let { CacheDataManager.getTotalCacheSize(it) }})"
    }

    override fun createObserver() {
        requestMeViewModel.loginOutResult.observe(viewLifecycleOwner, Observer {
            // On success, token, user and org are cleared before MainActivity is finished and the
            // login route opens; on error, only the message is shown.
            parseState(it, {
                showToast("退出登录成功！")
                CacheUtil.setToken("")
                CacheUtil.setUser(null)
                CacheUtil.setOrg(null)
                KtxActivityManger.finishActivity(MainActivity::class.java)
                routerJump("/act_login/Login")
            }, {
                showToast(it.errorMsg)
            })
        })
        // Null user values are ignored, so the last shown name and avatar stay in place.
        appViewModel.userinfo.observe(this, Observer { user ->
            user?.let {
                mViewModel.name.set(user.nickname)
                AppImageLoader.displayAvatar(user.avatar, user.nickname, requireView().findViewById(R.id.user_icon_person))
            }
        })

    }

    /**
     * Bound to the layout as click in initView; each method backs one menu entry.
     */
    inner class ProxyClick {
        fun userInfo() {
            ActivityMessenger.startActivity(this@MeFragment, PersonalActivity::class)
        }

        fun orgSwitch() {
            routerJump("/act_org/SWITCH")
        }

        fun pwdEdit() {
            ActivityMessenger.startActivity(this@MeFragment, PasswordActivity::class)
        }

        fun aboutUs() {
            ActivityMessenger.startActivity(this@MeFragment, AboutUsActivity::class)
        }

        fun setting() {

        }

        /**
         * Only the right-hand button clears the cache and refreshes the size label, while the left
         * one just dismisses the dialog.
         */
        fun cacheClear() {
            showMessage("确定清理缓存吗", rightText = "清理", rightTextFunction = {
                activity?.let { CacheDataManager.clearAllCache(it as? AppCompatActivity) }//调用此方法清除所以缓存
                showCacheSize()
            }, leftText = "取消")
        }

        /**
         * Only sends the request; navigation waits for loginOutResult.
         */
        fun logOut() {
            requestMeViewModel.loginOut()
        }
    }
}
