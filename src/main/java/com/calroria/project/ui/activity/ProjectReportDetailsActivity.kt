/*
 * Base screen for project report details, leaving loading and the read-only or editable mode to
 * subclasses through two hooks. initView calls readOrEdit, then loadData, then copies the screen
 * metrics into DisplayUtil's static fields. A subclass fills mTableDatas through setFormData and
 * then calls initFormData, which hands the same list to a LockTableView. setFormData must run
 * before initFormData, because the table is built from whatever mTableDatas holds at that moment.
 */
package com.calroria.project.ui.activity

import android.os.Bundle
import android.util.Log
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding

import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.CBucketConfig
import com.calroria.common.data.bean.CBucketData
import com.calroria.common.room.repository.PmsRepository
import com.calroria.project.R
import com.kingja.loadsir.core.LoadService
import com.rmondjone.locktableview.DisplayUtil
import com.rmondjone.locktableview.LockTableView
import com.rmondjone.xrecyclerview.XRecyclerView

/**
 * 项目报告详情
 */
abstract class ProjectReportDetailsActivity<VM : BaseViewModel, DB : ViewDataBinding> :
        BaseActivity<VM, DB>() {

    private var mLockTableView: LockTableView? = null
    /**
     * Row-major table text: the first inner list is the header row and each later list is one data
     * row with the same column count.
     */
    var mTableDatas: ArrayList<ArrayList<String>> = ArrayList()

    /**
     * Not assigned in this class, so any subclass reading it must assign it first or get an
     * UninitializedPropertyAccessException.
     */
    lateinit var loadsir: LoadService<Any>

    override fun layoutId(): Int = R.layout.activity_pro_report_details

    override fun initView(savedInstanceState: Bundle?) {
        readOrEdit()
        loadData()
        //初始化默认屏幕尺寸参数
        initDisplayOpinion()

    }

    /**
     * 数据展示
     */
    fun initFormData() {
        // The table is built inside the mContentView layout and reads the rows already in
        // mTableDatas.
        mLockTableView = LockTableView(
            this@ProjectReportDetailsActivity.baseContext,
            findViewById<LinearLayout>(R.id.mContentView),
            mTableDatas
        )
        // Only the header row is locked, so column titles stay visible while rows scroll
        // vertically, and the first column scrolls horizontally with the rest.
        mLockTableView!!.setLockFristColumn(false) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(100) //列最大宽度
                .setMinColumnWidth(60) //列最小宽度
                .setMinRowHeight(15) //行最小高度
                .setMaxRowHeight(60) //行最大高度
                .setTextViewSize(11) //单元格字体大小
                .setFristRowBackGroudColor(R.color.background) //表头背景色
                .setTableHeadTextColor(R.color.black) //表头字体颜色
                .setTableContentTextColor(R.color.colorBlack666) //单元格字体颜色
                .setOnItemSeletor(R.color.line)
                .setCellPadding(10)
                .setNullableString("N/A") //空值替换成字符串
                .setTableViewListener(object : LockTableView.OnTableViewListener {
                    // Scroll positions are ignored; the listener is set but does nothing.
                    override fun onTableViewScrollChange(x: Int, y: Int) {
                    }
                })
                .setTableViewRangeListener(object : LockTableView.OnTableViewRangeListener {
                    // Reaching either horizontal edge is only logged, with no change to the table.
                    override fun onLeft(view: HorizontalScrollView) {
                        //滚动到最左边
                        Log.e("滚动边界", "滚动到最左边")
                    }

                    override fun onRight(view: HorizontalScrollView) {
                        //滚动到最右边
                        Log.e("滚动边界", "滚动到最右边")
                    }
                })
                .setOnLoadingListener(object : LockTableView.OnLoadingListener {
                    // Both handlers are empty because pull-to-refresh and load-more are turned off
                    // right after show.
                    override fun onRefresh(
                        mXRecyclerView: XRecyclerView,
                        mTableDatas: ArrayList<ArrayList<String>>
                    ) {
                    }

                    override fun onLoadMore(
                        mXRecyclerView: XRecyclerView,
                        mTableDatas: ArrayList<ArrayList<String>>
                    ) {
                    }
                })
                .show() //显示表格
        //设置是否可以下拉刷新和加载更多
        mLockTableView!!.tableScrollView.setPullRefreshEnabled(false)
        mLockTableView!!.tableScrollView.setLoadingMoreEnabled(false)
        mLockTableView!!.tableScrollView.setRefreshProgressStyle(4)
    }

    private fun initDisplayOpinion() {
        // Runs after both subclass hooks have returned, so DisplayUtil's static values are set
        // only at the end of initView.
        val dm = resources.displayMetrics
        //为DisplayUtil 静态变量赋值
        DisplayUtil.density = dm.density
        DisplayUtil.densityDPI = dm.densityDpi
        DisplayUtil.screenWidthPx = dm.widthPixels
        DisplayUtil.screenhightPx = dm.heightPixels
        // Both dip sizes come from DisplayUtil.px2dip applied to the pixel width and height.
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(this, dm.widthPixels.toFloat())
        DisplayUtil.screenHightDip = DisplayUtil.px2dip(this, dm.heightPixels.toFloat())
    }

    /**
     * 表格显示
     * title row type visible
     *
     * @param bucket
     */
    fun setFormData(bucket: CBucketData) {
        //header
        val first = ArrayList<String>()
        // A null header or data list throws here through the !! operator; nothing catches it.
        for (i in bucket.header!!.indices) {
            // A column counts as visible when its visible value is null, TABLE or ALL, so a
            // missing setting means shown. For example, headers with null, TABLE and another value
            // give two columns.
            if (bucket.header!![i].visible == null || bucket.header!![i].visible == CBucketConfig.VISIBLE.TABLE
                || bucket.header!![i].visible == CBucketConfig.VISIBLE.ALL
            ) {
                first.add(bucket.header!![i].title!!)
            }
        }
        // Rows are only appended, so a second call adds another header row and more data rows
        // after the existing ones.
        mTableDatas.add(first)
        //content
        for (i in bucket.data!!.indices) {
            val row = ArrayList<String>()
            // Each data row uses the same visibility test as the header row, which keeps every
            // cell under the correct title.
            for (j in bucket.header!!.indices) {
                if (bucket.header!![j].visible == null || bucket.header!![j].visible == CBucketConfig.VISIBLE.TABLE
                    || bucket.header!![j].visible == CBucketConfig.VISIBLE.ALL
                ) {
                    // A column whose dataIndex equals CBucketConfig.user, or whose type equals it,
                    // holds a user id that is shown as that user's nickname.
                    if (CBucketConfig.user == bucket.header!![j].dataIndex) {
                        if (bucket.data!![i][bucket.header!![j].dataIndex] != null) {
                            try {
                                // A new PmsRepository is created for every user cell. A failed
                                // lookup, a non-String id or a null nickname throws, and the catch
                                // block adds an empty cell instead.
                                row.add(
                                    PmsRepository(this).getUserById(bucket.data!![i][bucket.header!![j].dataIndex] as String)
                                        .nickname!!
                                )
                            } catch (e: Exception) {
                                row.add("")
                            }
                        } else {
                            row.add("")
                        }
                    } else if (CBucketConfig.user == bucket.header!![j].type) {
                        if (bucket.data!![i][bucket.header!![j].dataIndex] != null) {
                            try {
                                row.add(
                                    PmsRepository(this).getUserById(
                                        bucket.data!![i][bucket.header!![j].dataIndex] as String
                                    ).nickname!!
                                )
                            } catch (e: Exception) {
                                row.add("")
                            }
                        } else {
                            row.add("")
                        }
                    } else {
                        // Other columns show the raw value's toString, with no lookup or
                        // formatting.
                        row.add(bucket.data!![i][bucket.header!![j].dataIndex].toString())
                    }
                }
            }
            mTableDatas.add(row)
        }
    }

    /**
     * 加载详情
     */
    abstract fun loadData()

    /**
     * 只读还是可读可写
     */
    abstract fun readOrEdit()

    /**
     * The base class registers no observers; this empty body meets the BaseActivity override.
     */
    override fun createObserver() {

    }
}
