/*
 * Shows the members of one group in a list, loading them through the request view model and
 * switching a LoadService between loading, empty, success and error pages. initView reads the
 * group from the intent, wires the toolbar and the list, and starts the first load. createObserver
 * turns each ResultState from groupUserResult into adapter data or an error page. The callback
 * given to loadServiceInit and the first load both go through loadUsers, so each request first
 * shows the loading page.
 */
package com.calroria.org.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.init
import com.calroria.common.ext.initClose
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.showEmpty
import com.calroria.common.ext.showError
import com.calroria.common.ext.showLoading
import com.calroria.org.R
import com.calroria.org.databinding.ActivityOrgGroupUserBinding
import com.calroria.org.ui.adapter.UserAdapter
import com.calroria.org.viewmodel.request.RequestOrgGroupUserViewModel
import com.kingja.loadsir.core.LoadService

/**
 * 群组成员：extras groupId、groupName
 */
class OrgGroupUserActivity : BaseActivity<RequestOrgGroupUserViewModel, ActivityOrgGroupUserBinding>() {

    /**
     * Starts with an empty mutable list and is created on first use, when initView hands it to the
     * RecyclerView.
     */
    private val mUserAdapter: UserAdapter by lazy { UserAdapter(arrayListOf()) }
    private lateinit var loadsir: LoadService<Any>
    /**
     * A missing extra leaves this empty, and the request is still sent with it.
     */
    private var groupId = ""

    override fun layoutId(): Int = R.layout.activity_org_group_user

    override fun initView(savedInstanceState: Bundle?) {
        groupId = intent.getStringExtra("groupId") ?: ""
        // A missing groupName gives an empty toolbar title; the close action finishes the
        // activity.
        findViewById<Toolbar>(R.id.toolbar).initClose(intent.getStringExtra("groupName") ?: "") { finish() }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // loadsir has to be set before loadUsers runs, because loadUsers uses it at once and an
        // unset lateinit throws.
        loadsir = recyclerView.loadServiceInit { loadUsers() }
        recyclerView.init(LinearLayoutManager(this), mUserAdapter)
        loadUsers()
    }

    private fun loadUsers() {
        loadsir.showLoading()
        // Each !! throws NullPointerException if appViewModel has no orginfo value or that value
        // has no homeOrgId.
        mViewModel.getOrgGroupUsers(appViewModel.orginfo.value!!.homeOrgId!!, groupId)
    }

    override fun createObserver() {
        mViewModel.groupUserResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // An empty list shows the empty page but is still passed to the adapter, so any
                // earlier rows are cleared.
                if (it.isEmpty()) loadsir.showEmpty() else loadsir.showSuccess()
                mUserAdapter.setList(it)
            }, {
                loadsir.showError(it.errorMsg)
            })
        })
    }
}
