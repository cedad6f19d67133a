/*
 * Supplies the activity's default ViewModel factory each time it is invoked, packaged as a
 * zero-argument Kotlin function.
 */
package com.calroria.workbench.ui.activity

import androidx.activity.ComponentActivity

class DiskActivityViewModelFactoryProducer(private val activity:
                                            ComponentActivity) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory>
{
    override fun invoke() = activity.defaultViewModelProviderFactory
}
