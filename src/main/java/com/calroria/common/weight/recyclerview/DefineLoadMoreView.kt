package com.calroria.common.weight.recyclerview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Load-more footer: a spinner while loading, else a tip; tapping it loads the next page.
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView, View.OnClickListener {
    private val progressBar = ProgressBar(context)
    private val tipView = TextView(context)
    private var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(50f))
        gravity = Gravity.CENTER
        val size = ConvertUtils.dp2px(24f)
        addView(progressBar, LayoutParams(size, size))
        addView(tipView)
        visibility = GONE
        setOnClickListener(this)
    }

    private fun show(loading: Boolean, tip: String) {
        visibility = VISIBLE
        progressBar.visibility = if (loading) VISIBLE else GONE
        tipView.text = tip
    }

    override fun onLoading() = show(true, "正在加载...")

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        if (hasMore) visibility = INVISIBLE
        else show(false, if (dataEmpty) "暂时没有数据" else "没有更多数据啦")
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        this.loadMoreListener = loadMoreListener
        show(false, "点我加载更多")
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) = show(false, errorMessage ?: "加载失败")

    override fun onClick(v: View?) {
        loadMoreListener?.let {
            onLoading()
            it.onLoadMore()
        }
    }
}
