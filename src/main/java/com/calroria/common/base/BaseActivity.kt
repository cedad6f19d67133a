/*
 * Fills in the loading hooks with one dialog reused across calls and exposes the app-wide view
 * models held in AppScope.
 */
package com.calroria.common.base

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import com.calroria.base.base.activity.BaseVmDbActivity
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.event.AppViewModel
import com.calroria.common.event.EventViewModel

/**
 * Base of the app's activities: the app-wide view models and a loading dialog.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * Renamed so the property getter does not clash on the JVM with getAppViewModel(); both read
     * AppScope.
     */
    @get:JvmName("appViewModelProp")
    val appViewModel: AppViewModel
        get() = AppScope.appViewModel

    fun getAppViewModel(): AppViewModel = AppScope.appViewModel

    val eventViewModel: EventViewModel
        get() = AppScope.eventViewModel

    private var loadingDialog: Dialog? = null

    override fun showLoading(message: String) {
        if (!isFinishing) loadingDialog = showLoadingDialog(this, loadingDialog, message)
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Dismissed before destruction so the dialog window does not outlive the activity.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
