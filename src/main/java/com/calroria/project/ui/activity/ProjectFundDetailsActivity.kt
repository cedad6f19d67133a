/*
 * Shows a project's fund records as a scrollable table with a locked header row, fetched for the
 * cached organisation and the owner passed in the intent. initView wires the toolbar and load
 * page, then calls loadData. The full result arrives in createObserver: setFormData turns header
 * definitions and records into string rows in mTableDatas, and initFormData builds a LockTableView
 * over that list. The table's refresh and load-more gestures request pages tracked by page, and
 * the second observer replaces or extends mTableDatas and bucketData before pushing rows back.
 * Cell clicks open an image preview from bucketData.
 */
package com.calroria.project.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar

import cc.shinichi.library.ImagePreview

import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.CBucketConfig
import com.calroria.common.data.bean.CBucketData
import com.calroria.common.ext.initClose
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.showError
import com.calroria.common.ext.showLoading
import com.calroria.common.ext.showToast
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.CacheUtil
import com.calroria.project.R
import com.calroria.project.databinding.ActivityProjectBinding
import com.calroria.project.viewmodel.request.ReqProFundVM
import com.kingja.loadsir.core.LoadService
import com.rmondjone.locktableview.DisplayUtil
import com.rmondjone.locktableview.LockTableView
import com.rmondjone.xrecyclerview.XRecyclerView

/**
 * 企业 项目 资金
 */
class ProjectFundDetailsActivity : BaseActivity<BaseViewModel, ActivityProjectBinding>() {
    private val reqProFundVM:ReqProFundVM by viewModels()
    private var homeOrgId: String
    /**
     * Stays empty when the intent has no extras; otherwise it is set in initView.
     */
    private var ownerId:String=""
    init {
        // Read once at construction; the double assertion throws if no organisation, or no home
        // organisation id, is cached, so the activity cannot be created without one.
        homeOrgId = CacheUtil.getOrg()!!.homeOrgId!!
        ownerId=""
    }

    override fun layoutId(): Int {
        return R.layout.activity_pro_fund_details
    }


    /**
     * Set in initView before the first loadData call; loadData and both observers use it, so they
     * must not run before that.
     */
    lateinit var loadsir: LoadService<Any>
    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        if (bundle != null) {
            // When extras are present but carry no ownerId key, this assertion throws.
            ownerId = bundle.getString("ownerId")!!
        }

        //初始化顶部
        findViewById<Toolbar>(R.id.toolbar).initClose("详情") {
            finish()
        }
        // Retry reloads from the first page, so the whole table is rebuilt through the
        // projectFundResult path.
        loadsir = loadServiceInit(findViewById<LinearLayout>(R.id.mContentView)) {
            //点击重试时触发的操作
            loadData()
        }
        loadData()
        initDisplayOpinion()
    }

    private fun loadData(){
        loadsir.showLoading()
        // The table is built again from the first page, so load-more starts after it.
        page = 0
        reqProFundVM.projectFund(homeOrgId,ownerId)
    }

    /**
     * 状态界面显示
     */
    override fun createObserver() {
        // Each success builds a new LockTableView over mTableDatas, so the list is cleared first;
        // setFormData only appends.
        reqProFundVM.projectFundResult.observe(this) { resultState ->
            parseState(resultState, { resultData ->
                bucketData = resultData
                loadsir.showSuccess()
                mTableDatas.clear()
                setFormData(resultData)
                initFormData()
            }, { error ->
                showToast(this,error.errorMsg)
                loadsir.showError()
            })
        }
        // Results of the table's own refresh and load-more gestures. The XRecyclerView carried in
        // each result is the one the gesture came from, and every branch tells it to finish so its
        // spinner stops.
        reqProFundVM.projectFundLimitResult.observe(this){
            if(it.isSuccess){
                if(it.isrefresh){
                    bucketData = it.data!!
                    mTableDatas.clear()
                    setFormData(it.data!!)
                    mLockTableView!!.setTableDatas(mTableDatas)
                    it.mXRecyclerView.refreshComplete()
                }else{
                    // Load-more pages append data rows only, formatted by setFormData as the first
                    // page; the header row it adds is dropped. The rows join bucketData too.
                    val data = it.data!!
                    if(data.data!!.isNotEmpty()){
                        bucketData.data = bucketData.data.orEmpty() + data.data!!
                        setFormData(data)
                        // Example: 11 rows (header plus 10 records) and a 5-record page;
                        // setFormData adds a header and 5 rows, giving 17, and index 17 - 5 - 1 =
                        // 11 is that new header.
                        mTableDatas.removeAt(mTableDatas.size - data.data!!.size - 1)
                        mLockTableView!!.setTableDatas(mTableDatas)
                    }else{
                        // An empty page marks the end, so the list stops offering load-more.
                        it.mXRecyclerView.setNoMore(true)
                    }
                    it.mXRecyclerView.loadMoreComplete()
                }
            }else{
                showToast(this,it.errorMsg)
                if(it.isrefresh){
                    it.mXRecyclerView.refreshComplete()
                }else{
                    it.mXRecyclerView.loadMoreComplete()
                }
                loadsir.showError()
            }
        }

    }

    /**
     * The click handler reads image URLs from here: a refresh replaces it and load-more appends
     * its rows.
     */
    var bucketData = CBucketData()
    /**
     * Null until the first full result arrives; refresh and load-more results dereference it, and
     * they only come from gestures on a table that has already been built.
     */
    private var mLockTableView: LockTableView? = null
    /**
     * Rows of cell strings. Row 0 is the header row from setFormData, and each other row is one
     * record with the same width as the header.
     */
    var mTableDatas = ArrayList<ArrayList<String>>()
    /**
     * Page index last requested, shared by loadData, refresh and load-more.
     */
    private var page = 0
    fun initFormData() {
        // The table holds the same mTableDatas list; later pages reach it through setTableDatas,
        // not a rebuild.
        mLockTableView = LockTableView(
            baseContext,
            findViewById<LinearLayout>(R.id.mContentView),
            mTableDatas
        )
        mLockTableView!!.setLockFristColumn(false) //是否锁定第一列
            .setLockFristRow(true) //是否锁定第一行
            .setMaxColumnWidth(100) //列最大宽度
            .setMinColumnWidth(60) //列最小宽度
            .setMinRowHeight(15) //行高
            .setMaxRowHeight(60) //最大行高
            .setTextViewSize(11) //单元格字体大小
            .setFristRowBackGroudColor(R.color.background) //表头背景色
            .setTableHeadTextColor(R.color.black) //表头字体颜色
            .setTableContentTextColor(R.color.colorBlack666) //单元格字体颜色
            .setOnItemSeletor(R.color.line)
            .setCellPadding(10) //单元格间距
            .setNullableString("N/A") //空值替换值
            .setTableViewListener(object : LockTableView.OnTableViewListener {
                override fun onTableViewScrollChange(x: Int, y: Int) {
                }
            })
            .setTableViewRangeListener(object : LockTableView.OnTableViewRangeListener {
                // Reaching either horizontal edge is only logged.
                override fun onLeft(hs: HorizontalScrollView) {
                    Log.e("滚动边界", "滚动到最左边")
                }

                override fun onRight(hs: HorizontalScrollView) {
                    Log.e("滚动边界", "滚动到最右边")
                }
            })
            .setOnLoadingListener(object : LockTableView.OnLoadingListener {
                // The rows passed in are not used here; the reply comes back through
                // projectFundLimitResult.
                override fun onRefresh(mXRecyclerView: XRecyclerView, mTableDatas: java.util.ArrayList<java.util.ArrayList<String>>) {
                    // Refresh restarts from page 0, and each load-more asks for the next page. A
                    // failed request shows the error page, whose retry starts from page 0 again.
                    page = 0
                    reqProFundVM.projectFundLimit(homeOrgId,ownerId,page,mXRecyclerView=mXRecyclerView)
                }

                override fun onLoadMore(mXRecyclerView: XRecyclerView, mTableDatas: java.util.ArrayList<java.util.ArrayList<String>>) {
                    page++
                    reqProFundVM.projectFundLimit(homeOrgId,ownerId,page,mXRecyclerView=mXRecyclerView)
                }

            })
            .setOnItemTextClickListenter(object : LockTableView.OnItemTextClickListenter {
                // position minus one indexes bucketData.data, so position 1 maps to the first
                // record. Any exception, such as no record at that index, is only printed and no
                // preview opens.
                override fun onItemTextClick(view: View, position: Int) {
                    try {
                        ImagePreview
                            .getInstance()
                            .setContext(this@ProjectFundDetailsActivity)
                            .setImage(bucketData.data!![position - 1]["image"].toString())
                            .setEnableDragClose(true)
                            .start()

                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }).show()

        // Turns on the pull and load-more gestures that drive the loading listener above.
        mLockTableView!!.getTableScrollView().setPullRefreshEnabled(true);

        mLockTableView!!.getTableScrollView().setLoadingMoreEnabled(true);

        mLockTableView!!.getTableScrollView().setRefreshProgressStyle(4);
    }

    /**
     * Copies the screen density and size, in pixels and dips, into the table library's static
     * DisplayUtil fields.
     */
    private fun initDisplayOpinion() {
        val dm = resources.displayMetrics
        DisplayUtil.density = dm.density
        DisplayUtil.densityDPI = dm.densityDpi
        DisplayUtil.screenWidthPx = dm.widthPixels
        DisplayUtil.screenhightPx = dm.heightPixels
        DisplayUtil.screenWidthDip = DisplayUtil.px2dip(this, dm.widthPixels.toFloat())
        DisplayUtil.screenHightDip = DisplayUtil.px2dip(this, dm.heightPixels.toFloat())
    }

    /**
     * Appends without clearing: callers clear mTableDatas first when rebuilding, and the load-more
     * path removes the extra header row this adds.
     */
    fun setFormData(data: CBucketData) {
        var array: ArrayList<String> = ArrayList()
        for(i in 0 until data.header!!.size) {
            // Columns whose visible is null, TABLE or ALL are kept. The record loop applies the
            // same test, so each row is as wide as the header. Example: four header entries, one
            // with another visibility, give three cells per row.
            if(data.header!![i].visible==null || data.header!![i].visible==CBucketConfig.VISIBLE.TABLE ||data.header!![i].visible==CBucketConfig.VISIBLE.ALL)
            {
                array.add(data.header!![i].title!!)
            }
        }
        mTableDatas.add(array)

        for(i in 0 until data.data!!.size)
        {
            array = ArrayList()
            for(j in 0 until data.header!!.size) {
                if(data.header!![j].visible==null || data.header!![j].visible==CBucketConfig.VISIBLE.TABLE ||data.header!![j].visible==CBucketConfig.VISIBLE.ALL)
                {
                    // A column counts as a user column either by its dataIndex or by its type. The
                    // stored id is looked up to a nickname, and a null id, a non-string value or a
                    // failed lookup leaves the cell empty.
                    if(CBucketConfig.user==data.header!![j].dataIndex){//编辑人
                        if(data.data!![i][data.header!![j].dataIndex]!=null){
                            try {
                                array.add(PmsRepository(this).getUserById(data.data!![i][data.header!![j].dataIndex] as String).nickname!!)
                            }catch (e:Exception){
                                array.add("")
                            }
                        }else{
                            array.add("")
                        }
                    }else if(CBucketConfig.user==data.header!![j].type){
                        if(data.data!![i][data.header!![j].dataIndex]!=null){
                            try {
                                array.add(PmsRepository(this).getUserById(data.data!![i][data.header!![j].dataIndex] as String).nickname!!)
                            }catch (e:Exception){
                                array.add("")
                            }
                        }else{
                            array.add("")
                        }
                    } else if(CBucketConfig.image==data.header!![j].type){
                        if(data.data!![i][data.header!![j].dataIndex]!=null&&""!=data.data!![i][data.header!![j].dataIndex]){
                            array.add("查看图片")
                        }else{
                            array.add("")
                        }
                    }else if(CBucketConfig.file==data.header!![j].type){
                        if(data.data!![i][data.header!![j].dataIndex]!=null&&""!=data.data!![i][data.header!![j].dataIndex]){
                            array.add("附件")
                        }else{
                            array.add("")
                        }
                    } else{
                        // A missing value is left empty, which the table shows as "N/A".
                        array.add(data.data!![i][data.header!![j].dataIndex]?.toString() ?: "")
                    }
                }
            }
            mTableDatas.add(array)
        }
    }


}
