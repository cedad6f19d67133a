package com.calroria.base.callback.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData that gives an observer only the values set after it started observing: a late
 * observer does not get the old value replayed.
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {
    private var version = 0
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Callers pass their own observer, so its wrapper is looked up and removed.
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) return super.removeObserver(wrapper)
        wrappers.entries.removeAll { it.value === observer }
        super.removeObserver(observer)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        // seen starts at the current version, so a value set before observe is skipped. For
        // example, with version 3 at observe, this observer first fires at version 4.
        var seen = version
        // The same observer registered twice gets the same wrapper.
        return wrappers.getOrPut(observer) {
            Observer { if (version > seen) { seen = version; observer.onChanged(it) } }
        }
    }
}
