/*
 * Shows one bucket object's records as a scrollable table with a locked header row, and lets the
 * user open a record for editing or delete it. The ids from newInstance's arguments go with every
 * request: lazyLoadData asks ReqBucketBodyObjVM for the first page, and the observers in
 * createObserver turn each result into string rows with setFormData before passing them to
 * LockTableView. mTableDatas and bucketData are kept in step, so table row n after the header is
 * bucketData.data[n - 1], which the click handlers rely on. Pull-to-refresh and load-more page
 * through bucketObjDataLimit. A successful full load rebuilds the table, and a deletion, a return
 * from the edit screen or unhiding the fragment each start one.
 */
package com.calroria.project.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseFragment
import com.calroria.common.data.bean.CBucketConfig
import com.calroria.common.data.bean.CBucketData
import com.calroria.common.data.bean.CBucketObj
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.showError
import com.calroria.common.ext.showLoading
import com.calroria.common.ext.showMessage
import com.calroria.common.ext.showToast
import com.calroria.common.room.repository.PmsRepository
import com.calroria.common.util.CacheUtil
import com.calroria.project.R
import com.calroria.project.databinding.FragmentProjectBinding
import com.calroria.project.viewmodel.request.ReqBucketBodyObjVM
import com.calroria.project.viewmodel.state.ProjectViewModel
import com.kingja.loadsir.core.LoadService
import com.rmondjone.locktableview.DisplayUtil
import com.rmondjone.locktableview.LockTableView
import com.rmondjone.xrecyclerview.XRecyclerView

class BucketBodyFragment : BaseFragment<ProjectViewModel, FragmentProjectBinding>() {


    /**
     * 返回fragment的布局id
     */
    override fun layoutId(): Int = R.layout.fragment_shce_analysis


    /**
     * Wraps mContentView with loading, error and success states; its retry action reruns
     * lazyLoadData. It is lateinit, so initView must set it before lazyLoadData or any observer
     * uses it.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Null until the first successful full load runs initFormData. The paged observer dereferences
     * it, but paged requests are only sent from this table's own listeners.
     */
    private var mLockTableView: LockTableView? = null
    private var ownerOrgId: String? = null
    private var pOrgId: String? = null
    private var objMetaId: String? = null
    /**
     * Holds -1 until initView reads the arguments; canEdit compares it with the CBucketObj.LEVEL
     * values.
     */
    private var objLevel = -1
    private var objMetaName: String? = null
    /**
     * Zero-based page index sent with bucketObjDataLimit. Refresh sets it back to 0, and load-more
     * increments it before each request, so the first load-more after the first page asks for page
     * 1.
     */
    private var page = 0

    /**
     * Row 0 holds the column titles and each later row holds one record's cell texts. This same
     * list instance is given to LockTableView, then refilled and passed again through
     * setTableDatas.
     */
    private var mTableDatas: ArrayList<ArrayList<String>> = ArrayList<ArrayList<String>>()

    /**
     * Records behind the table rows; the click handlers index it with the table position minus one
     * to skip the header.
     */
    var bucketData: CBucketData = CBucketData()

    /**
     * Read once when the fragment instance is created, not on each load.
     */
    private var orgType = CacheUtil.getOrg().homeOrgInfo.type


    /**
     * Reads the arguments packed by newInstance, shows the object name, wraps the content view and
     * copies the display metrics before any data arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {


        arguments?.let {
            pOrgId = it.getString("pOrgId")
            ownerOrgId = it.getString("ownerOrgId")
            objMetaId = it.getString("objMetaId")
            objLevel = it.getInt("objLevel")
            objMetaName = it.getString("objMetaName")
            requireView().findViewById<TextView>(R.id.bucket_obj_name).text = objMetaName

        }
        loadsir = requireView().findViewById<LinearLayout>(R.id.mContentView).loadServiceInit { lazyLoadData() }
        initDisplayOpinion()

    }


    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        // A full load shows the first page again, so load-more starts after it.
        page = 0

        // The !! calls throw if the fragment was built without these arguments; newInstance always
        // puts them in.
        reqBucketBodyObjVM.bucketObjData(pOrgId!!, objMetaId!!, ownerOrgId!!)
    }

    val reqBucketBodyObjVM: ReqBucketBodyObjVM  by viewModels()

    override fun createObserver() {

        // Full-load result: on success the rows are rebuilt from scratch and a new table is made.
        reqBucketBodyObjVM.bucketObjDataResult.observe(viewLifecycleOwner, Observer { state ->

            parseState(state, {
                bucketData = it
                parentCanEdit = true
                loadsir.showSuccess()
                mTableDatas.clear()
                setFormData(it)
                // initFormData constructs a new LockTableView each time, so a full load replaces
                // the table rather than updating the old one.
                initFormData()

            }, {
                // A failed load sets parentCanEdit to false, which parentCanEdit() then reports
                // until a load succeeds.
                parentCanEdit = false
                showToast(it.errorMsg)
                loadsir.showError()

            })

        })

        // Paged result: isrefresh tells a pull-down apart from a load-more, and mXRecyclerView is
        // the table list sent with the request, whose refreshComplete or loadMoreComplete ends its
        // spinner.
        reqBucketBodyObjVM.bucketObjDataLimitResult.observe(viewLifecycleOwner, Observer { state ->
            if (state.isSuccess) {
                if (state.isrefresh) {
                    bucketData = state.data!!
                    mTableDatas.clear()
                    setFormData(state.data!!)

                    mLockTableView!!.setTableDatas(mTableDatas)
                    state.mXRecyclerView.refreshComplete()

                } else {

                    val rows = state.data?.data!!

                    // An empty page marks the list as having no more data; a non-empty page is
                    // appended after the rows already loaded, and to bucketData for the handlers.
                    if (rows.isNotEmpty()) {
                        bucketData.data = bucketData.data.orEmpty() + rows
                        // Formatted as the first page; the header row setFormData adds is dropped.
                        setFormData(state.data!!)
                        // Removes the new page's header row. Example: 11 rows (header plus 10),
                        // then a page of 5 gives 11 + 1 + 5 = 17 rows, and index 17 - 5 - 1 = 11
                        // is that header.
                        mTableDatas.removeAt(mTableDatas.size - rows.size - 1)
                        mLockTableView!!.setTableDatas(mTableDatas)
                    } else {
                        state.mXRecyclerView.setNoMore(true);
                    }
                    state.mXRecyclerView.loadMoreComplete()
                }

            } else {
                showToast(state.errorMsg);
                if (state.isrefresh) state.mXRecyclerView.refreshComplete() else state.mXRecyclerView.loadMoreComplete()
                loadsir.showError()

            }
        })
        // After a successful deletion the whole table is reloaded, so the removed record
        // disappears and table positions still match bucketData.data.
        reqBucketBodyObjVM.bucketObjDataDelResult.observe(viewLifecycleOwner, Observer { state ->

            parseState(state, {
                showToast("删除成功")
                lazyLoadData()

            }, {
                showToast(it.errorMsg)
            })


        })

    }

    /**
     * Set only when the edit screen is opened. onResume then reloads once on return and clears it,
     * so other resumes do not reload.
     */
    private var isResume = false
    override fun onResume() {

        super.onResume()
        if (isResume) {
            isResume = false
            lazyLoadData()
        }
    }

    /**
     * Copies the screen density, dpi and size in pixels and dip into DisplayUtil's static fields.
     * It runs from initView, before any result can reach initFormData.
     */
    private fun initDisplayOpinion() {

        /** 屏幕的宽度  */
        var mScreenWidth: Int
        /** 屏幕的高度  */
        var mScreenheight: Int

        var mScreenDensity: Float

        var mDensityDpi: Int
        val mDm = resources.displayMetrics
        mScreenDensity = mDm.density
        mDensityDpi = mDm.densityDpi
        mScreenWidth = mDm.widthPixels
        mScreenheight = mDm.heightPixels

        DisplayUtil.density = mScreenDensity

        DisplayUtil.densityDPI = mDensityDpi
        DisplayUtil.screenWidthPx = mScreenWidth
        DisplayUtil.screenhightPx = mScreenheight

        val screenWidthDip = DisplayUtil.px2dip(context, mScreenWidth.toFloat())
        // 获取屏幕的高度，单位为dip
        val screenHightDip = DisplayUtil.px2dip(context, mScreenheight.toFloat())

        DisplayUtil.screenWidthDip = screenWidthDip
        DisplayUtil.screenHightDip = screenHightDip
    }

    /**
     * Appends a header row and one row per record to mTableDatas without clearing it, so callers
     * clear first when replacing rows. A column is shown when its visible value is null, TABLE or
     * ALL. Both loops apply the same test, so cells line up under their titles. The !! calls throw
     * if header or data is null.
     */
    fun setFormData(bucket: CBucketData) {
        val headers = ArrayList<String>()
        val columns = bucket.header!!
        for (i in 0 until columns.size) {
            val col = columns[i]
            if (col.visible != null) {
                if (col.visible != CBucketConfig.VISIBLE.TABLE) {
                    if (col.visible != CBucketConfig.VISIBLE.ALL) {
                        continue
                    }
                }
            }

            headers.add(col.title!!)
        }
        mTableDatas.add(headers)

        for (i in 0 until bucket.data?.size!!) {

            val rowDatas = ArrayList<String>()
            for (j in 0 until columns.size) {
                val col = columns[j]
                if (col.visible != null) {
                    if (col.visible != CBucketConfig.VISIBLE.TABLE) {
                        if (col.visible != CBucketConfig.VISIBLE.ALL) {
                            continue
                        }
                    }
                }



                // User columns store a user id, which is shown as that user's nickname from the
                // local PmsRepository. Any exception, such as a non-string id, a null nickname or
                // no context, leaves the cell empty.
                if (CBucketConfig.user == col.type) {
                    if (bucket.data!![i][col.dataIndex] == null) {
                        rowDatas.add("")
                    } else {
                        try {
                            val userId = bucket.data!![i][col.dataIndex] as String
                            var nickname =
                                context?.let { ctx -> PmsRepository(ctx).getUserById(userId).nickname }
                            rowDatas.add(nickname!!)
                        } catch (e: java.lang.Exception) {
                            rowDatas.add("")

                        }
                    }
                } else if (CBucketConfig.image == col.type) {

                    // Image and file columns show a fixed label instead of the stored value, and
                    // the value itself stays in bucketData; a null or empty value gives an empty
                    // cell.
                    if (bucket.data!![i][col.dataIndex] == null || "" == bucket.data!![i][col.dataIndex]) {
                        rowDatas.add("")
                    } else {
                        rowDatas.add("查看图片")
                    }

                } else if (CBucketConfig.file == col.type) {
                    if (bucket.data!![i][col.dataIndex] == null || "" == bucket.data!![i][col.dataIndex]) {
                        rowDatas.add("")
                    } else {
                        rowDatas.add("附件")
                    }

                } else {

                    // Any other type uses toString(); a null cell is left empty, which the table
                    // shows as its "N/A" nullable string.
                    rowDatas.add(bucket.data?.get(i)?.get(col.dataIndex)?.toString() ?: "")
                }
            }
            mTableDatas!!.add(rowDatas)
        }


    }

    /**
     * Builds the table over mContentView with the header row locked and the first column free,
     * then wires the scroll, paging, click and long-click listeners.
     */
    fun initFormData() {
        Log.e("表格加载开始", "当前线程：" + Thread.currentThread())

        mLockTableView = LockTableView(
            context,
            requireView().findViewById(R.id.mContentView),
            mTableDatas
        )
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
            .setOnItemSeletor(R.color.line) //点击行背景色
            .setCellPadding(10) //设置单元格内边距(dp)
            .setNullableString("N/A") //空值替换值
            .setTableViewListener(object : LockTableView.OnTableViewListener {
                override fun onTableViewScrollChange(x: Int, y: Int) {
                }
            })
            .setTableViewRangeListener(object : LockTableView.OnTableViewRangeListener {
                override fun onLeft(view: HorizontalScrollView) {
                    Log.e("滚动边界", "滚动到最左边")
                } //滚动到最左边

                override fun onRight(view: HorizontalScrollView) {
                    Log.e("滚动边界", "滚动到最右边")
                } //滚动到最右边

            })
            .setOnLoadingListener(object : LockTableView.OnLoadingListener {
                /**
                 * 下拉刷新监听
                 */
                override fun onRefresh(
                    mXRecyclerView: XRecyclerView,
                    mTableDatas: ArrayList<ArrayList<String>>
                ) {
                    // Refresh restarts at page 0; the paged observer then replaces bucketData and
                    // all rows.
                    page = 0
                    reqBucketBodyObjVM.bucketObjDataLimit(
                        pOrgId!!,
                        objMetaId!!,
                        ownerOrgId!!,
                        page,
                        mXRecyclerView = mXRecyclerView
                    )


                }

                /**
                 * 上拉加载监听
                 */
                override fun onLoadMore(
                    mXRecyclerView: XRecyclerView,
                    mTableDatas: ArrayList<ArrayList<String>>
                ) {
                    page++
                    reqBucketBodyObjVM.bucketObjDataLimit(
                        pOrgId!!,
                        objMetaId!!,
                        ownerOrgId!!, page,
                        mXRecyclerView = mXRecyclerView
                    )

                }
            })
            .setOnItemTextClickListenter(object : LockTableView.OnItemTextClickListenter {
                // Tapping a cell's text previews the record's "image" field as a picture, with
                // drag-to-close enabled.
                override fun onItemTextClick(view: View?, position: Int) {

                    try {
                        // As in the click and long-click handlers, row 0 is the header; any lookup
                        // failure is caught and only printed.
                        var url= bucketData.data!!.get(position - 1).get("image").toString()
                        context?.let {
                            ImagePreview
                                .getInstance()
                                .setContext(it)
                                .setImage(url)
                                .setEnableDragClose(true)
                                .start()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

            }).setOnItemClickListenter(object : LockTableView.OnItemClickListenter {
                override fun onItemClick(view: View?, position: Int) {
                    // isResume is set before navigating, so onResume reloads the table when the
                    // user comes back. The edit screen gets the record id and the whole record as
                    // JSON.
                    if (canEdit()) {
                        isResume = true
                        ARouter.getInstance().build("/act_project/Bucket")
                            .withString("pOrgId", pOrgId)
                            .withString("ownerOrgId", ownerOrgId)
                            .withString("objMetaId", objMetaId)
                            .withString("objMetaName", objMetaName)
                            .withString("updateId", bucketData?.data?.get(position -1)!!.get("id").toString())
                            .withString("objInfoJson", GsonUtils.toJson(bucketData?.data?.get(position-1)!!))
                            .navigation()
                    }

                }
            }).setOnItemLongClickListenter(object : LockTableView.OnItemLongClickListenter {
                override fun onItemLongClick(view: View?, position: Int) {
                    // The record is read before the edit check. After the user confirms, it is
                    // deleted by its id, and the bucketObjDataDel observer handles the result.
                    var bean = bucketData.data?.get(position - 1)!!
                    if (canEdit()) {
                        showMessage(
                            "确定要删除此选中记录吗？",
                            objMetaName!!,
                            action = {

                                reqBucketBodyObjVM.bucketObjDataDel(
                                    objMetaId!!, bean?.get("id").toString()

                                )


                            },
                            negativeButtonText = "取消"
                        )
                    }
                }
            }).show()

        // Turns on the pull-down and load-more gestures that call onRefresh and onLoadMore above.
        mLockTableView!!.tableScrollView.setPullRefreshEnabled(true)
        mLockTableView!!.tableScrollView.setLoadingMoreEnabled(true)

        mLockTableView!!.tableScrollView.setRefreshProgressStyle(4)
        Log.e("每列最大宽度(dp)", mLockTableView!!.getColumnMaxWidths().toString() + "")
        Log.e("每行最大高度(dp)", mLockTableView!!.getRowMaxHeights().toString() + "")
        Log.e("表格所有的滚动视图", mLockTableView!!.getScrollViews().toString() + "")
        Log.e("表格头部固定视图(锁列)", mLockTableView!!.getLockHeadView().toString() + "")
        Log.e(
            "表格头部固定视图(不锁列)",
            mLockTableView!!.getUnLockHeadView().toString() + ""
        )

    }

    companion object {
        /**
         * Packs the arguments under the same keys that initView reads back.
         */
        fun newInstance(
            pOrgId: String,
            ownerOrgId: String,
            objMetaId: String,
            objLevel: Int,
            objMetaName: String
        ): BucketBodyFragment {
            val args = Bundle()

            args.putString("pOrgId", pOrgId)
            args.putString("ownerOrgId", ownerOrgId)
            args.putString("objMetaId", objMetaId)
            args.putInt("objLevel", objLevel)
            args.putString("objMetaName", objMetaName)
            val fragment = BucketBodyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 判断能否可更新
     */
    fun canEdit(): Boolean {
        // A company org cannot edit PROJECT_EDIT objects and a project org cannot edit
        // COMPANY_EDIT objects. Every other pairing, including org types other than these two,
        // returns true.
        if (orgType == CBucketObj.LEVEL.COMPANY) {
            if (objLevel == CBucketObj.LEVEL.PROJECT_EDIT) {
                return false
            }
        } else if (orgType == CBucketObj.LEVEL.PROJECT) {
            if (objLevel == CBucketObj.LEVEL.COMPANY_EDIT) {
                return false
            }
        }
        return true
    }

    /**
     * Reloads every time the fragment is shown again after being hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            lazyLoadData()
        }

    }

    /**
     * Starts true, so parentCanEdit() reports true before any full load has finished.
     */
    private var parentCanEdit = true

    fun parentCanEdit(): Boolean {
        return parentCanEdit
    }
}
