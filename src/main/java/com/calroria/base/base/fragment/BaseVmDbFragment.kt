/*
 * Inflates the view as a data binding, or falls back to the plain layout inflation of
 * BaseVmFragment when no binding comes back.
 */
package com.calroria.base.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calroria.base.base.viewmodel.BaseViewModel

/**
 * BaseVmFragment whose view is a data binding inflated from layoutId().
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {

    lateinit var mDatabind: DB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: DB = DataBindingUtil.inflate<DB>(inflater, layoutId(), container, false)
            ?: return super.onCreateView(inflater, container, savedInstanceState)
        mDatabind = binding
        // The view's lifecycle, not the fragment's, so binding observers stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
