/*
 * Puts the structure fragment, fetched through ARouter by its route path, into org_container as a
 * child fragment.
 */
package com.calroria.org.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.base.BaseFragment
import com.calroria.org.R
import com.calroria.org.databinding.FragmentOrgBinding

/**
 * 组织页卡：承载组织结构页
 */
class OrgFragment : BaseFragment<BaseViewModel, FragmentOrgBinding>() {

    override fun layoutId(): Int = R.layout.fragment_org

    override fun initView(savedInstanceState: Bundle?) {
        // Prevents a second copy from being added when the child fragment manager already holds
        // one, such as after a configuration change.
        if (childFragmentManager.findFragmentById(R.id.org_container) == null) {
            // The cast throws if navigation returns null or something that is not a Fragment.
            val structure = ARouter.getInstance().build("/frag_org/OrgStructure").navigation() as Fragment
            childFragmentManager.beginTransaction().add(R.id.org_container, structure).commit()
        }
    }

    inner class ProxyClick
}
