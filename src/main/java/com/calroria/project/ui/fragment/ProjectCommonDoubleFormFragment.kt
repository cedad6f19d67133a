/*
 * An abstract fragment base that turns CBucketData into string rows and draws them as
 * LockTableView tables. initView first works out ownerOrgId and pOrgId from the cached home org.
 * It then calls the subclass hooks loadView and loadData, in that order. setFormData adds one
 * header row plus one row per data record to one of two shared lists, chosen by type. initFormData
 * draws whichever list it is given into a container view. Nothing here clears the lists, so each
 * setFormData call adds to the rows left by earlier calls.
 */
package com.calroria.project.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView

import androidx.databinding.ViewDataBinding

import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.base.BaseFragment
import com.calroria.common.data.bean.CBucketConfig
import com.calroria.common.data.bean.CBucketData
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.CacheUtil
import com.calroria.project.R
import com.rmondjone.locktableview.LockTableView
import com.rmondjone.xrecyclerview.XRecyclerView

abstract class ProjectCommonDoubleFormFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment<VM, DB>() {
    /**
     * Rows added by setFormData when type is 0. Each call adds its header row first and then its
     * data rows.
     */
    var mCostTableDatas = arrayListOf<ArrayList<String>>()
    /**
     * Rows added by setFormData for any type other than 0, in the same header-then-data layout.
     */
    var mInvTableDatas = arrayListOf<ArrayList<String>>()

    var ownerOrgId: String? = null
    var pOrgId: String? = null


    override fun layoutId(): Int {
        return R.layout.fragment_sche_material_inventory_list
    }


    override fun initView(savedInstanceState: Bundle?) {
        val curOrg = CacheUtil.getOrg().homeOrgInfo
        ownerOrgId = curOrg.id!!
        // An org of type 1 uses its parent id and any other type uses its own id. The !! throws if
        // the chosen id is null.
        pOrgId = if (1 == curOrg.type) {
            curOrg.parentId!!
        } else {
            curOrg.id!!
        }

        // Both org ids are set before the subclass hooks run, so loadView and loadData can read
        // them.
        loadView()

        loadData()
    }


    //初始化表格数据
    fun initFormData(mView: ViewGroup, mDatas: ArrayList<ArrayList<String>>) {
        Log.e("表格加载开始", "当前线程：" + Thread.currentThread())
        // The setter chain only configures the table, and show() draws it from mDatas. The first
        // row is locked, so with rows from setFormData the column titles stay visible while
        // scrolling.
        val tab = LockTableView(getContext(), mView, mDatas)
        tab.setLockFristColumn(false) //是否锁定第一列
            .setLockFristRow(true) //是否锁定第一行
            .setMaxColumnWidth(100) //列最大宽度
            .setMinColumnWidth(60) //列最小宽度
            .setMinRowHeight(15) //行最小高度
            .setMaxRowHeight(60) //行最大高度
            .setTextViewSize(11) //单元格字体大小
            .setFristRowBackGroudColor(R.color.background) //表头背景色
            .setTableHeadTextColor(R.color.black) //表头字体颜色
            .setTableContentTextColor(R.color.colorBlack666) //单元格字体颜色
            .setOnItemSeletor(R.color.line) //点击行背景色
            .setCellPadding(10) //全局单元格四个周边的间距（padding）
            .setNullableString("N/A") //空值替换值
            .setTableViewListener(object : LockTableView.OnTableViewListener {
                override fun onTableViewScrollChange(x: Int, y: Int) {
                    //监听表格横向或者纵向滚动
                }
            })
            .setTableViewRangeListener(object : LockTableView.OnTableViewRangeListener {
                override fun onLeft(mHorizontalScrollView: HorizontalScrollView) {
                    //监听表格横向滚动到最左边和最右边
                    Log.e("滚动边界", "滚动到最左边")
                }

                override fun onRight(mHorizontalScrollView: HorizontalScrollView) {
                    Log.e("滚动边界", "滚动到最右边")
                }
            })
            .setOnLoadingListener(object : LockTableView.OnLoadingListener {
                override fun onLoadMore(mXRecyclerView: XRecyclerView, mTableDatas: ArrayList<ArrayList<String>>) {
                    //点击上拉加载时候触发
                }

                override fun onRefresh(mXRecyclerView: XRecyclerView, mTableDatas: ArrayList<ArrayList<String>>) {
                    //监听下拉刷新动作
                }
            })
            .setOnItemClickListenter(object : LockTableView.OnItemClickListenter {
                override fun onItemClick(item: View?, position: Int) {
                    //表格的点击事件
                }
            })
            .setOnItemLongClickListenter(object : LockTableView.OnItemLongClickListenter {
                override fun onItemLongClick(item: View?, position: Int) {
                    //表格的长按事件
                }
            })
            .show() //显示表格
        /**
         * 以下是一些实用的APIgetTableScrollView()
         * */
        tab.getTableScrollView().setPullRefreshEnabled(false) //禁止下拉刷新
        // These calls turn off pull-to-refresh and load-more on the table's XRecyclerView after
        // show(). The refresh and load-more listeners above are empty.
        tab.getTableScrollView().setLoadingMoreEnabled(false) //禁止上拉加载更多
        tab.getTableScrollView().setRefreshProgressStyle(4) //设置下拉刷新风格
        // The measured widths, heights and views are only logged; this class never reads them
        // again.
        Log.e("每列最大宽度(dp)", tab.getColumnMaxWidths().toString())
        Log.e("每行最大高度(dp)", tab.getRowMaxHeights().toString())
        Log.e("表格所有的滚动视图", tab.getScrollViews().toString())
        Log.e("表格头部固定视图(锁列)", tab.getLockHeadView().toString())
        Log.e("表格头部固定视图(不锁列)", tab.getUnLockHeadView().toString())
    }


    /**
     * A column is kept when its header visibility is null, TABLE or ALL. For example, headers with
     * visibility [ALL, another value, null] give a header row of titles 1 and 3. Each data row
     * then takes the values at those two headers' dataIndex.
     */
    fun setFormData(bucket: CBucketData, type: Int) {
        val headerRow: ArrayList<String> = arrayListOf()

        //获取表头
        for (j in bucket.header!!.indices) {
            // Together with the null branch below, this accepts the same visibilities as the data
            // loop. That keeps the header and cell columns aligned.
            if (CBucketConfig.VISIBLE.TABLE == bucket.header!![j].visible || CBucketConfig.VISIBLE.ALL == bucket.header!![j].visible) {
                val title: String =
                    bucket.header!![j].title!!
                headerRow.add(title)
            } else if (null == bucket.header!![j].visible) {
                val title: String =
                    bucket.header!![j].title!!
                headerRow.add(title)
            }
        }

        // Type 0 selects mCostTableDatas, and every other value selects mInvTableDatas.
        if (0 == type) {
            mCostTableDatas.add(headerRow)
        } else {
            mInvTableDatas.add(headerRow)
        }

        //获取表格数据
        for (k in bucket.data!!.indices) {
            val row: ArrayList<String> = arrayListOf()
            for (i in bucket.header!!.indices) {
                //未设置可见性或在表格中可见的列才显示
                if (null == bucket.header!![i].visible || CBucketConfig.VISIBLE.TABLE == bucket.header!![i].visible || CBucketConfig.VISIBLE.ALL == bucket.header!![i].visible) {
                    // In a user-type column the cell holds a user id, which is replaced by that
                    // user's nickname from PmsRepository.
                    if (CBucketConfig.user == bucket.header!![i].type) {

                        try {
                            // Any exception leaves an empty cell. That includes a value that is
                            // not a String, a null context and a null nickname.
                            val userId = bucket.data!![k][bucket.header!![i].dataIndex] as String
                            val nickName = context?.let { ctx ->
                                PmsRepository(ctx).getUserById(userId).nickname
                            }
                            row.add(nickName!!)
                        } catch (e: Exception) {
                            row.add("")
                        }
                    } else row.add(bucket.data!![k][bucket.header!![i].dataIndex].toString())
                }
            }
            if (0 == type) {
                mCostTableDatas.add(row)
            } else {
                mInvTableDatas.add(row)
            }

        }
    }


    /**
     * Called from initView before loadData, once the org ids are set.
     */
    abstract fun loadView()

    abstract fun loadData()


}
