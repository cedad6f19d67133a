/*
 * Builds a fixed table of placeholder strings and shows it with LockTableView inside the layout's
 * content container. newInstance stores a cid in the arguments, and initView reads it back.
 * initView then copies the screen metrics into DisplayUtil's static fields, builds a header row
 * and twenty data rows, configures the table through one chain of setters ending in show(), and
 * finally adjusts the scroll view and logs the measured sizes. Screen metrics are stored before
 * the table is created. The observer and lazy-load hooks do nothing.
 */
package com.calroria.project.ui.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.calroria.common.base.BaseFragment
import com.calroria.project.R
import com.calroria.project.databinding.FragmentProjectBinding
import com.calroria.project.ui.adapter.ScheRecordAdapter
import com.calroria.project.viewmodel.state.ProjectViewModel
import com.kingja.loadsir.core.LoadService
import com.rmondjone.locktableview.DisplayUtil
import com.rmondjone.locktableview.LockTableView

class ScheAnalysisFragment :  BaseFragment<ProjectViewModel, FragmentProjectBinding>() {
    //定义列表适配器
    private val mAdapter: ScheRecordAdapter by lazy { ScheRecordAdapter(arrayListOf()) }

    // 加载失败，或者空布局
    private var loadsir: LoadService<Any>? = null
    private var cid: Int = 0


    companion object {
        /**
         * The id travels in the arguments Bundle under the key "cid", which initView reads back,
         * so it is kept when Android recreates the fragment.
         */
        fun newInstance(cid: Int): ScheAnalysisFragment {
            val args = Bundle()
            args.putInt("cid",cid)
            val fragment = ScheAnalysisFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_shce_analysis
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 0 when there are no arguments, for example when the fragment was built
        // without newInstance.
        cid = arguments?.getInt("cid") ?: 0
        initDisplayOpinion()
        // Outer list holds rows and inner lists hold cells, with the first row as the header: 1
        // header plus 20 data rows, each 11 cells wide.
        val mData: ArrayList<ArrayList<String>> = ArrayList()
        //添加第一行表头
        val header: ArrayList<String> = ArrayList()
        header.add("标题")
        // The header gets "标题" plus 标题0 through 标题9, so its 11 cells match the row label plus ten
        // data cells of every row below.
        for (r in 0..9) {
            header.add("标题$r")
        }
        mData.add(header)
        //添加数据行
        for (l in 0..19) {
            val row: ArrayList<String> = ArrayList()
            row.add("标题$l")
            for (r in 0..9) {
                row.add("数据$r")
            }
            mData.add(row)
        }
        //动态创建自己的表格
        val mLockTableView =
            LockTableView(context, view!!.findViewById<LinearLayout>(R.id.mContentView), mData)
        Log.e("表格加载开始", "当前线程：" + Thread.currentThread())
        // The first row is locked so the header stays in view during vertical scrolling, while the
        // row labels in the first column scroll away sideways. Colour setters take R.color
        // resource ids, not colour values.
        mLockTableView.setLockFristColumn(false) //是否锁定第一列
            .setLockFristRow(true) //是否锁定第一行
            .setMaxColumnWidth(100) //列最大宽度
            .setMinColumnWidth(60) //列最小宽度
            .setMinRowHeight(15) //行最小高度
            .setMaxRowHeight(20) //行最大高度
            .setTextViewSize(13) //单元格字体大小
            .setFristRowBackGroudColor(R.color.background) //表头行背景色
            .setTableHeadTextColor(R.color.black) //表头字体颜色
            .setTableContentTextColor(R.color.textHint) //单元格字体颜色
            .setCellPadding(10) //设置单元格内边距(dp)
            .setNullableString("N/A") //空值替换值
            .setTableViewListener(object : LockTableView.OnTableViewListener {
                //设置横向滚动监听
                override fun onTableViewScrollChange(x: Int, y: Int) {
                }
            })

            .setTableViewRangeListener(object : LockTableView.OnTableViewRangeListener {
                // Only the range listener does anything; it logs when horizontal scrolling reaches
                // the left or right edge.
                override fun onLeft(view: HorizontalScrollView) {
                    Log.e("滚动边界", "滚动到最左边")
                }

                override fun onRight(view: HorizontalScrollView) {
                    Log.e("滚动边界", "滚动到最右边")
                }
            })

            .setOnLoadingListener(null) //设置加载更多监听
            .show() //显示表格



        // The table scroll view is fetched after show(), which builds the views, so the refresh
        // and load-more flags apply to the built table. Both stay off: no loading listener is set,
        // so a pull would never complete.
        mLockTableView.getTableScrollView().setPullRefreshEnabled(false)
        mLockTableView.getTableScrollView().setLoadingMoreEnabled(false)
        mLockTableView.getTableScrollView().setRefreshProgressStyle(4) //设置刷新样式
        // These getters run after show(), so they log the sizes of the table that was built.
        Log.e("每列最大宽度(dp)", mLockTableView.getColumnMaxWidths().toString())
        Log.e("每行最大高度(dp)", mLockTableView.getRowMaxHeights().toString())
        Log.e("表格所有的滚动视图", mLockTableView.getScrollViews().toString())
        Log.e("表格头部固定视图(锁列)", mLockTableView.getLockHeadView().toString())
        Log.e("表格头部固定视图(不锁列)", mLockTableView.getUnLockHeadView().toString())
    }

    /**
     * 初始化屏幕相关参数
     */
    private fun initDisplayOpinion() {
        // Metrics come from the current resources, so they follow the present orientation and
        // density.
        val mScreenParam: DisplayMetrics = resources.displayMetrics

        DisplayUtil.density = mScreenParam.density //屏幕像素密度
        DisplayUtil.densityDPI = mScreenParam.densityDpi //屏幕像素密度，单位是dpi
        DisplayUtil.screenWidthPx = mScreenParam.widthPixels //屏幕宽度
        DisplayUtil.screenhightPx = mScreenParam.heightPixels //屏幕高度

        // Stores the dp equivalent of the pixel size; for example, a 1080 px width at density 3.0
        // is 360 dp.
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(context, mScreenParam.widthPixels.toFloat())
        DisplayUtil.screenHightDip = DisplayUtil.px2dip(context, mScreenParam.heightPixels.toFloat())
    }


    /**
     * Empty: nothing is observed, because the table data is built directly in initView.
     */
    override fun createObserver() {
    }

    override fun lazyLoadData() {}


}
