// Stand-in for LoadSir's com.kingja.loadsir.core.LoadService (not served by Maven Central): puts a
// FrameLayout in the registered view's place (same index, same LayoutParams) holding that view and
// the callback views, and shows one of them at a time.
package com.kingja.loadsir.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

class LoadService<T> internal constructor(
    private val target: View,
    private val loadSir: LoadSir,
    private val listener: Callback.OnReloadListener?
) {
    val loadLayout = FrameLayout(target.context)
    private val callbacks = HashMap<Class<out Callback>, Callback>()

    /** The callback shown now, null while the registered view shows. */
    var currentCallback: Class<out Callback>? = null
        private set

    init {
        (target.parent as? ViewGroup)?.let { parent ->
            val index = parent.indexOfChild(target)
            val params = target.layoutParams
            parent.removeViewAt(index)
            parent.addView(loadLayout, index, params)
        }
        loadLayout.addView(target, FrameLayout.LayoutParams(MATCH, MATCH))
        loadSir.defaultCallback?.let { showCallback(it) }
    }

    fun showCallback(callback: Class<out Callback>) =
        if (callback == SuccessCallback::class.java) showSuccess() else show(obtain(callback), callback)

    fun showSuccess() = show(null, null)

    /** Lets transport change the callback's view (shown or not). */
    fun setCallBack(callback: Class<out Callback>, transport: Transport): LoadService<T> {
        transport.order(target.context, obtain(callback).rootView!!)
        return this
    }

    private fun obtain(cls: Class<out Callback>): Callback = callbacks.getOrPut(cls) {
        require(cls in loadSir.callbacks || cls == loadSir.defaultCallback) { "${cls.name} is not added to LoadSir" }
        // The stub builds each class anew with its no-arg constructor, so state in the instance
        // given to addCallback is lost; LoadSir copies that instance.
        cls.getDeclaredConstructor().newInstance().also {
            val view = it.obtainRootView(loadLayout, listener)
            view.visibility = View.GONE
            loadLayout.addView(view, FrameLayout.LayoutParams(MATCH, MATCH))
        }
    }

    private fun show(callback: Callback?, cls: Class<out Callback>?) {
        if (currentCallback != cls) currentCallback?.let { callbacks[it]?.onDetach() }
        target.visibility = if (callback == null) View.VISIBLE else View.GONE
        for (c in callbacks.values) c.rootView!!.visibility = if (c === callback) View.VISIBLE else View.GONE
        callback?.onAttach(target.context, callback.rootView!!)
        currentCallback = cls
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
