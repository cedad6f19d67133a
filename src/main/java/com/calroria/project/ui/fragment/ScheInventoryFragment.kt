/*
 * Loads project progress for the organisation held in the cached home org info, shows three output
 * totals and draws the response as a table with a fixed header row. initView works out the two
 * organisation ids, and lazyLoadData sends them to ReqProProgressVM.projectProgress, so it depends
 * on initView having run first. createObserver handles the result. On success it fills mTableDatas
 * through setFormData and then hands that list to initFormData to build the LockTableView. On
 * failure it shows a toast and the load service's error page.
 */
package com.calroria.project.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseFragment
import com.calroria.common.data.bean.CBucketConfig
import com.calroria.common.data.bean.CBucketData
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.showError
import com.calroria.common.ext.showToast
import com.calroria.common.util.CacheUtil
import com.calroria.project.R
import com.calroria.project.databinding.FragmentProjectBinding
import com.calroria.project.ui.adapter.ScheInventoryAdapter
import com.calroria.project.viewmodel.request.ReqProProgressVM
import com.calroria.project.viewmodel.state.ProjectViewModel
import com.kingja.loadsir.core.LoadService
import com.rmondjone.locktableview.LockTableView
import com.rmondjone.xrecyclerview.XRecyclerView

class ScheInventoryFragment : BaseFragment<ProjectViewModel, FragmentProjectBinding>() {

    //布局
    override fun layoutId(): Int = R.layout.fragment_sche_inventory_list

    //界面加载服务
    private lateinit var loadsir: LoadService<Any>

    /**
     * Sent as the first request argument: the home org's parentId when its type is 1, otherwise
     * the home org's own id.
     */
    private var pOrgId: String? = null
    private var ownerOrgId: String? = null

    private val reqProProgressVM: ReqProProgressVM by viewModels()
    private val mAdapter: ScheInventoryAdapter by lazy {
        ScheInventoryAdapter(arrayListOf())
    }

    //表格数据
    private var mTableDatas: ArrayList<ArrayList<String>> = arrayListOf()

    private var subOrgId: String = ""

    companion object {
        /**
         * Stores subOrgId in the arguments bundle under the key "subOrgId".
         */
        fun newInstance(subOrgId: String): ScheInventoryFragment {
            val args = Bundle()
            args.putString("subOrgId", subOrgId)
            val fragment = ScheInventoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The retry action on the load service calls lazyLoadData again, which sends the same ids.
        loadsir = loadServiceInit(requireView().findViewById<NestedScrollView>(R.id.baseLayout)) {
            lazyLoadData()
        }
        val homeOrgInfo = CacheUtil.org.getHomeOrgInfo()
        // The !! throws if the cached home org has no id, and the same applies to parentId below.
        ownerOrgId = homeOrgInfo.id!!
        // For example, with type 1, id "C" and parentId "P", ownerOrgId is "C" and pOrgId is "P".
        // With any other type, both are "C".
        pOrgId = if (1 == homeOrgInfo.type) {
            homeOrgInfo.parentId!!
        } else {
            homeOrgInfo.id!!
        }
    }

    override fun lazyLoadData() {
        // The !! assertions hold only after initView has set both ids.
        reqProProgressVM.projectProgress(pOrgId!!, ownerOrgId!!)

    }

    override fun createObserver() {
        reqProProgressVM.projectProgressResult.observe(viewLifecycleOwner) { resultState ->
            //请求结果
            parseState(resultState, { data ->
                loadsir.showSuccess()
                requireView().findViewById<TextView>(R.id.day_output).text = data.todayTotalOutputValue.toString()
                requireView().findViewById<TextView>(R.id.day_output_money).text = "￥ " + data.averageOutputValue.toString()
                requireView().findViewById<TextView>(R.id.all_output_money).text = data.totalOutputValue.toString()
                // Clearing first stops a repeated or retried load from appending rows after the
                // previous table's data.
                mTableDatas.clear()
                setFormData(data)
                // Each successful result builds a new LockTableView over the refilled list.
                initFormData()
            }, {
                showToast(it.errorMsg)
                loadsir.showError()
            })
        }

    }

    @SuppressLint("CheckResult")
    fun initFormData() {
        Log.e("表格加载开始", "当前线程：" + Thread.currentThread())

        // Row 0 of mTableDatas is the header. It stays in place while scrolling because
        // setLockFristRow(true) is set below.
        val mTableView = LockTableView(
            context,
            requireView().findViewById(R.id.mContentView),
            mTableDatas
        )
        mTableView
            .setLockFristColumn(false) //是否锁定第一列
            .setLockFristRow(true) //是否锁定第一行
            .setMaxColumnWidth(100) //列最大宽度
            .setMinColumnWidth(60) //列最小宽度
            .setMinRowHeight(15)//行最小高度
            .setMaxRowHeight(60)//行最大高度
            .setTextViewSize(11) //单元格字体大小
            .setFristRowBackGroudColor(R.color.background)//表头背景色
            .setTableHeadTextColor(R.color.black) //表头字体颜色
            .setTableContentTextColor(R.color.colorBlack666) //单元格字体颜色
            .setOnItemSeletor(R.color.line)
            .setCellPadding(10)
            .setNullableString("N/A") //空值替换值
            .setOnItemClickListenter { clickedView, position -> }
            .setOnItemLongClickListenter { clickedView, position -> }
            .setTableViewListener(object : LockTableView.OnTableViewListener {
                override fun onTableViewScrollChange(x: Int, y: Int) {

                }
            })
            .setTableViewRangeListener(object : LockTableView.OnTableViewRangeListener {
                override fun onLeft(view: HorizontalScrollView) {
                    Log.e("滚动边界", "滚动到最左边")
                }

                override fun onRight(view: HorizontalScrollView) {
                    Log.e("滚动边界", "滚动到最右边")
                }
            })
            .setOnLoadingListener(object : LockTableView.OnLoadingListener {
                override fun onRefresh(mXRecyclerView: XRecyclerView, mTableDatas: ArrayList<ArrayList<String>>) {}
                override fun onLoadMore(mXRecyclerView: XRecyclerView, mTableDatas: ArrayList<ArrayList<String>>) {}
            })
            .show() //显示表格,此方法必须调用

        // These calls come after show(), so pull-to-refresh and load-more are turned off on the
        // table's scroll view. Both loading callbacks above are empty.
        mTableView.tableScrollView.setPullRefreshEnabled(false)
        mTableView.tableScrollView.setLoadingMoreEnabled(false)
        mTableView.tableScrollView.setRefreshProgressStyle(4)

        // These log the sizes and views that the table worked out while it was being shown.
        Log.e("每列最大宽度(dp)", mTableView.getColumnMaxWidths().toString())
        Log.e("每行最大高度(dp)", mTableView.getRowMaxHeights().toString())
        Log.e("表格所有的滚动视图", mTableView.getScrollViews().toString())
        Log.e("表格头部固定视图(锁列)", mTableView.getLockHeadView().toString())
        Log.e("表格头部固定视图(不锁列)", mTableView.getUnLockHeadView().toString())

    }

    /**
     * Appends a header row and then one row per data entry to mTableDatas. Both use the same
     * visibility test, so every row has as many cells as the header. For example, with columns A
     * (TABLE), B (any other value) and C (null), the header is [A.title, C.title]. Each body row
     * then holds that entry's values under A's and C's dataIndex.
     */
    fun setFormData(data: CBucketData) {
        /**
         * 表头数据处理
         */
        val head = arrayListOf<String>()
        // A column is shown when its visible value is TABLE, ALL or null. A shown column whose
        // title is null makes the !! on that title throw.
        data.header!!.forEachIndexed { index, tHeadData ->
            if (tHeadData.visible == CBucketConfig.VISIBLE.TABLE || tHeadData.visible == CBucketConfig.VISIBLE.ALL || tHeadData.visible == null) {
                head.add(data.header!![index].title!!)
            }
        }
        mTableDatas.add(head)

        /**
         * 表格数据处理
         */
        data.data!!.forEachIndexed { index, tBodyData ->
            val tBodyList = arrayListOf<String>()
            data.header!!.forEachIndexed { _, tHeadData ->
                if (tHeadData.visible == CBucketConfig.VISIBLE.TABLE || tHeadData.visible == CBucketConfig.VISIBLE.ALL || tHeadData.visible == null) {
                    // The cell is looked up by the column's dataIndex, not its position in the
                    // header, so hidden columns leave no gap; a null value is left empty, which the
                    // table shows as its placeholder.
                    tBodyList.add(tBodyData[tHeadData.dataIndex]?.toString() ?: "")
                }
            }
            // Body rows are added after the header, so the header keeps index 0.
            mTableDatas.add(tBodyList)
        }
    }


}
