package com.calroria.common.base

import com.calroria.common.event.AppViewModel
import com.calroria.common.event.EventViewModel

/**
 * The app-wide AppViewModel and EventViewModel, set by the Application at start.
 */
object AppScope {
    /**
     * Reading either before the Application sets it throws UninitializedPropertyAccessException.
     */
    lateinit var appViewModel: AppViewModel
    lateinit var eventViewModel: EventViewModel
}
