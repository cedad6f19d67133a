package com.calroria.base.callback.livedata.event

import com.calroria.base.callback.livedata.UnPeekLiveData

/**
 * LiveData for one-off events: each value reaches each observer once and is not replayed to
 * observers registered after it was set.
 */
class EventLiveData<T> : UnPeekLiveData<T>()
