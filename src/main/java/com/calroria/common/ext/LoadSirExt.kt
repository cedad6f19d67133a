package com.calroria.common.ext

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calroria.common.R
import com.calroria.common.network.stateCallback.ListDataUiState
import com.calroria.common.weight.loadCallBack.EmptyCallback
import com.calroria.common.weight.loadCallBack.ErrorCallback
import com.calroria.common.weight.loadCallBack.LoadingCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Puts the view under LoadSir, showing loading; tapping the error or empty page calls callback.
 */
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> {
    val loadsir: LoadService<Any> = LoadSir.getDefault().register(this) { callback.invoke() }
    loadsir.showCallback(LoadingCallback::class.java)
    return loadsir
}

@JvmName("loadServiceInitOf")
fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> = view.loadServiceInit(callback)

fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}

@JvmName("showLoadingOf")
fun showLoading(loadService: LoadService<*>) = loadService.showLoading()

/** The error page with message, or its default text when message is empty. */
fun LoadService<*>.showError(message: String = "") {
    // Set before showCallback so the page shows this call's text. Each call replaces the setter,
    // so the latest message wins.
    setCallBack(ErrorCallback::class.java) { _, view ->
        view.findViewById<TextView>(R.id.error_text)?.text = message.ifEmpty { "加载失败" }
    }
    showCallback(ErrorCallback::class.java)
}

@JvmName("showErrorOf")
fun showError(loadService: LoadService<*>, message: String = "") = loadService.showError(message)

/** The empty page with message, or its default text when message is empty. */
fun LoadService<*>.showEmpty(message: String = "") {
    setCallBack(EmptyCallback::class.java) { _, view ->
        view.findViewById<TextView>(R.id.empty_text)?.text = message.ifEmpty { "暂无数据" }
    }
    showCallback(EmptyCallback::class.java)
}

/**
 * The member showSuccess shadows this extension, so the call inside goes to the member and does
 * not recurse.
 */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun LoadService<*>.showSuccess() = showSuccess()

/**
 * Applies one page of list data: a refresh replaces the list (empty page when it is empty), a
 * later page is appended; a failed refresh shows the error page, a failed later page the footer error.
 */
fun <T> ListDataUiState<T>.loadListData(
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: RecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout? = null
) {
    // The refresh spinner stops whatever the outcome.
    swipeRefreshLayout?.isRefreshing = false
    // A plain RecyclerView has no load-more footer, and the footer calls below are then skipped.
    val swipeRecyclerView = recyclerView as? SwipeRecyclerView
    if (isSuccess) {
        if (isRefresh) {
            baseQuickAdapter.setList(listData)
            if (listData.isEmpty()) loadService.showEmpty() else loadService.showSuccess()
        } else {
            baseQuickAdapter.addData(listData)
        }
        // The end and more flags come from the state's isEmpty and hasMore, not from the size of
        // listData.
        swipeRecyclerView?.loadMoreFinish(isEmpty, hasMore)
    } else if (isRefresh) {
        loadService.showError(errMessage)
    } else {
        // The rows already shown stay; only the footer reports the failure, with code 0.
        swipeRecyclerView?.loadMoreError(0, errMessage)
    }
}

@JvmName("loadListDataOf")
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: RecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout? = null
) = data.loadListData(baseQuickAdapter, loadService, recyclerView, swipeRefreshLayout)
