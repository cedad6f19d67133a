/*
 * Singleton factory function that creates a new DiskMultiAdapter on every call.
 */
package com.calroria.workbench.ui.activity

import com.calroria.workbench.ui.adapter.DiskMultiAdapter

internal object DiskMultiAdapterFactory : () ->DiskMultiAdapter{
    override fun invoke(): DiskMultiAdapter {
        return DiskMultiAdapter()
    }
}
