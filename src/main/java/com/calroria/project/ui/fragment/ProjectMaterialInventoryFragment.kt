/*
 * Loads material progress for a project and shows it as two tables, one built from costInventory
 * and one from stockInventory. loadView sets up the load-state wrapper on the baseLayout scroll
 * view and the two table headings. loadData requests data through ReqProMaterialProgressVM.
 * createObserver fills both tables on success, or shows a toast and the error page on failure.
 * loadView must run before a result arrives, because the observer uses loadsir.
 */
package com.calroria.project.ui.fragment

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.calroria.base.ext.parseState
import com.calroria.common.ext.loadServiceInit
import com.calroria.common.ext.showError
import com.calroria.common.ext.showToast
import com.calroria.project.R
import com.calroria.project.databinding.FragmentProjectBinding
import com.calroria.project.viewmodel.request.ReqProMaterialProgressVM
import com.calroria.project.viewmodel.state.ProjectViewModel
import com.kingja.loadsir.core.LoadService

//项目管理--物资盘点
class ProjectMaterialInventoryFragment : ProjectCommonDoubleFormFragment<ProjectViewModel, FragmentProjectBinding>() {

    companion object {
        /**
         * The subOrgId goes into the arguments bundle, which Android keeps when the fragment is
         * recreated.
         */
        fun newInstance(subOrgId: String): ProjectMaterialInventoryFragment {
            val args = Bundle()
            args.putString("subOrgId", subOrgId)
            val fragment = ProjectMaterialInventoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var loadsir: LoadService<Any>//界面管理者
    private val reqProMaterialProgressVM: ReqProMaterialProgressVM by viewModels()

    override fun loadView() {
            // Needs the fragment's view to exist; the retry callback calls loadData directly,
            // without first showing a loading state.
            loadsir = loadServiceInit(view!!.findViewById<NestedScrollView>(R.id.baseLayout)) {
            loadData()
        }
        view!!.findViewById<TextView>(R.id.tip_1).text = "\u6750\u6599\u6210\u672c\u76d8\u70b9"
        view!!.findViewById<TextView>(R.id.tip_2).text = "\u6750\u6599\u5e93\u5b58\u76d8\u70b9"

    }

    override fun loadData() {
        // pOrgId and ownerOrgId must both be non-null here, since the !! throws otherwise.
        reqProMaterialProgressVM.projectMaterialProgress(pOrgId!!,ownerOrgId!!)
    }

    override fun createObserver() {
        reqProMaterialProgressVM.projectMaterialProgressResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                // A null costInventory or stockInventory throws inside the try, and the catch then
                // shows the error page.
                try {
                    loadsir.showSuccess()
                    // Each list is emptied before setFormData and then passed to initFormData with
                    // its own container.
                    mCostTableDatas.clear()
                    setFormData(it.costInventory!!, 0)
                    initFormData(view!!.findViewById<LinearLayout>(R.id.mCostView), mCostTableDatas)

                    mInvTableDatas.clear()
                    setFormData(it.stockInventory!!, 1)
                    initFormData(view!!.findViewById<LinearLayout>(R.id.mInvView), mInvTableDatas)
                }catch (e : Exception){
                    e.printStackTrace()
                    showError(loadsir)
                }

            }, {
                // On a failed request the error message is toasted and the wrapper switches to its
                // error page.
                showToast(it.errorMsg)
                showError(loadsir)
            })
        })
    }
}
