/*
 * Shows the progress-analysis parameters for the cached home organization and the "type" extra,
 * and lets the user change one parameter value. Each load goes through ReqComProConfigVM, and
 * createObserver hands the results to the adapter, the load service and the refresh layout.
 * Tapping a row opens an input dialog and sends the new value as an edit request. A successful
 * edit fetches the list again so the row shows the stored value. initView must read type and set
 * loadsir before loadData runs.
 */
package com.calroria.project.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.CComProConfig
import com.calroria.common.ext.init
import com.calroria.common.ext.initClose
import com.calroria.common.ext.initFloatBtn
import com.calroria.common.ext.loadListData
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.setNbOnItemClickListener
import com.calroria.common.ext.showInput
import com.calroria.common.ext.showLoading
import com.calroria.common.ext.showToast
import com.calroria.common.util.CacheUtil
import com.calroria.project.R
import com.calroria.project.databinding.ActivityProAddBinding
import com.calroria.project.ui.adapter.ComProConfigAdapter
import com.calroria.project.viewmodel.request.ReqComProConfigVM
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.math.BigDecimal

class ComProConfigActivity : BaseActivity<BaseViewModel, ActivityProAddBinding>() {

    /**
     * Read from the "type" extra in initView and passed with !! to every list request, so the
     * launching intent has to supply it.
     */
    var type: String? = null

    /**
     * Starts empty; loadListData fills it with each list result.
     */
    private val mAdapter by lazy { ComProConfigAdapter(ArrayList<CComProConfig>()) }

    private val reqComProConfigVM: ReqComProConfigVM by viewModels()

    /**
     * Assigned in initView before the first loadData, which calls showLoading on it.
     */
    private lateinit var loadsir: LoadService<Any>

    override fun layoutId(): Int = R.layout.activity_project

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar).initClose("进度分析配置") { finish() }
        intent.extras?.let { bundle ->
            type = bundle.getString("type")
        }
        // A retry goes through loadData, so the loading state is shown again.
        loadsir = findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).loadServiceInit {
            //界面加载管理 点击重试时触发的操作
            loadData()
        }
        findViewById<SwipeRecyclerView>(R.id.recyclerView).init(LinearLayoutManager(this), mAdapter).initFloatBtn(findViewById<FloatingActionButton>(R.id.floatbtn))
        findViewById<SwipeRecyclerView>(R.id.recyclerView).addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // The header takes adapter position 0, which is why the click handler subtracts one.
        findViewById<SwipeRecyclerView>(R.id.recyclerView).addHeaderView(
            LayoutInflater.from(this)
                .inflate(R.layout.include_config_header, null)
        )
        // A pull-to-refresh sends the list request directly, without switching the load service to
        // its loading state.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).init {
            reqComProConfigVM.projectProgressParameterList(
                CacheUtil.getOrg()!!.homeOrgId!!,
                type!!
            )
        }
        // For example, tapping the first data row gives position 1, which maps to adapter item 0.
        mAdapter.setNbOnItemClickListener { adapter, _, position ->
            // position counts the header view
            val item = adapter.getItem(position - 1) as CComProConfig
            // The dialog is prefilled with the current numValue, and the entered text is sent as a
            // BigDecimal under the "value" key.
            showInput(
                "修改参数值",
                prefill = item.numValue.toString(),
                callback = { _, text ->
                    val map = HashMap<String, Any>()
                    map["value"] = BigDecimal(text.toString())
                    reqComProConfigVM.projectProgressParameterEdit(item.id!!, map)
                },
            )
        }
        loadData()
    }

    private fun loadData() {
        showLoading(loadsir)
        reqComProConfigVM.projectProgressParameterList(
            CacheUtil.getOrg()!!.homeOrgId!!,
            type!!
        )
    }

    override fun createObserver() {
        // The load service, the recycler and the refresh layout are passed along with the adapter
        // so loadListData can update all of them from one result.
        reqComProConfigVM.projectProgressParameterListResult.observe(this) {
            loadListData(
                it,
                mAdapter,
                loadsir,
                findViewById<SwipeRecyclerView>(R.id.recyclerView),
                findViewById(R.id.swipeRefresh),
            )
        }
        // On success the list is requested again so the edited row shows the new value; on failure
        // only the error message is shown.
        reqComProConfigVM.projectProgressParameterEditResult.observe(this) {
            parseState(it, {
                showToast("修改成功")
                reqComProConfigVM.projectProgressParameterList(
                    CacheUtil.getOrg()!!.homeOrgId!!,
                    type!!
                )
            }, {
                showToast(it.errorMsg)
            })
        }
    }
}
