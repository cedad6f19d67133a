/*
 * Hosts the account-login and phone-login fragments in one container and toggles between them. The
 * fragments list and currentIndex must stay in step, with index 0 for account and 1 for phone.
 * initData fills the list before any switch can index into it. Each switch also posts the register
 * flag through eventViewModel. The close button and the back key both finish every activity, not
 * just this one.
 */
package com.calroria.login.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.lifecycle.KtxActivityManger
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.base.ext.view.gone
import com.calroria.base.ext.view.visible
import com.calroria.common.base.BaseActivity
import com.calroria.login.R
import com.calroria.login.databinding.ActivityLoginBinding
import com.calroria.login.ui.fragment.LoginAccountFragment
import com.calroria.login.ui.fragment.LoginPhoneFragment

class LoginActivity : BaseActivity<BaseViewModel, ActivityLoginBinding>() {


    //当前显示的页码
    private var currentIndex = 0
    private var accountLoginFragment: LoginAccountFragment? = null
    private var phoneLoginFragment: LoginPhoneFragment? = null
    /**
     * Filled only by getLoginFragment, in the order account then phone, so its positions match the
     * values of currentIndex.
     */
    private var fragments = arrayListOf<Fragment>()

    /**
     * Records which button started the last switch. It is posted after every toggle.
     */
    private var register = false

    override fun layoutId(): Int = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {
        //透明状态栏
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        //给 关闭登录界面按钮 设置状态栏高度
        findViewById<ImageView>(R.id.close_login).setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        //关闭本页
        findViewById<ImageView>(R.id.close_login).clickNoRepeat {
            finishApp()
        }
        initData()
        //切换登录方式
        findViewById<TextView>(R.id.switch_login_may).clickNoRepeat {
            register = false
            switchLoginWay()
        }
        // This button is shown only while the account view is visible, so tapping it always moves
        // to the phone view with register set to true.
        findViewById<TextView>(R.id.switch_register).clickNoRepeat {
            register = true
            switchLoginWay()
        }
    }

    private fun initData() {
        fragments = getLoginFragment()
        // Only the account fragment is added at start, so currentIndex 0 matches what is on
        // screen. Fragments restored after a recreation are removed first.
        supportFragmentManager.beginTransaction()
            .apply { supportFragmentManager.fragments.filter { it.id == R.id.container_login }.forEach { remove(it) } }
            .add(R.id.container_login, accountLoginFragment!!)
            .commit()
    }

    /**
     * 返回登录页需显示的Fragment
     *
     */
    private fun getLoginFragment(): ArrayList<Fragment> {
        accountLoginFragment = LoginAccountFragment()
        phoneLoginFragment = LoginPhoneFragment()
        // The fragments are appended to the existing list. initData calls this once on an empty
        // list, giving a size of 2.
        fragments.add(accountLoginFragment!!)
        fragments.add(phoneLoginFragment!!)
        return fragments
    }

    /**
     * 切换登录方式
     */
    private fun switchLoginWay() {
        // This is a plain toggle. From 0 it shows the phone fragment and hides the register
        // button. From 1 it returns to the account fragment and shows the register button again.
        if (currentIndex == 0) {//点击手机验证码登录
            switchLoginView(1)
            findViewById<TextView>(R.id.switch_login_may).text = "账号密码登录"
            findViewById<TextView>(R.id.switch_register).gone()
        } else {//点击账号密码登录
            switchLoginView(0)
            findViewById<TextView>(R.id.switch_login_may).text = "手机号快捷登录"
            findViewById<TextView>(R.id.switch_register).visible()
        }
        // postValue delivers the flag later on the main thread. For example, tapping
        // switch_login_may in the phone view returns to the account view and posts false.
        eventViewModel.registerEvent.postValue(register)
    }

    /**
     * 页卡切换
     * index:需要切换的Fragment页码
     */

    private fun switchLoginView(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        val currentFragment = fragments[currentIndex]
        val targetFragment = fragments[index]
        // The phone fragment is added on the first switch only. After that, switches just show and
        // hide, so both fragments keep their state.
        if (!targetFragment.isAdded) {
            ft.add(R.id.container_login, targetFragment).hide(currentFragment).commit()

        } else {
            ft.show(targetFragment).hide(currentFragment).commit()
        }
        // Updated after the commit is queued, so the next call hides the fragment that is now
        // visible.
        currentIndex = index
    }

    //关闭应用
    private fun finishApp(){
        KtxActivityManger.finishAllActivity()
        finish()
    }

    //监听返回键，关闭应用
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishApp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
