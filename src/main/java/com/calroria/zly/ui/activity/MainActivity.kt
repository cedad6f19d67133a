/*
 * Main screen that loads the signed-in person's organisation before showing any tabs. initView
 * wraps the container in a LoadService whose retry reloads the organisation, starts the first
 * load, and opens the socket client, which onDestroy closes. createObserver handles the result.
 * With no home organisation, it jumps to the invitation-code screen and finishes. Otherwise it
 * caches the organisation, saves the group's users in the background, shows success and builds the
 * five tabs once.
 */
package com.calroria.zly.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.routerJump
import com.calroria.common.ext.showError
import com.calroria.common.ext.showLoading
import com.calroria.common.ext.showToast
import com.calroria.common.network.apiService
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.CacheUtil
import com.calroria.org.viewmodel.request.RequestOrgViewModel
import com.calroria.zly.R
import com.calroria.zly.data.repository.local.MainSocketClient
import com.calroria.zly.databinding.ActivityMainBinding
import com.calroria.zly.ui.fragment.home.HomeFragment
import com.calroria.zly.ui.fragment.me.MeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.kingja.loadsir.core.LoadService
import kotlinx.coroutines.launch

/**
 * 主页：先加载当前人员的组织并缓存，再显示各个页卡
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    private val requestOrgViewModel: RequestOrgViewModel by viewModels()
    private lateinit var loadsir: LoadService<Any>
    /**
     * Insertion order is kept, so fragments are added to the container in the order they are
     * created.
     */
    private val tabs = linkedMapOf<Int, Fragment>()

    override fun layoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        loadsir = findViewById<FrameLayout>(R.id.main_container).loadServiceInit {
            // On retry, the loading state is shown again before reloading, since a failed load
            // left the error state visible.
            loadsir.showLoading()
            requestOrgViewModel.loadPersonOrg()
        }
        requestOrgViewModel.loadPersonOrg()
        MainSocketClient.open(this)
    }

    override fun onDestroy() {
        // Closed before super.onDestroy, pairing with the open in initView.
        MainSocketClient.close()
        super.onDestroy()
    }

    override fun createObserver() {
        requestOrgViewModel.resultPersonOrgData.observe(this, Observer { resultState ->
            parseState(resultState, {
                // A person in no organisation joins one by invitation code first.
                if (it.homeOrgId == null) {
                    routerJump("/act_login/InvCode")
                    finish()
                    return@parseState
                }
                CacheUtil.setOrg(it)
                appViewModel.orginfo.value = it
                val orgId = it.homeOrgId!!
                // runCatching keeps network or storage failures inside the coroutine, so they
                // never reach the UI. The coroutine uses the orgId captured before launch. If the
                // response data is null, null is passed to saveUsers.
                lifecycleScope.launch { runCatching { PmsRepository(this@MainActivity).saveUsers(apiService.getOrgGroupUserWrapper(orgId, false).data?.userList) } }
                loadsir.showSuccess()
                // The org_switch extra is read only for this toast. The code that started the
                // activity sets it.
                if (intent.getBooleanExtra("org_switch", false)) showToast("已切换到：${it.homeOrgInfo?.name}")
                initTabs()
            }, {
                loadsir.showError(it.errorMsg)
            })
        })
    }

    private fun initTabs() {
        // Guards against a second successful result, for example after a retry, adding every
        // fragment again.
        if (tabs.isNotEmpty()) return
        tabs[R.id.menu_main_home] = HomeFragment()
        tabs[R.id.menu_main_me] = MeFragment()
        mapOf(
            R.id.menu_main_workbench to "/frag_workbench/WorkBench",
            R.id.menu_main_project to "/frag_project/Project",
            R.id.menu_main_org to "/frag_org/Home"
        ).forEach { (id, path) ->
            tabs[id] = ARouter.getInstance().build(path).navigation() as Fragment
        }
        val nav = findViewById<BottomNavigationView>(R.id.main_nav)
        val transaction = supportFragmentManager.beginTransaction()
        // Every tab is added once and hidden, so switching later only toggles visibility and each
        // fragment keeps its state.
        tabs.values.forEach { transaction.add(R.id.main_container, it).hide(it) }
        transaction.show(tabs.getValue(R.id.menu_main_home)).commit()
        nav.setOnNavigationItemSelectedListener { item ->
            val ft = supportFragmentManager.beginTransaction()
            // Shows the fragment whose key matches the selected item and hides all the others.
            // Returning true marks the item as selected.
            tabs.forEach { (id, fragment) -> if (id == item.itemId) ft.show(fragment) else ft.hide(fragment) }
            ft.commit()
            true
        }
    }
}
