/*
 * Loads a progress analysis for one organization and shows it as two tables. loadView wraps the
 * scroll layout in a LoadSir service whose retry runs loadData, which shows loading and asks the
 * view model for data. createObserver listens for the result and rebuilds both tables through
 * setFormData and initFormData from the base class. A flag set when the config screen opens makes
 * onResume request the data again once the user returns. loadView must run before loadData or the
 * observer, because both use the lateinit load service.
 */
package com.calroria.project.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.calroria.base.ext.parseState
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.base.ext.view.visible
import com.calroria.base.util.ActivityMessenger
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.showError
import com.calroria.common.ext.showLoading
import com.calroria.common.ext.showToast
import com.calroria.project.R
import com.calroria.project.databinding.FragmentProjectBinding
import com.calroria.project.ui.activity.ComProConfigActivity
import com.calroria.project.viewmodel.request.ReqComProAnalysisVM
import com.calroria.project.viewmodel.state.ProjectViewModel
import com.kingja.loadsir.core.LoadService

class CompanyProgressAnalysisFragment :
    ProjectCommonDoubleFormFragment<ProjectViewModel, FragmentProjectBinding>() {
    /**
     * Set only in loadView; using it before that throws an uninitialized property exception.
     */
    private lateinit var loadsir: LoadService<Any>
    private val reqComProAnalysisVM: ReqComProAnalysisVM by viewModels()

    // Set when the config screen is opened, so the data is reloaded on return
    private var isResume = false
    override fun loadView() {
        // The lambda is the retry action shown in the error state, so a retry sends the same
        // request again.
        loadsir = loadServiceInit(requireView().findViewById<NestedScrollView>(R.id.baseLayout)) {
            loadData()
        }

        requireView().findViewById<TextView>(R.id.tip_1).text = "项目进度分析"
        requireView().findViewById<TextView>(R.id.tip_2).text = "桩基完成情况分析"

        requireView().findViewById<ImageView>(R.id.inv_set).visible()

        requireView().findViewById<ImageView>(R.id.inv_set).clickNoRepeat {
            // The flag is set before the activity starts, so the next onResume (when the user
            // comes back) triggers a reload.
            isResume = true
            ActivityMessenger.startActivity(
                this@CompanyProgressAnalysisFragment, ComProConfigActivity::class,
                "type" to "progress",
            )
        }
    }

    override fun loadData() {
        loadsir.showLoading()
        // pOrgId comes from the base class; the !! throws if it is null.
        reqComProAnalysisVM.projectProgressAnalysis(pOrgId!!)
    }

    override fun createObserver() {
        reqComProAnalysisVM.projectProgressAnalysisResult.observe(viewLifecycleOwner, Observer {
            // parseState calls the first lambda on success and the second on failure.
            parseState(it, {
                try {
                    // The success layout is shown before the tables are built; a failed build then
                    // switches to the error state in the catch.
                    loadsir.showSuccess()
                    // Clearing before refilling keeps a reload from adding rows to the previous
                    // result.
                    mCostTableDatas.clear()
                    // Index 0 fills mCostTableDatas and index 1 fills mInvTableDatas; a null
                    // section throws here and the catch shows the error state.
                    setFormData(it.progressAnalysis!!, 0)
                    initFormData(requireView().findViewById<LinearLayout>(R.id.mCostView), mCostTableDatas)

                    mInvTableDatas.clear()
                    setFormData(it.pileNumAnalysis!!, 1)
                    initFormData(requireView().findViewById<LinearLayout>(R.id.mInvView), mInvTableDatas)

                } catch (e: Exception) {
                    e.printStackTrace()
                    loadsir.showError()
                }
            }, {
                showToast(it.errorMsg)
                loadsir.showError()
            })
        })
    }

    override fun onResume() {
        super.onResume()
        if (isResume) {
            // The flag is reset first, so only the first resume after the config screen reloads.
            // This reload skips showLoading, so the old tables stay visible until the new result
            // arrives.
            isResume = false
            reqComProAnalysisVM.projectProgressAnalysis(pOrgId!!)
        }
    }


    companion object {
        fun newInstance(subOrgId: String): CompanyProgressAnalysisFragment {
            val args = Bundle()
            // Storing the id in the arguments bundle keeps it when the fragment is re-created.
            args.putString("subOrgId", subOrgId)
            val fragment = CompanyProgressAnalysisFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
