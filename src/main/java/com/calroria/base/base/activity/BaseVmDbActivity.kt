/*
 * Replaces the plain content view with a data binding whose LiveData observers follow this
 * activity's lifecycle, keeping the plain view when no binding comes back.
 */
package com.calroria.base.base.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calroria.base.base.viewmodel.BaseViewModel

/**
 * BaseVmActivity whose content view is a data binding made from layoutId().
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    override fun initDataBind() {
        val binding: DB? = DataBindingUtil.setContentView(this, layoutId())
        // On null, mDatabind stays unset, so reading it later throws.
        if (binding == null) {
            setContentView(layoutId())
            return
        }
        mDatabind = binding
        binding.lifecycleOwner = this
    }
}
