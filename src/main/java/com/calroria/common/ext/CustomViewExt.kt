package com.calroria.common.ext

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calroria.common.R
import com.calroria.common.weight.recyclerview.DefineLoadMoreView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Sets the title and the back icon; tapping the icon calls onBack.
 */
fun Toolbar.initClose(titleStr: String = "", backImg: Int = R.drawable.ic_back, onBack: (toolbar: Toolbar) -> Unit): Toolbar {
    title = titleStr
    setNavigationIcon(backImg)
    setNavigationOnClickListener { onBack.invoke(this) }
    return this
}

/**
 * Sets the layout manager and adapter; isScroll false stops nested scrolling.
 */
fun <T : RecyclerView> T.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean = true): T {
    layoutManager = layoutManger
    // Tells the list that its own size does not follow adapter changes, so a list sized by its
    // content will not grow or shrink with the data.
    setHasFixedSize(true)
    adapter = bindAdapter
    // false leaves the scrolling to an enclosing scrolling parent.
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * This has the same JVM signature as the extension above; the name keeps the two apart for Java
 * callers.
 */
@JvmName("initRecyclerView")
fun <T : RecyclerView> init(recyclerView: T, layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean = true): T =
    recyclerView.init(layoutManger, bindAdapter, isScroll)

fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
    setOnRefreshListener { onRefreshListener.invoke() }
}

@JvmName("initSwipeRefresh")
fun init(swipeRefreshLayout: SwipeRefreshLayout, onRefreshListener: () -> Unit) = swipeRefreshLayout.init(onRefreshListener)

/**
 * Pages are the fragments list itself, read live: callers may fill it later and notify.
 */
fun ViewPager2.init(activity: FragmentActivity, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true): ViewPager2 {
    // this. is needed because the parameter shadows the property.
    this.isUserInputEnabled = isUserInputEnabled
    adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/**
 * Shows floatbtn once the list is scrolled away from the top; tapping it goes back to the top.
 */
fun RecyclerView.initFloatBtn(floatbtn: FloatingActionButton) {
    // INVISIBLE keeps the button's layout space. The list starts at the top, so the button starts
    // hidden.
    floatbtn.visibility = View.INVISIBLE
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is false at the very top.
            floatbtn.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
        }
    })
    floatbtn.setOnClickListener {
        val lm = layoutManager as? LinearLayoutManager
        // From last visible position 40 on, the list jumps to the top at once instead of animating
        // past every row: 39 still scrolls smoothly, 40 jumps. Other layout managers always scroll
        // smoothly.
        if (lm != null && lm.findLastVisibleItemPosition() >= 40) scrollToPosition(0) else smoothScrollToPosition(0)
    }
}

@JvmName("initFloatBtnOf")
fun initFloatBtn(recyclerView: RecyclerView, floatbtn: FloatingActionButton) = recyclerView.initFloatBtn(floatbtn)

/**
 * Adds the load-more footer to the list; loadMoreListener runs when it asks for more.
 */
fun initFooter(recyclerView: SwipeRecyclerView, loadMoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    val footerView = DefineLoadMoreView(recyclerView.context)
    recyclerView.addFooterView(footerView)
    recyclerView.setLoadMoreView(footerView)
    recyclerView.setLoadMoreListener(loadMoreListener)
    return footerView
}

/**
 * 0 turns item animation off; 1-5 pick AlphaIn, ScaleIn, SlideInBottom, SlideInLeft, SlideInRight.
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    if (mode == 0) {
        animationEnable = false
    } else {
        animationEnable = true
        // Clamped to the five types: mode 3 gives index 2, mode 9 gives the last type, and a
        // negative mode gives the first.
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.values()[(mode - 1).coerceIn(0, 4)])
    }
}

@JvmName("setAdapterAnimationOf")
fun setAdapterAnimation(adapter: BaseQuickAdapter<*, *>, mode: Int) = adapter.setAdapterAnimation(mode)

/**
 * Item click that ignores repeats within interval ms.
 */
fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(interval: Long = 1000, action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    val click = noRepeat(interval, action)
    setOnItemClickListener { adapter, view, position -> click(adapter, view, position) }
}

/**
 * Item child click that ignores repeats within interval ms.
 */
fun BaseQuickAdapter<*, *>.setNbOnItemChildClickListener(interval: Long = 1000, action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    val click = noRepeat(interval, action)
    setOnItemChildClickListener { adapter, view, position -> click(adapter, view, position) }
}

/** action, run only when interval ms have passed since it last ran. */
private fun noRepeat(interval: Long, action: (BaseQuickAdapter<*, *>, View, Int) -> Unit): (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    // Kept per listener. 0 means it never ran, so the first click always goes through.
    var lastClick = 0L
    return { adapter, view, position ->
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime does not jump when the clock is changed. Ignored clicks do not move
        // lastClick: with interval 1000, clicks at 5000, 5600 and 6000 run the first and the last.
        if (lastClick == 0L || now - lastClick >= interval) {
            lastClick = now
            action(adapter, view, position)
        }
    }
}

/**
 * The drawable with its bounds set, ready for setCompoundDrawables.
 */
fun changeBtnDW(context: Context, drawableId: Int): Drawable? =
    ContextCompat.getDrawable(context, drawableId)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

/**
 * Hides the soft keyboard of the focused view.
 */
fun Activity?.hideSoftKeyboard() {
    // A null receiver lets callers pass an activity that may already be gone.
    this ?: return
    // With nothing focused, the decor view's token still names this window.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(activity: Activity?) = activity.hideSoftKeyboard()
