package com.calroria.base.callback.databind

import androidx.databinding.ObservableField

/**
 * A String ObservableField that is never null.
 */
class StringObservableField(value: String = "") : ObservableField<String>(value) {
    /**
     * A null stored through set(null) still reads as an empty string.
     */
    override fun get(): String = super.get() ?: ""
}
