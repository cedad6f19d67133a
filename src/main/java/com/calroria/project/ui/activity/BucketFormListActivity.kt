/*
 * Shows a list of buckets as a scrollable table whose header row stays fixed. initView reads a
 * JSON array of BucketBean and a header string list from the intent extras. It then fills
 * DisplayUtil's static screen metrics and builds a LockTableView inside mContentView. The table is
 * built only when the parsed list has at least one bucket.
 */
package com.calroria.project.ui.activity

import android.os.Bundle
import android.util.Log
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.BucketBean
import com.calroria.common.ext.initClose
import com.calroria.project.R
import com.calroria.project.databinding.ActivityProjectBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rmondjone.locktableview.DisplayUtil
import com.rmondjone.locktableview.LockTableView

class BucketFormListActivity : BaseActivity<BaseViewModel, ActivityProjectBinding>() {
    override fun layoutId() = R.layout.activity_bucket

    private var bucketList = arrayListOf<BucketBean>()
    private var strList = arrayListOf<String>()


    override fun initView(savedInstanceState: Bundle?) {
        //初始化 toolbar
        findViewById<Toolbar>(R.id.toolbar).initClose("BucketFormList") {
            finish()
        }

        val bucketString = intent.extras?.getString("bucket")
        // The !! throws if the extras or the "strList" key are absent, so the caller must always
        // pass this list.
        strList = intent.extras?.getStringArrayList("strList")!!

        // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // BucketBean objects instead of untyped maps.
        val listType = object : TypeToken<ArrayList<BucketBean>>() {}.type
        bucketList = Gson().fromJson(bucketString, listType)

        // Copies the display metrics into DisplayUtil's shared static fields before the table is
        // created.
        initDisplayOpinion();
        if (bucketList.size>0) {
            // The first row is the header from strList, and each bucket adds a one-cell row
            // holding its value. For example, a header ["a","b"] with bucket values "x" and "y"
            // gives [["a","b"],["x"],["y"]].
            val mData = arrayListOf<ArrayList<String>>().apply {
                add(strList)
            }

            for (i in 0 until bucketList.size) {
                val list = arrayListOf<String>()
                list.add(bucketList[i].value)
                mData.add(list)
            }
            val view = LockTableView(this, findViewById<LinearLayout>(R.id.mContentView), mData)
            Log.e("表格加载开始",  "当前线程：" + Thread.currentThread())
            view.setLockFristColumn(false) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(100) //列最大宽度
                .setMinColumnWidth(60) //列最小宽度
                .setMinRowHeight(15) //行最小高度
                .setMaxRowHeight(20) //行最大高度
                .setTextViewSize(13) //单元格字体大小
                .setFristRowBackGroudColor(R.color.white) //表头背景色
                .setTableHeadTextColor(R.color.textHint) //表头字体颜色
                .setTableContentTextColor(R.color.textHint) //单元格字体颜色
                .setCellPadding(10) //单元格内边距
                .setNullableString("N/A") //空值替换成的字符串
                .setTableViewListener(object : LockTableView.OnTableViewListener {
                    override fun onTableViewScrollChange(x: Int, y: Int) {}
                }).setTableViewRangeListener(object : LockTableView.OnTableViewRangeListener {
                    override fun onLeft(view: HorizontalScrollView) {
                        Log.e("滚动边界", "滚动到最左边")
                    }

                    override fun onRight(view: HorizontalScrollView) {
                        Log.e("滚动边界", "滚动到最右边")
                    }
                }).setOnLoadingListener(null).show()
            //设置上下拉刷新是否可用
            // Off: no loading listener is set, so a pull would never complete.
            view.getTableScrollView().setPullRefreshEnabled(false)
            // Loading more is switched off too, so the table shows only the rows built above.
            view.getTableScrollView().setLoadingMoreEnabled(false)
            //设置刷新动画
            view.getTableScrollView().setRefreshProgressStyle(4)

            // These calls only log the layout the table computed; nothing reads their results.
            Log.e("每列最大宽度(dp)", view.getColumnMaxWidths().toString())
            Log.e("每行最大高度(dp)",  view.getRowMaxHeights().toString())
            Log.e("表格所有的滚动视图",view.getScrollViews().toString())
            Log.e("表格头部固定视图(锁列)", view.getLockHeadView().toString())
            Log.e("表格头部固定视图(不锁列)", view.getUnLockHeadView().toString())
        }
    }

    private fun initDisplayOpinion() {
        val dm = resources.displayMetrics
        DisplayUtil.density = dm.density
        DisplayUtil.densityDPI = dm.densityDpi
        DisplayUtil.screenWidthPx = dm.widthPixels
        DisplayUtil.screenhightPx = dm.heightPixels
        // Turns the pixel width into dp using the density, so 1080 px at density 3 gives 360 dp.
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(this, dm.widthPixels.toFloat());
        DisplayUtil.screenHightDip = DisplayUtil.px2dip(this, dm.heightPixels.toFloat());
    }

    /**
     * No view-model data is observed; the screen depends only on the intent extras.
     */
    override fun createObserver() {

    }

}
