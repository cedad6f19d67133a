package com.calroria.base.callback.databind

import androidx.databinding.ObservableField

/**
 * A Boolean ObservableField that is never null.
 */
class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    /**
     * A null stored through set(null) still reads as false.
     */
    override fun get(): Boolean = super.get() ?: false
}
