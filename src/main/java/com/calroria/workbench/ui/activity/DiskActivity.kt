/*
 * Browses the organisation's network disk folder by folder through RequestDiskViewModel. initView
 * wires the list, the breadcrumb bar and ProxyClick, then asks only for the disk permission. Every
 * request answers through its own LiveData, each watched by an observer object that calls back
 * into this activity. pid is the open folder, selected is the entry the edit-mode buttons act on,
 * and diskFileUrlItem with diskFileUrlDown say what to do once a file url arrives. Upload, move
 * and config answers come back through onActivityResult, keyed by the companion's request codes.
 */
package com.calroria.workbench.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import cc.shinichi.library.ImagePreview
import com.alibaba.android.arouter.launcher.ARouter
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.DiskBean
import com.calroria.common.ext.init
import com.calroria.common.ext.showMessage
import com.calroria.common.ext.showToast
import com.calroria.common.util.CacheUtil
import com.calroria.common.util.DownloadUtil
import com.calroria.common.util.FileFormUtils
import com.calroria.common.util.JsonUtil
import com.calroria.common.weight.bottomDialog.CommonDialog
import com.calroria.workbench.R
import com.calroria.workbench.databinding.ActivityDiskBinding
import com.calroria.workbench.ui.adapter.DiskMenuAdapter
import com.calroria.workbench.ui.adapter.DiskMultiAdapter
import com.calroria.workbench.ui.dailog.DiskSearchDialog
import com.calroria.workbench.viewmodel.request.RequestDiskViewModel
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The organisation's network disk: folders with breadcrumbs, search, new folder and upload, and in
 * edit mode config, rename, move, download and delete of the chosen entry; files and images open.
 */
class DiskActivity : BaseActivity<BaseViewModel, ActivityDiskBinding>() {

    /** 1 may add anywhere (org level), 2 manages the open folder, 3 is one of its members or no one. */
    var userPermissions = 0
    /**
     * Id of the open folder, where null is the root. Listing, search, new folder and upload all
     * use it.
     */
    var pid: String? = null
    /**
     * Read from the cache on each access, so it is null while no user is cached.
     */
    val userId: String? get() = CacheUtil.getUser()?.id
    /**
     * True in edit mode, when the bottom bar shows and breadcrumb taps are ignored.
     */
    var edit = false
    /**
     * Created on first use from the given store and factory producers. The helper classes reach it
     * through this property.
     */
    val requestDiskViewModel: RequestDiskViewModel by ViewModelLazy(
        RequestDiskViewModel::class, DiskActivityViewModelStoreProducer(this)::invoke, DiskActivityViewModelFactoryProducer(this)::invoke
    )
    val mAdapter: DiskMultiAdapter by lazy(DiskMultiAdapterFactory)
    val menuAdapter = DiskMenuAdapter()
    val baseList: MutableList<DiskBean> = arrayListOf()
    /**
     * The entry whose url was last asked for. diskFileUrlDown tells diskFileUrl whether to
     * download it or open it, and both must be set before diskFileUrl runs.
     */
    var diskFileUrlItem: DiskBean? = null
    var diskFileUrlDown = false
    /**
     * Entry chosen in edit mode. It is cleared when edit mode toggles or the list reloads, yet the
     * move and config branches of onActivityResult still need it.
     */
    private var selected: DiskBean? = null

    override fun layoutId(): Int = R.layout.activity_disk

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        val itemClick = DiskActivityItemClickListener(this)
        mDatabind.recycler.init(LinearLayoutManager(this), mAdapter)
        mAdapter.setOnItemClickListener(itemClick)
        mDatabind.recyclerMenu.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), menuAdapter)
        // Breadcrumb taps share the row click handling, except in edit mode.
        menuAdapter.setOnItemClickListener { adapter, view, position -> if (!edit) itemClick.onItemClick(adapter, view, position) }
        requestDiskViewModel.diskPermission()
    }

    override fun createObserver() {
        requestDiskViewModel.run {
            permissionResult.observe(this@DiskActivity, DiskPermissionResultObserver(this, this@DiskActivity))
            createResult.observe(this@DiskActivity, DiskCreateResultObserver(this@DiskActivity))
            listResult.observe(this@DiskActivity, DiskListResultObserver(this@DiskActivity))
            editResult.observe(this@DiskActivity, DiskEditResultObserver(this@DiskActivity))
            delResult.observe(this@DiskActivity, DiskDelResultObserver(this@DiskActivity))
            breadcrumbsResult.observe(this@DiskActivity, DiskBreadcrumbsResultObserver(this@DiskActivity))
            uploadResult.observe(this@DiskActivity, DiskUploadResultObserver(this@DiskActivity))
            fileUrlResult.observe(this@DiskActivity, DiskFileUrlResultObserver(this@DiskActivity))
        }
    }

    /** Edit mode: the entry the bottom bar acts on. */
    fun bottomUpdate(item: DiskBean, position: Int) {
        selected = item
        mAdapter.selectId = item.id
        // The whole list is redrawn so the old highlight clears as well, since the adapter
        // compares each row's id with selectId.
        mAdapter.notifyDataSetChanged()
    }

    fun diskListRefresh() {
        // The selection is dropped before reloading because the chosen entry may be gone from the
        // new list.
        selected = null
        mAdapter.selectId = null
        requestDiskViewModel.diskList(pid = pid)
    }

    /** The url of diskFileUrlItem: downloaded, or opened (images in the preview, files in the reader). */
    fun diskFileUrl(url: String) {
        // Throws unless a caller set diskFileUrlItem first, as downDisk does.
        val item = diskFileUrlItem!!
        if (diskFileUrlDown) {
            // Downloads into FileFormUtils.getPathDir() under the entry's name, which must not be
            // null.
            DownloadUtil.download(url, FileFormUtils.getPathDir(), item.name!!, DiskActivityDownloadListener(this))
        } else if (item.subType == 2) {
            ImagePreview.getInstance().setContext(this).setImage(url).setEnableDragClose(true).start()
        } else {
            // Passes url and name, the extras TbsReaderActivity reads.
            ARouter.getInstance().build("/act_workbench/TbsReader").withString("url", url).withString("name", item.name).navigation(this)
        }
    }

    /**
     * One dialog serves both new folder and rename. It is prefilled with name, and OK dismisses it
     * and then passes the trimmed text, which may be empty, to onName.
     */
    private fun nameDialog(title: String, name: String?, onName: (String) -> Unit) {
        val view = layoutInflater.inflate(R.layout.dialog_disk_name, null)
        val dialog = CommonDialog(this, view, R.style.view_dialog)
        view.findViewById<TextView>(R.id.title_disk_name).text = title
        val input = view.findViewById<EditText>(R.id.input_disk_name)
        input.setText(name)
        view.findViewById<View>(R.id.cancel_disk_name).setOnClickListener(DiskActivityCancelClickListener(dialog))
        view.findViewById<View>(R.id.ok_disk_name).setOnClickListener {
            dialog.dismiss()
            onName(input.text.toString().trim())
        }
        dialog.show()
    }

    /**
     * Returns the selected entry, or null after a toast asking the person to choose one. Each
     * edit-mode button returns early on null.
     */
    private fun chosen(): DiskBean? = selected ?: null.also { showToast("请先选择文件") }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled answers and answers without data are dropped for all three requests.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQ_FILE -> {
                val uri = data.data ?: return
                // Takes the display name from the content provider, falling back to the uri's last
                // segment and then to "file".
                val name = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "file"
                // The whole file is read into memory before the upload is built.
                val bytes = contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                // The MIME type comes from the resolver, or octet-stream when it is unknown.
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", name, RequestBody.create(MediaType.parse(contentResolver.getType(uri) ?: "application/octet-stream"), bytes))
                    .build()
                // Uploads into the open folder.
                requestDiskViewModel.diskUpload(pid, body)
            }
            // DiskFolderActivity returns a null pid for the root, which is sent here as an empty
            // string. selected must still be set, so nothing may clear it while the picker is
            // open.
            REQ_MOVE -> requestDiskViewModel.diskEdit(selected!!.id!!, hashMapOf("pid" to (data.getStringExtra("pid") ?: "")))
            // manager may be null, and members is the JSON id list that DiskConfigActivity
            // returns.
            REQ_CONFIG -> requestDiskViewModel.diskEdit(selected!!.id!!, hashMapOf(
                "manager" to data.getStringExtra("manager"), "members" to JsonUtil.toList(data.getStringExtra("members"), String::class.java)
            ))
        }
    }

    inner class ProxyClick {
        /** Leaves edit mode, else goes up one folder; at the root the disk closes. */
        fun backDisk() {
            // The breadcrumbs run from the top folder down to the open one.
            val crumbs = menuAdapter.data
            // Order matters: edit mode is left before any navigation, and at the root the screen
            // closes. Example: with crumbs A, B, C and C open, position 1 opens B, while a single
            // crumb goes back to the root through menuDisk.
            when {
                edit -> editDisk()
                pid == null -> finish()
                crumbs.size > 1 -> DiskActivityItemClickListener(this@DiskActivity).onItemClick(menuAdapter, mDatabind.recyclerMenu, crumbs.size - 2)
                else -> menuDisk()
            }
        }

        fun searchDisk() {
            DiskSearchDialog(this@DiskActivity).apply {
                setOnSearchListener(object : DiskSearchDialog.OnSearchListener {
                    override fun OnSearchClick(query: String) {
                        // Searches within the open folder and leaves pid unchanged.
                        requestDiskViewModel.diskList(pid, query)
                    }
                })
            }.show()
        }

        fun editDisk() {
            // Each toggle clears the selection, so entering or leaving edit mode starts with
            // nothing chosen.
            edit = !edit
            mDatabind.editDisk.text = if (edit) "完成" else "编辑"
            mDatabind.bottomLay.visibility = if (edit) View.VISIBLE else View.GONE
            selected = null
            mAdapter.selectId = null
            mAdapter.notifyDataSetChanged()
        }

        fun addDisk() {
            // Item 0 makes a folder, and any other item uploads a file.
            AlertDialog.Builder(this@DiskActivity).setItems(arrayOf("新建文件夹", "上传文件")) { _, which ->
                if (which == 0) {
                    // Creates the folder inside the open one, with the name trimmed.
                    nameDialog("新建文件夹", null) { requestDiskViewModel.diskCreate(pid, it) }
                } else {
                    // Accepts any openable file. The answer comes back in onActivityResult under
                    // REQ_FILE.
                    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQ_FILE)
                }
            }.show()
        }

        /** Back to the root, whose rights come from the permission check again. */
        fun menuDisk() {
            pid = null
            requestDiskViewModel.diskBreadcrumbs(null)
            requestDiskViewModel.diskPermission()
        }

        fun configDisk() {
            val item = chosen() ?: return
            // The entry goes as JSON in "disk", and DiskConfigActivity answers with manager and
            // members.
            startActivityForResult(Intent(this@DiskActivity, DiskConfigActivity::class.java).putExtra("disk", JsonUtil.toJson(item)), REQ_CONFIG)
        }

        fun renameDisk() {
            val item = chosen() ?: return
            // The edit map holds only the new name.
            nameDialog("重命名", item.name) { requestDiskViewModel.diskEdit(item.id!!, hashMapOf("name" to it)) }
        }

        fun moveDisk() {
            val item = chosen() ?: return
            // The entry's id lets the picker leave it out of the folders it offers.
            startActivityForResult(Intent(this@DiskActivity, DiskFolderActivity::class.java).putExtra("id", item.id), REQ_MOVE)
        }

        fun downDisk() {
            val item = chosen() ?: return
            // Marks the coming url for download rather than for opening.
            diskFileUrlDown = true
            diskFileUrlItem = item
            requestDiskViewModel.diskFileUrl(item.id!!)
        }

        fun delDisk() {
            val item = chosen() ?: return
            // Deletes only after the person confirms.
            showMessage("确定删除“${item.name}”吗？", positiveAction = { requestDiskViewModel.diskDel(item.id!!) }, negativeButtonText = "取消")
        }
    }

    companion object {
        /**
         * Request codes that onActivityResult dispatches on, so they must stay distinct.
         */
        private const val REQ_FILE = 1
        private const val REQ_MOVE = 2
        private const val REQ_CONFIG = 3
    }
}
