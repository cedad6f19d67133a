/*
 * Lets the user pick one member of the home organization from either its manager list or its
 * reporter list, chosen by the "isManager" extra, and returns the pick to the caller. initView
 * reads the intent extras and asks RequestOrgGroupViewModel for the matching user ids. The
 * observer on orgManagerUserResult turns each id into a User through PmsRepository, marks the
 * preselected user and hands the list to the adapter. Row taps keep at most one user selected, and
 * the commit button returns the selection as JSON under result code 108.
 */
package com.calroria.workbench.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.base.ext.view.gone
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.User
import com.calroria.common.ext.init
import com.calroria.common.ext.initFloatBtn
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.setNbOnItemClickListener
import com.calroria.common.ext.showEmpty
import com.calroria.common.ext.showError
import com.calroria.common.ext.showLoading
import com.calroria.common.ext.showSuccess
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.JsonUtil
import com.calroria.workbench.R
import com.calroria.workbench.databinding.ActivityUserChooseBinding
import com.calroria.workbench.ui.adapter.SingleUserAdapter
import com.calroria.workbench.viewmodel.request.RequestOrgGroupViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ChooseOrgManagerUserActivity :
    BaseActivity<BaseViewModel, ActivityUserChooseBinding>() {

    private var requestCode = 0
    internal var users = ArrayList<User>()
    private var selected = ArrayList<User>()
    private var singleUser = User()
    internal val adapter: SingleUserAdapter by lazy { SingleUserAdapter(ArrayList()) }
    internal lateinit var loadsir: LoadService<Any>


    private val requestOrgGroupViewModel: RequestOrgGroupViewModel by viewModels()

    override fun layoutId(): Int =
        R.layout.activity_user_choose

    private var isManager = true
    private var orgId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Both non-null assertions throw if the org info or its homeOrgId has not been loaded
        // before this activity starts.
        orgId = appViewModel.orginfo.value!!.homeOrgId!!
        //选择负责人，不需要搜索功能
        findViewById<RelativeLayout>(R.id.search_lay).gone()

        intent.extras?.let {
            val singleStr = it.getString("chooseList")
            isManager = it.getBoolean("isManager")
            // Without a "chooseList" extra, singleUser stays an empty User, so markSelected
            // matches only users whose id equals that default id.
            requestCode = it.getInt("requestCode", -1)
            if (!singleStr.isNullOrEmpty() && "" != singleStr) {
                // The non-null assertion throws if the JSON parses to null.
                singleUser = JsonUtil.toObj(singleStr, User::class.java)!!
            }
        }
        // The retry callback repeats the same manager-or-reporter request as the first load. It
        // can read loadsir safely because the callback only runs after this assignment has
        // finished.
        loadsir = findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .loadServiceInit {
                loadsir.showLoading()
                if (isManager) {
                    requestOrgGroupViewModel.getOrgManagerUserWrapper(orgId)
                } else {
                    requestOrgGroupViewModel.getOrgReporterUserWrapper(orgId)
                }
            }

        findViewById<SwipeRecyclerView>(R.id.recyclerView)
            .init(LinearLayoutManager(this), adapter)
            .initFloatBtn(findViewById<FloatingActionButton>(R.id.floatbtn))

        //绑定点击事件
        adapter.setNbOnItemClickListener { _, _, position ->
            val user = adapter.getItem(position)
            // Tapping a row that is already selected does nothing, so a row cannot be deselected.
            // Any other tap first clears the flag on every loaded User and then sets it on the
            // tapped one.
            if (!user.isSelected) {
                for (index in 0 until users.size) {
                    users[index].isSelected = false
                }
                user.isSelected = true
                // A full refresh is needed because two rows change at once: the old selection and
                // the new one.
                adapter.notifyDataSetChanged()
            }
        }

        findViewById<MaterialButton>(R.id.back_user_choose).clickNoRepeat {
            finish()
        }
        findViewById<MaterialButton>(R.id.commit_user_choose).clickNoRepeat {
            forBack()
        }

        loadsir.showLoading()
        if (isManager) {
            requestOrgGroupViewModel.getOrgManagerUserWrapper(orgId)
        } else {
            requestOrgGroupViewModel.getOrgReporterUserWrapper(orgId)
        }
    }

    /**
     * 创建liveData观察者
     */
    override fun createObserver() {
        requestOrgGroupViewModel.orgManagerUserResult.observe(this) { resultState ->
            parseState(
                resultState,
                {
                    try {
                        // Each id is looked up on its own, so a result of [a, b] makes two
                        // getUserById calls and gives two rows in the order the ids came back.
                        if (it.size > 0) {
                            loadsir.showSuccess()
                            // Clearing first means a retry replaces the earlier rows instead of
                            // appending to them.
                            users.clear()
                            for (userId in it) {
                                val user = PmsRepository(this).getUserById(userId)
                                users.add(user)
                            }
                            // Marking happens before setList, so the preselected row already shows
                            // as selected the first time it is drawn.
                            markSelected()
                            adapter.setList(users)
                        } else {
                            loadsir.showEmpty("无数据")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception thrown while looking up the users replaces the list with
                        // the error page.
                        loadsir.showError()
                    }
                },
                {
                    ToastUtils.showShort(it.errorMsg)
                    loadsir.showError(it.errorMsg)
                }
            )
        }
    }

    /**
     * Sets the flag on every loaded user whose id equals singleUser.id. It never clears flags that
     * are already set.
     */
    internal fun markSelected() {
        if (singleUser != null) {
            for (index in 0 until users.size) {
                if (users[index].id == singleUser.id) {
                    users[index].isSelected = true
                }
            }
        }
    }

    /**
     * Collects the flagged rows from adapter.data. For example, if only the third row is flagged,
     * "chooseUser" holds a JSON array with that one user. If no row is flagged, "chooseUser" is
     * left out, but "isSingle" and result code 108 are still sent.
     */
    private fun forBack() {
        val data = Intent()
        data.putExtra("isSingle", true)
        selected.clear()
        if (adapter.data.size > 0) {
            for (index in 0 until adapter.data.size) {
                if (adapter.data[index].isSelected) {
                    selected.add(adapter.data[index])
                }
            }
        }
        if (selected.size > 0) {
            data.putExtra("chooseUser", JsonUtil.toJson(selected))
        }
        setResult(108, data)
        finish()
    }

}
