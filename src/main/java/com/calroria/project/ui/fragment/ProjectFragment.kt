/*
 * Shows a toolbar titled 项目 above a column of group names. lazyLoadData starts the request, and
 * the observer set up in createObserver rebuilds the list from each state it receives.
 */
package com.calroria.project.ui.fragment

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseFragment
import com.calroria.common.ext.showToast
import com.calroria.project.R
import com.calroria.project.databinding.FragmentProjectBinding
import com.calroria.project.viewmodel.request.RequestProjectViewModel

/**
 * 项目 tab of the main screen (/frag_project/Project): the structure groups of the home organisation.
 */
class ProjectFragment : BaseFragment<RequestProjectViewModel, FragmentProjectBinding>() {
    override fun layoutId(): Int = R.layout.fragment_project

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = "项目"
    }

    override fun lazyLoadData() {
        mViewModel.getProjectData()
    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. On failure,
        // the error's errorMsg is shown as a toast.
        mViewModel.projectDataState.observe(viewLifecycleOwner) { state ->
            parseState(state, { groups ->
                mDatabind.projectList.removeAllViews()
                // The list was emptied first, so a repeated state replaces the rows instead of
                // appending to them. Each group becomes a TextView with 24 px of padding above and
                // below.
                groups.forEach { group ->
                    mDatabind.projectList.addView(TextView(context).apply { text = group.name; setPadding(0, 24, 0, 24) })
                }
            }, { showToast(it.errorMsg) })
        }
    }
}
