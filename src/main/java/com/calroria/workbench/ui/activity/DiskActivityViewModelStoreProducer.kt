/*
 * Returns the activity's ViewModelStore whenever invoked, as a zero-argument Kotlin function.
 */
package com.calroria.workbench.ui.activity

import androidx.activity.ComponentActivity

class DiskActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        // The store is read at call time, not captured when the producer is built.
        return activity.viewModelStore
    }

}
