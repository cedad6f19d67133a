/*
 * Base fragment that, for each new view, gets its view model by reflection, runs the subclass
 * setup hooks, routes loading events to the dialog hooks and defers first data loading to
 * onResume.
 */
package com.calroria.base.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.base.viewmodel.getVmClazz

/**
 * Fragment with a ViewModel of the type given as VM; lazyLoadData runs once, on the first resume
 * of each view.
 */
abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    private var isFirst = true

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun lazyLoadData() {}

    open fun createObserver() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for every view, so one rebuilt from the back stack loads again.
        isFirst = true
        // Fragment-scoped, so a rebuilt view gets the same view model instance.
        mViewModel = ViewModelProvider(this).get(getVmClazz<VM>(this))
        initView(savedInstanceState)
        createObserver()
        // Tied to the view lifecycle so a rebuilt view does not stack duplicate observers.
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }
}
