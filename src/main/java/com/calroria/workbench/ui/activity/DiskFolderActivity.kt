/*
 * Lets the person browse folders and pick the one a disk entry moves into. open sets pid and asks
 * RequestDiskViewModel for that folder's list and breadcrumbs. The list observer shows only
 * folders other than the moved entry, and row taps, crumb taps, the root name and back all go
 * through open. Save returns pid as it stands.
 */
package com.calroria.workbench.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.init
import com.calroria.common.ext.showToast
import com.calroria.workbench.R
import com.calroria.workbench.databinding.ActivityDiskFolderBinding
import com.calroria.workbench.ui.adapter.DiskMenuAdapter
import com.calroria.workbench.ui.adapter.DiskMultiAdapter
import com.calroria.workbench.viewmodel.request.RequestDiskViewModel

/**
 * Picks the folder a disk entry moves to (extra "id": the entry, left out with what is below it);
 * save returns the open folder's id in "pid" (none = the root).
 */
class DiskFolderActivity : BaseActivity<BaseViewModel, ActivityDiskFolderBinding>() {
    private val requestDiskViewModel: RequestDiskViewModel by viewModels()
    private val adapter = DiskMultiAdapter()
    private val menuAdapter = DiskMenuAdapter()
    /**
     * Open folder, where null is the root.
     */
    private var pid: String? = null

    override fun layoutId(): Int = R.layout.activity_disk_folder

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recycler.init(LinearLayoutManager(this), adapter)
        mDatabind.recyclerMenu.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), menuAdapter)
        // Rows are folders only, so every tap opens a folder.
        adapter.setOnItemClickListener { _, _, position -> open(adapter.getItem(position).id) }
        menuAdapter.setOnItemClickListener { _, _, position -> open(menuAdapter.getItem(position).id) }
        mDatabind.diskMenuName.setOnClickListener { open(null) }
        mDatabind.backDisk.setOnClickListener {
            val crumbs = menuAdapter.data
            // Example: with crumbs A, B and B open, back goes to A, and a single crumb goes to the
            // root. At the root the screen closes without a result.
            if (pid == null) finish() else open(if (crumbs.size > 1) crumbs[crumbs.size - 2].id else null)
        }
        mDatabind.tvSave.setOnClickListener {
            // DiskActivity sends a null pid as an empty string.
            setResult(RESULT_OK, Intent().putExtra("pid", pid))
            finish()
        }
        open(null)
    }

    override fun createObserver() {
        // Read once. A folder with this id is never listed, so nothing beneath it can be reached
        // either.
        val moveId = intent.getStringExtra("id")
        requestDiskViewModel.listResult.observe(this) {
            // Keeps only folders, which have subType 0.
            parseState(it, { list -> adapter.setList(list.filter { d -> d.subType == 0 && d.id != moveId }) }, { e -> showToast(e.errorMsg) })
        }
        // Breadcrumb failures show nothing.
        requestDiskViewModel.breadcrumbsResult.observe(this) { parseState(it, { list -> menuAdapter.setList(list) }) }
    }

    private fun open(id: String?) {
        pid = id
        requestDiskViewModel.diskList(id)
        requestDiskViewModel.diskBreadcrumbs(id)
    }
}
