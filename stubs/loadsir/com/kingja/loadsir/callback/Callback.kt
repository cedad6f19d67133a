// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (not served by Maven Central): one state
// view (loading, empty, error...) that a LoadService lays over its registered view.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class Callback {
    fun interface OnReloadListener {
        fun onReload(v: View)
    }

    var rootView: View? = null
        private set

    /** The layout of this state. */
    protected abstract fun onCreateView(): Int

    /** Return true to handle a tap here instead of calling the reload listener. */
    protected open fun onReloadEvent(context: Context, view: View): Boolean = false

    protected open fun onViewCreate(context: Context, view: View) {}

    open fun onAttach(context: Context, view: View) {}

    open fun onDetach() {}

    /** Inflates the state view into parent once; a tap on it reloads unless onReloadEvent takes it. */
    internal fun obtainRootView(parent: ViewGroup, listener: OnReloadListener?): View = rootView
        ?: LayoutInflater.from(parent.context).inflate(onCreateView(), parent, false).also { view ->
            rootView = view
            view.setOnClickListener { if (!onReloadEvent(it.context, it)) listener?.onReload(it) }
            onViewCreate(parent.context, view)
        }
}
