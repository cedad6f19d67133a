package com.calroria.workbench.ui.activity

/**
 * Passes a successful string result on to the activity's diskFileUrl.
 */
internal class CreateObserverSuccessHandler8(private val outer: CreateObserverStateObserver8<*>) : (String)->Unit{
    override fun invoke(it: String) {
        outer.activity.diskFileUrl(it)
    }
}
