package com.calroria.base.callback.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A String LiveData whose value reads as "" until set.
 */
class StringLiveData : MutableLiveData<String>() {
    /**
     * Before any set, or after setting null, this reads as an empty string.
     */
    override fun getValue(): String = super.getValue() ?: ""
}
