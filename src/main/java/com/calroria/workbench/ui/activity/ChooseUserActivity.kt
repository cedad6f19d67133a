/*
 * Lets the person tick any number of users of the home organisation and returns them to the
 * caller. initView reads the request code and the users already chosen, wires the list, search box
 * and buttons, then asks RequestOrgGroupViewModel for the users. createObserver puts the answer
 * into users and ticks those whose ids were passed in, and filter shows the part that matches the
 * search. Ticks live on the User objects in users, which both the shown list and the returned
 * result read.
 */
package com.calroria.workbench.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.base.ext.view.afterTextChange
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.User
import com.calroria.common.ext.init
import com.calroria.common.ext.initFloatBtn
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.setNbOnItemClickListener
import com.calroria.common.ext.showEmpty
import com.calroria.common.ext.showError
import com.calroria.common.ext.showLoading
import com.calroria.common.util.JsonUtil
import com.calroria.workbench.R
import com.calroria.workbench.databinding.ActivityUserChooseBinding
import com.calroria.workbench.ui.adapter.SingleUserAdapter
import com.calroria.workbench.viewmodel.request.RequestOrgGroupViewModel
import com.google.android.material.button.MaterialButton
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Multiple choice of the home organisation's users, searchable by name; returns the ticked users as
 * JSON in "chooseUser" with the request code as result code.
 */
class ChooseUserActivity : BaseActivity<BaseViewModel, ActivityUserChooseBinding>() {

    /**
     * Also used as the result code. It stays 109 when the caller passes none.
     */
    private var requestCode = 109
    private var orgId = ""
    /**
     * Ids of the users passed in as chooseList. They are read only when a user list arrives.
     */
    private var chosenIds = setOf<String>()
    /**
     * The full loaded list. The adapter shows a filtered view of these same User objects, so a
     * tick set on a shown row is seen here too.
     */
    private val users = ArrayList<User>()
    private val adapter: SingleUserAdapter by lazy { SingleUserAdapter(ArrayList()) }
    private lateinit var loadsir: LoadService<Any>
    private lateinit var search: EditText

    private val requestOrgGroupViewModel: RequestOrgGroupViewModel by viewModels()

    override fun layoutId(): Int = R.layout.activity_user_choose

    override fun initView(savedInstanceState: Bundle?) {
        // Precondition: the shared app view model must already hold org info with a home org id,
        // otherwise the double bang throws here.
        orgId = appViewModel.orginfo.value!!.homeOrgId!!
        requestCode = intent.getIntExtra("requestCode", 109)
        val chooseList = intent.getStringExtra("chooseList")
        if (!chooseList.isNullOrEmpty()) {
            // Only ids are kept, so a passed user matches a loaded one by id, not by object.
            chosenIds = JsonUtil.toList(chooseList, User::class.java).orEmpty().map { it.id }.toSet()
        }
        val recyclerView = findViewById<SwipeRecyclerView>(R.id.recyclerView)
        // loadsir must exist before the loadUsers call at the end of initView, because loadUsers
        // shows its loading state. loadUsers is also handed to the load service here.
        loadsir = recyclerView.loadServiceInit { loadUsers() }
        recyclerView.init(LinearLayoutManager(this), adapter).initFloatBtn(findViewById(R.id.floatbtn))
        // Flips the tick on the shown User and redraws only that row. The position indexes the
        // filtered list, which shares its objects with users.
        adapter.setNbOnItemClickListener { _, _, position ->
            adapter.getItem(position).let { it.isSelected = !it.isSelected }
            adapter.notifyItemChanged(position)
        }
        search = findViewById(R.id.search_user_choose)
        // Each edit of the search text filters again, and ticks survive because they sit on the
        // users, not on the rows.
        search.afterTextChange { filter(it) }
        findViewById<MaterialButton>(R.id.back_user_choose).clickNoRepeat { finish() }
        // Commit returns the ticked users, while back closes with no result set.
        findViewById<MaterialButton>(R.id.commit_user_choose).clickNoRepeat { forBack() }
        loadUsers()
    }

    private fun loadUsers() {
        loadsir.showLoading()
        requestOrgGroupViewModel.getOrgGroupUserWrapper(orgId)
    }

    override fun createObserver() {
        requestOrgGroupViewModel.orgGroupUserResult.observe(this) { resultState ->
            parseState(resultState, {
                users.clear()
                users.addAll(it.userList.orEmpty())
                // Ticks are rebuilt from chosenIds on every load, so a reload starts again from
                // the passed choice. Example: chooseList holds id a and users a and b load, so
                // only a is ticked.
                users.forEach { user -> user.isSelected = user.id in chosenIds }
                if (users.isEmpty()) loadsir.showEmpty("无数据") else loadsir.showSuccess()
                // Applies the current search text to the new list, so text typed while loading
                // still counts.
                filter(search.text.toString())
            }, {
                ToastUtils.showShort(it.errorMsg)
                loadsir.showError(it.errorMsg)
            })
        }
    }

    /** Shows the users whose name contains key (all when it is blank); ticks stay on the users. */
    private fun filter(key: String) {
        // A blank key shows everyone. Otherwise the trimmed key must appear in the nickname, and a
        // user with no nickname never matches. Example: the key " Li " keeps "Lily".
        adapter.setList(users.filter { key.isBlank() || it.nickname?.contains(key.trim()) == true })
    }

    private fun forBack() {
        val data = Intent()
        data.putExtra("isSingle", false)
        // Filters the full users list, so ticked users hidden by the current search are returned
        // too.
        data.putExtra("chooseUser", JsonUtil.toJson(users.filter { it.isSelected }))
        // The result code is the request code, not RESULT_OK, so callers must compare it with the
        // code they sent.
        setResult(requestCode, data)
        finish()
    }
}
