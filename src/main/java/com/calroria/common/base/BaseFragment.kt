/*
 * Gives fragments the same loading dialog and AppScope view model access as BaseActivity, with the
 * dialog kept only while the view exists.
 */
package com.calroria.common.base

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import com.calroria.base.base.fragment.BaseVmDbFragment
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.event.AppViewModel
import com.calroria.common.event.EventViewModel

/**
 * Base of the app's fragments: the app-wide view models and a loading dialog.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    @get:JvmName("appViewModelProp")
    val appViewModel: AppViewModel
        get() = AppScope.appViewModel

    fun getAppViewModel(): AppViewModel = AppScope.appViewModel

    val eventViewModel: EventViewModel
        get() = AppScope.eventViewModel

    private var loadingDialog: Dialog? = null

    override fun showLoading(message: String) {
        // The host activity is the dialog context; when detached, activity is null and nothing is
        // shown.
        activity?.let { loadingDialog = showLoadingDialog(it, loadingDialog, message) }
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Dropped with the view, so the next view's first showLoading builds a new dialog.
     */
    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }
}
