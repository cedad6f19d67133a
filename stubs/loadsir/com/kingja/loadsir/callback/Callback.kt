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

    open fun onAttach(context: Context, view: View) {}

    open fun onDetach() {}

    /** Inflates the state view into parent once; a tap on it reloads. */
    internal fun obtainRootView(parent: ViewGroup, listener: OnReloadListener?): View = rootView
        ?: LayoutInflater.from(parent.context).inflate(onCreateView(), parent, false).also { view ->
            rootView = view
            // LoadSir lets onReloadEvent swallow this tap; here it always reloads.
            view.setOnClickListener { listener?.onReload(it) }
        }
}
