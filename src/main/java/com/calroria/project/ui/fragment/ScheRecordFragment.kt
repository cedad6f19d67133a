/*
 * Shows a list of schedule log entries in a vertical RecyclerView with 10dp item spacing, a
 * load-more footer, a scroll-to-top button and pull-to-refresh. A host creates it through
 * newInstance, which puts the cid into the arguments bundle, and initView reads it back before
 * building the list. The list is then filled with ten identical placeholder strings, and
 * lazyLoadData and createObserver hold no code, so nothing is fetched or observed.
 */
package com.calroria.project.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.calroria.common.base.BaseFragment
import com.calroria.common.ext.init
import com.calroria.common.ext.initFloatBtn
import com.calroria.common.ext.initFooter
import com.calroria.common.weight.recyclerview.DefineLoadMoreView
import com.calroria.common.weight.recyclerview.SpaceItemDecoration
import com.calroria.project.R
import com.calroria.project.databinding.FragmentProjectBinding
import com.calroria.project.ui.adapter.ScheRecordAdapter
import com.calroria.project.viewmodel.state.ProjectViewModel
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.include_pro_list.*

/**
 * 项目进度 - 日志
 */
class ScheRecordFragment : BaseFragment<ProjectViewModel, FragmentProjectBinding>() {

    companion object {
        /**
         * Putting cid into the arguments bundle instead of a constructor lets the system rebuild
         * the fragment with the same value after recreation.
         */
        fun newInstance(cid: Int): ScheRecordFragment {
            val args = Bundle()
            args.putInt("cid", cid)
            val fragment = ScheRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Stays 0 until initView runs; Bundle.getInt also yields 0 when the key is absent.
    private var cid: Int = 0

    // 初始化recyclerView
    private fun initRecyclerView() {
        val mRecyclerView = init(recyclerView, LinearLayoutManager(context), mAdapter)
        mRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                ConvertUtils.dp2px(10f),
                ConvertUtils.dp2px(10f)
            )
        )
        // 初始化加载尾部
        footView = initFooter(mRecyclerView) {
        }
        // 是否需要滑动到顶部功能
        initFloatBtn(mRecyclerView, floatbtn)
        // 是否需要下拉刷新 上啦更多
        init(swipeRefresh) {
        }
    }

    // recyclerView 的adapter
    private val mAdapter: ScheRecordAdapter by lazy { ScheRecordAdapter(arrayListOf()) }
    private var loadsir: LoadService<Any>? = null

    // 底部加载更多
    private var footView: DefineLoadMoreView? = null

    override fun layoutId(): Int = R.layout.include_pro_list

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            cid = it.getInt("cid")
        }
        // 初始化recyclerView
        initRecyclerView()

        // 填充固定的示例数据
        val list: MutableList<String> = ArrayList()
        for (i in 1..10) {
            list.add("schedule1")
        }
        // setList replaces the adapter's whole data set with these ten entries.
        mAdapter.setList(list)
    }

    override fun lazyLoadData() {
    }

    override fun createObserver() {
    }

}
