/*
 * Shows two inventory analysis tables for one organisation: hbeamAnalysis fills the first and
 * cementAnalysis the second. loadView sets up the LoadSir page and the config button. loadData
 * asks the view model for the analysis. The observer in createObserver fills the tables or shows
 * the error page. After the config screen is opened, onResume runs the request once more.
 */
package com.calroria.project.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.calroria.base.ext.parseState
import com.calroria.base.ext.view.clickNoRepeat
import com.calroria.base.ext.view.visible
import com.calroria.base.util.ActivityMessenger
import com.calroria.common.data.bean.CBucketMaterialData
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.showError
import com.calroria.common.ext.showLoading
import com.calroria.common.ext.showToast
import com.calroria.project.databinding.FragmentProjectBinding
import com.calroria.project.ui.activity.ComProConfigActivity
import com.calroria.project.viewmodel.request.ReqComMaterialAnalysisVM
import com.calroria.project.viewmodel.state.ProjectViewModel
import com.kingja.loadsir.core.LoadService
import kotlinx.android.synthetic.main.fragment_sche_material_inventory_list.*

class CompanyMaterialAnalysisFragment :
    ProjectCommonDoubleFormFragment<ProjectViewModel, FragmentProjectBinding>() {

    companion object {
        /**
         * Stores subOrgId in the fragment arguments, which the framework keeps when it recreates
         * the fragment.
         */
        fun newInstance(subOrgId: String): CompanyMaterialAnalysisFragment {
            val bundle = Bundle()
            bundle.putString("subOrgId", subOrgId)
            val fragment = CompanyMaterialAnalysisFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // Set only when the config screen is opened and cleared in onResume, so only the first resume
    // after that reloads.
    private var isResume = false

    // Assigned in loadView, and both loadData and the observer use it, so loadView must run before
    // either.
    private lateinit var loadsir: LoadService<Any>

    private val reqComMaterialAnalysisVM: ReqComMaterialAnalysisVM by viewModels()

    override fun loadView() {
        // The LoadSir retry callback calls loadData again.
        loadsir = loadServiceInit(baseLayout) { loadData() }

        tip_1.text = "型钢库存分析"
        tip_2.text = "水泥库存分析"

        inv_set.visible()
        inv_set.clickNoRepeat {
            // Reload the analysis when returning from the config screen
            isResume = true
            ActivityMessenger.startActivity(
                this@CompanyMaterialAnalysisFragment,
                ComProConfigActivity::class,
                "type" to "material.Hbeam"
            )
        }
    }


    override fun loadData() {
        loadsir.showLoading()
        // The !! throws if pOrgId is null; the result arrives later through the observer, not as a
        // return value.
        reqComMaterialAnalysisVM.projectMaterialAnalysis(pOrgId!!)
    }

    override fun createObserver() {
        reqComMaterialAnalysisVM.projectMaterialAnalysisResult.observe(viewLifecycleOwner, Observer {
            parseState<CBucketMaterialData>(it, { data ->
                try {
                    // Success is shown first; a null section makes the !! throw, and the catch
                    // then swaps in the error page.
                    loadsir.showSuccess()
                    // Each list is cleared before refilling so a reload replaces the earlier rows
                    // instead of appending to them.
                    mCostTableDatas.clear()
                    setFormData(data.hbeamAnalysis!!, 0)
                    initFormData(mCostView, mCostTableDatas)

                    mInvTableDatas.clear()
                    setFormData(data.cementAnalysis!!, 1)
                    initFormData(mInvView, mInvTableDatas)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A missing section or a failed table build shows the error page, not success.
                    loadsir.showError()
                }
            }, { it ->
                showToast(it.errorMsg)
                // A failed request shows a toast and the error page, whose retry goes back through
                // loadData.
                loadsir.showError()
            }
            )
        })

    }


    override fun onResume() {
        super.onResume()
        if (isResume) {
            isResume = false
            // No showLoading here, so the old tables stay visible until the observer replaces
            // them.
            reqComMaterialAnalysisVM.projectMaterialAnalysis(pOrgId!!)
        }
    }
}
