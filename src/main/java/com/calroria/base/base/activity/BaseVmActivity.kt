/*
 * Base activity that finds its view model class by reflection on its own type argument and routes
 * the view model's loading events to the showLoading and dismissLoading hooks that subclasses
 * implement.
 */
package com.calroria.base.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.base.viewmodel.getVmClazz

/**
 * Activity with a ViewModel of the type given as VM; set up order: content view, mViewModel,
 * initView, createObserver.
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBind()
        // Scoped to this activity, so the same view model survives a configuration change.
        mViewModel = ViewModelProvider(this).get(getVmClazz<VM>(this))
        registerUiChange()
        initView(savedInstanceState)
        createObserver()
    }

    /** Sets the content view from layoutId(). */
    open fun initDataBind() {
        setContentView(layoutId())
    }

    /**
     * Done before initView because these events are not replayed: a request started there would
     * otherwise go unseen.
     */
    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
    }
}
