/*
 * Shows a project dashboard for the cached home organization. It shows a loading state, asks
 * ReqComProBoardVM for the board data, and fills four summary values and six LockTableView tables
 * when the result arrives. setFormData turns each analysis bucket's header and rows into a grid of
 * strings, and initFormData configures and shows one table in a given container. The observer
 * stores the progress bucket in bucketData before the tables are built, because clicks in the
 * progress table read rows from it to open ProjectBoardDetailsActivity with that project's values.
 * A retry from the load service runs the same load again.
 */
package com.calroria.project.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.base.util.ActivityMessenger
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.CBucketConfig
import com.calroria.common.data.bean.CBucketData
import com.calroria.common.ext.initClose
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.showError
import com.calroria.common.ext.showLoading
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.CacheUtil
import com.calroria.project.R
import com.calroria.project.databinding.ActivityProjectBoardBinding
import com.calroria.project.viewmodel.request.ReqComProBoardVM
import com.kingja.loadsir.core.LoadService
import com.rmondjone.locktableview.LockTableView
import com.rmondjone.xrecyclerview.XRecyclerView

/**
 * desc   :项目看板
 */
class ProjectBoardActivity : BaseActivity<BaseViewModel, ActivityProjectBoardBinding>() {

    override fun layoutId(): Int = R.layout.activity_project_board

    /**
     * Wraps the scroll container so it can switch between loading, success and error states; it is
     * set in initView before loadData first uses it.
     */
    private lateinit var loadsir: LoadService<Any>

    private val reqComProBoardVM: ReqComProBoardVM by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.initClose("看板") {
            finish()
        }

        val nestScrView = findViewById<NestedScrollView>(R.id.nestScrView)
        // The retry callback reuses loadData, so a retry shows loading again and repeats the same
        // request.
        loadsir = nestScrView.loadServiceInit {
            // 点击重试时触发的操作
           loadData()
        }

        loadData()
    }

    private fun loadData() {
        loadsir.showLoading()
        // The org id comes from the cache; the !! asserts throw if no org or home org id is
        // cached.
        reqComProBoardVM.projectKanBan(CacheUtil.getOrg()!!.homeOrgId!!)
    }

    override fun createObserver() {
        // parseState takes two callbacks, one for the success payload and one for the error state,
        // which shows the error message in the load service.
        reqComProBoardVM.projectKanBanResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Any exception raised while reading the payload (for example a !! on a missing
                // analysis bucket) is caught and shown as the error state instead of leaving the
                // screen loading.
                try {
                    // Saved before the tables are built so the progress table's click handler can
                    // map a clicked row back to its data entry.
                    bucketData = it.progressAnalysis!!
                    findViewById<TextView>(R.id.value_1).text = it.totalYesterdayOutput.toString()
                    findViewById<TextView>(R.id.value_2).text = it.totalAverageOutputValue.toString()
                    findViewById<TextView>(R.id.value_3).text = it.totalMonthOutput.toString()
                    findViewById<TextView>(R.id.value_4).text = it.totalMonthMaterialCost.toString()

                    // Only the progress table gets the extra leading column, because it is the
                    // only table whose rows open a details screen.
                    initFormData(findViewById<LinearLayout>(R.id.mProgressView), setFormData(true, it.progressAnalysis!!))
                    initFormData(findViewById<LinearLayout>(R.id.mPileView), setFormData(false, it.pileNumAnalysis!!))
                    initFormData(findViewById<LinearLayout>(R.id.mBeamView), setFormData(false, it.beamAnalysis!!))
                    initFormData(findViewById<LinearLayout>(R.id.mAnchorCableView), setFormData(false, it.anchorCableAnalysis!!))
                    initFormData(findViewById<LinearLayout>(R.id.mHBeamView), setFormData(false, it.hbeamAnalysis!!))
                    initFormData(findViewById<LinearLayout>(R.id.mCementView), setFormData(false, it.cementAnalysis!!))

                    // Switches to the content state only after all six tables were built without
                    // an exception.
                    loadsir.showSuccess()
                } catch (e: Exception) {
                    loadsir.showError(e.message ?: "")
                    e.printStackTrace()
                }
            }, {
                loadsir.showError(it.errorMsg)
            })
        })
    }

    /**
     * Starts empty and is replaced on each successful load; the click handler reads its data list,
     * whose rows follow the same order as the table rows.
     */
    internal var bucketData = CBucketData()

    /**
     * Builds the table in mView from rows where row 0 is the header; the container id decides both
     * the layout settings and whether clicks open details.
     */
    fun initFormData(mView: ViewGroup, mDatas: ArrayList<ArrayList<String>>) {
        var maxColumnWidth = 50; var minColumnWidth = 15; var lockFrist = true
        // The progress table uses narrow columns of 15 to 50 and keeps its first column locked;
        // every other table uses 55 to 100 and scrolls that column with the rest.
        if (mView.id != R.id.mProgressView) { maxColumnWidth = 100; minColumnWidth = 55; lockFrist = false; }
        Log.e("表格加载开始", "当前线程：" + Thread.currentThread())
        val lockTableView = LockTableView(this, mView, mDatas)
        lockTableView
                .setLockFristColumn(lockFrist) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(maxColumnWidth) // 列的最大宽度
                .setMinColumnWidth(minColumnWidth) // 列的最小宽度
                .setMinRowHeight(15) // 行最小高度 (dp)
                .setMaxRowHeight(60)// 行最大高度 (dp)
                .setTextViewSize(11) // 单元格字体大小 (sp)
                .setFristRowBackGroudColor(R.color.background)// 表头背景色
                .setTableHeadTextColor(R.color.black)// 表头字体颜色
                .setTableContentTextColor(R.color.colorBlack666)// 单元格字体颜色
                .setOnItemSeletor(R.color.line) //点击行背景色
                .setCellPadding(10) //设置单元格内边距 (dp)
                .setNullableString("N/A") //设置空值默认字符串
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
                    override fun onLoadMore(mXRecyclerView: XRecyclerView, mTableDatas: ArrayList<ArrayList<String>>) {
                    }

                    override fun onRefresh(mXRecyclerView: XRecyclerView, mTableDatas: ArrayList<ArrayList<String>>) {
                    }
                })
                .setOnItemClickListenter(object : LockTableView.OnItemClickListenter {
                    override fun onItemClick(item: View, position: Int) {
                        // Only the progress table reacts to clicks; the other five tables ignore
                        // them.
                        if (mView.id == R.id.mProgressView) {
                            // position - 1 skips the header row that setFormData puts first, so
                            // table row 1 maps to data index 0; each value is sent as a string,
                            // and a missing key arrives as "null".
                            ActivityMessenger.startActivity(
                                    this@ProjectBoardActivity, ProjectBoardDetailsActivity::class,
                                    "projectId" to bucketData.data!![position-1]["projectId"].toString(),
                                    "projectName" to bucketData.data!![position-1]["projectName"].toString(),
                                    "yesterdayOutputValue" to bucketData.data!![position-1]["yesterdayOutputValue"].toString(),
                                    "averageOutputValue" to bucketData.data!![position-1]["averageOutputValue"].toString(),
                                    "monthOutputValue" to bucketData.data!![position-1]["monthOutputValue"].toString(),
                                    "totalMaterialCost" to bucketData.data!![position-1]["totalMaterialCost"].toString(),
                            )
                        }
                    }
                })
                .setOnItemLongClickListenter(object : LockTableView.OnItemLongClickListenter {
                    override fun onItemLongClick(item: View, position: Int) {
                    }
                })
                .show() //显示表格,此方法必须调用

        // Pull-to-refresh and load-more are turned off because each table holds the full dataset
        // from a single request.
        lockTableView.getTableScrollView().setPullRefreshEnabled(false)
        lockTableView.getTableScrollView().setLoadingMoreEnabled(false)
        lockTableView.getTableScrollView().setRefreshProgressStyle(4)

        Log.e("每列最大宽度(dp)", "${lockTableView.getColumnMaxWidths()}")
        Log.e("每行最大高度(dp)", "${lockTableView.getRowMaxHeights()}")
        Log.e("表格所有的滚动视图", "${lockTableView.getScrollViews()}")
        Log.e("表格头部固定视图(锁列)", "${lockTableView.getLockHeadView()}")
        Log.e("表格头部固定视图(不锁列)", "${lockTableView.getUnLockHeadView()}")
    }

    /**
     * 填充数据
     */
    internal fun setFormData(addFirstColumn: Boolean = false, bucket: CBucketData): ArrayList<ArrayList<String>> {
        // Example: with addFirstColumn true, header columns A (visible null), B (hidden), C (ALL)
        // and one row {A: 1, C: "x"}, the result is ["  ", "A", "C"] then ["查看详情", "1", "x"].
        val tableDatas = ArrayList<ArrayList<String>>()
        val headerRow = ArrayList<String>()
        if (addFirstColumn) headerRow.add("  ")  //添加占位符空格
        for (head in bucket.header!!) {
            // A column is shown when visible is unset, TABLE or ALL; any other value drops it from
            // both the header row and every data row, so the columns stay aligned.
            if (head.visible == null || head.visible == CBucketConfig.VISIBLE.TABLE || head.visible == CBucketConfig.VISIBLE.ALL) {
                headerRow.add(head.title!!)
            }
        }
        tableDatas.add(headerRow)

        for (rowIndex in bucket.data!!.indices) {
            val row = ArrayList<String>()  //每一行数据
            // This label fills the extra first column so each data row has the same width as the
            // header row with its placeholder.
            if (addFirstColumn) row.add("查看详情")

            // Walks the same header list with the same visibility test as the header row, so each
            // cell sits under its own title.
            for (head in bucket.header!!) {
                if (head.visible == null || head.visible == CBucketConfig.VISIBLE.TABLE || head.visible == CBucketConfig.VISIBLE.ALL) {
                    //是否是用户
                    if(CBucketConfig.user == head.type){
                        // User columns hold a user id; a null id becomes an empty cell rather than
                        // a lookup.
                        if (bucket.data!![rowIndex][head.dataIndex] != null ){
                            try {
                                // The id is looked up through PmsRepository; if the value is not a
                                // String, the user is not found or the nickname is null, the
                                // exception is caught and the cell stays empty.
                                val user = PmsRepository(this@ProjectBoardActivity).getUserById(bucket.data!![rowIndex][head.dataIndex] as String)
                                row.add(user.nickname!!)
                            } catch (e: Exception) {
                                row.add("")
                            }
                        }else{
                            row.add("")
                        }
                    }else{
                        // Other cells use toString, so a missing key or null value shows as the
                        // text "null" rather than the table's "N/A" placeholder.
                        row.add(bucket.data!![rowIndex][head.dataIndex].toString())
                    }
                }
            }
            tableDatas.add(row)
        }

        return tableDatas
    }

}
