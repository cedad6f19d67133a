/*
 * Forwards a successfully fetched file url to activity.diskFileUrl.
 */
package com.calroria.workbench.ui.activity

internal class DiskFileUrlSuccessHandler(private val outer: DiskFileUrlResultObserver) : (String)->Unit{
    override fun invoke(it: String) {
        outer.activity.diskFileUrl(it)
    }
}
