/*
 * Shows the organisation's buckets as a two-column grid of menu cells and routes taps to other
 * screens. initView builds the grid, wraps it in a LoadSir load service and shows the cached org
 * name. lazyLoadData then shows loading and asks ReqBucketListVM for the buckets of the cached
 * home org. createObserver receives the result, drops CONTACT buckets, sorts the rest by order and
 * hands them to mAdapter, or it switches the load service to empty or error. loadsir is used by
 * all three, so initView must assign it before lazyLoadData runs.
 */
package com.calroria.zly.ui.fragment.home

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.calroria.base.ext.parseState
import com.calroria.base.network.AppException
import com.calroria.common.base.BaseFragment
import com.calroria.common.data.bean.CBucket
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.routerJump
import com.calroria.common.ext.setNbOnItemClickListener
import com.calroria.common.ext.showEmpty
import com.calroria.common.ext.showError
import com.calroria.common.ext.showLoading
import com.calroria.common.ext.showMessage
import com.calroria.common.util.CacheUtil
import com.calroria.zly.R
import com.calroria.zly.databinding.FragmentHomeBinding
import com.calroria.zly.ui.adapter.HomeMenuAdapter
import com.calroria.zly.viewmodel.request.ReqBucketListVM
import com.calroria.zly.viewmodel.state.HomeViewModel
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.util.ArrayList
import java.util.Collections

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    private lateinit var loadsir: LoadService<Any>

    private val reqBucketListVM: ReqBucketListVM by viewModels()
    /**
     * Created empty on first use; createObserver later replaces its contents through setList.
     */
    val mAdapter: HomeMenuAdapter by lazy { HomeMenuAdapter(ArrayList()) }

    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置状态栏高度
        requireView().findViewById<LinearLayout>(R.id.bar_lay).setPadding(0,BarUtils.getStatusBarHeight(),0,0)
        val recyclerView = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView)

        recyclerView.run {
            setHasFixedSize(true)
            setNestedScrollingEnabled(false)
            setLayoutManager(
                    GridLayoutManager(
                            getContext(),
                            2
            ))
            setAdapter(mAdapter)
        }

        // The load service's callback reruns lazyLoadData, so the request is repeated for the same
        // cached org.
        loadsir = requireView().findViewById<SwipeRecyclerView>(R.id.recyclerView).loadServiceInit {
            //loadsir 注册触发事件的点击回调
            lazyLoadData()
        }
        val orgName = requireView().findViewById<TextView>(R.id.org_name)
        orgName.text =CacheUtil.getOrg().homeOrgInfo.name

        // 视图点击
        mAdapter.setNbOnItemClickListener(){ adapter, view, position ->
            val item = adapter.getItem(position) as CBucket
            // Branches are checked top to bottom, so KANBAN and PROJECT go to their own screens
            // even if bucktList also contains them. Codes in bucktList open BucketHeader with the
            // bucket's id and name, and any unmatched code only shows a message.
            when(item.code){
                CBucket.CODE.KANBAN ->  routerJump(this@HomeFragment, "/act_project/ProjectBoard")//看板
                CBucket.CODE.PROJECT ->  routerJump(this@HomeFragment, "/act_project/Project")//项目
                in CBucket.CODE.bucktList->ARouter.getInstance().
                        build("/act_project/BucketHeader")
                        .withString("bucketId",item.id)
                        .withString("bucketName",item.name)
                        .navigation()
                CBucket.CODE.DONETODAY -> routerJump(this@HomeFragment, "/act_workbench/DayByDay")//日清日结
                CBucket.CODE.DISK -> routerJump(this@HomeFragment, "/act_workbench/Disk")//网盘
                else -> showMessage("应用未配置,检查是否最新版本")
            }
        }
    }

    override fun lazyLoadData() {

        loadsir.showLoading()
        // Both the cached org and its homeOrgId must be non-null here, or the double-bang throws
        // NullPointerException before any request is sent.
        val homeOrgId = CacheUtil.getOrg()!!.homeOrgId!!
        reqBucketListVM.homeBucketList(homeOrgId)
    }

    override fun createObserver() {
        // Bound to viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        reqBucketListVM.homeBucketListResult.observe(viewLifecycleOwner, { resultState ->
            parseState(resultState, { buckets ->
                //                列表数据回调 成功

                val allBuckets = ArrayList<CBucket>()
                // Only a wholly empty response shows the empty page. If every bucket is CONTACT,
                // the success page is shown with an empty grid.
                if (buckets.isNotEmpty()) {
                    loadsir.showSuccess()
                    for (index in buckets.indices) {
                        if (CBucket.CODE.CONTACT != buckets[index].code) {
                            allBuckets.add(buckets[index])
                        }
                    }

                    // Sorts ascending by order. Collections.sort is stable, so equal orders keep
                    // their response order: orders 3, 1, 1 become 1, 1, 3, with the two 1s still
                    // in their original sequence.
                    Collections.sort(allBuckets) {
                                b1: CBucket, b2: CBucket ->

                        if (b1.order > b2.order) {
                            1
                        } else if (b1.order == b2.order) {
                            0
                        } else {
                            -1
                        }
                    }
                    mAdapter.setList(allBuckets)
                } else {
                    loadsir.showEmpty()
                }
            }, { error: AppException ->
                //                列表数据回调 失败
                ToastUtils.showShort(error.errorMsg)
                // A failure shows the same message twice, once as a toast and once on the error
                // page.
                loadsir.showError(error.errorMsg)
            })
        })
    }

}
