// Stand-in for LoadSir's com.kingja.loadsir.core.LoadSir (not served by Maven Central): the app-wide
// set of state callbacks and the register() that wraps a view in a LoadService.
package com.kingja.loadsir.core

import android.view.View
import com.kingja.loadsir.callback.Callback

class LoadSir private constructor(
    internal val callbacks: List<Class<out Callback>>,
    internal val defaultCallback: Class<out Callback>?
) {
    /** Wraps target (which must sit in a parent) and shows the default callback, if one is set. */
    fun register(target: View, onReloadListener: Callback.OnReloadListener?): LoadService<Any> =
        LoadService(target, this, onReloadListener)

    class Builder {
        private val callbacks = ArrayList<Class<out Callback>>()
        private var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback) = apply { callbacks.add(callback::class.java) }
        fun setDefaultCallback(callback: Class<out Callback>) = apply { defaultCallback = callback }
        fun commit() { default = build() }
        fun build() = LoadSir(callbacks, defaultCallback)
    }

    companion object {
        private var default = LoadSir(emptyList(), null)
        @JvmStatic fun getDefault() = default
        @JvmStatic fun beginBuilder() = Builder()
    }
}
