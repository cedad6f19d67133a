/*
 * Builds an add-or-edit form for one bucket object from a server field list and submits the
 * entered values. initView reads the launch extras and asks ReqBucketObjEditVM for the field
 * config. The config observer in createObserver appends each shown field to configList and
 * inflates its row into views, in the same order. The submit menu walks both lists together to
 * fill map, and the add or update request is sent from there. When a new picture was picked,
 * submit uploads it first and the imageResult observer sends the record. A non-empty updateId
 * switches every row to prefill from objInfoMap and submit to update.
 */
package com.calroria.project.ui.activity

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.base.ext.util.logd
import com.calroria.base.ext.view.gone
import com.calroria.base.ext.view.visible
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.CBucketConfig
import com.calroria.common.data.bean.CBucketConfig.Companion.bool
import com.calroria.common.data.bean.CBucketConfig.Companion.date
import com.calroria.common.data.bean.CBucketConfig.Companion.datetime
import com.calroria.common.data.bean.CBucketConfig.Companion.enum
import com.calroria.common.data.bean.CBucketConfig.Companion.image
import com.calroria.common.data.bean.CBucketConfig.Companion.number
import com.calroria.common.data.bean.CBucketConfig.Companion.select
import com.calroria.common.data.bean.CBucketConfig.Companion.string
import com.calroria.common.data.bean.CBucketConfig.Companion.time
import com.calroria.common.ext.initClose
import com.calroria.common.ext.requestPermission
import com.calroria.common.ext.showToast
import com.calroria.common.util.AppDatePicker
import com.calroria.common.util.AppImageLoader
import com.calroria.common.util.permissions.PermissionResult
import com.calroria.common.util.picture.PictureSelectUtils
import com.calroria.project.R
import com.calroria.project.databinding.ActivityBucketFromAddBinding
import com.calroria.project.viewmodel.request.ReqBucketObjEditVM
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.zhihu.matisse.Matisse
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Uses the base view model only as a type parameter; every request goes through
 * reqBucketObjEditVM.
 */
class BucketFormAddActivity : BaseActivity<BaseViewModel, ActivityBucketFromAddBinding>() {
    /**
     * pOrgId, ownerOrgId and objMetaId come from the launch extras and are force-unwrapped by the
     * config, select lookup and add requests, so they must be present.
     */
    var pOrgId: String? = null
    var ownerOrgId: String? = null
    var objMetaId: String? = null
    /**
     * Empty in add mode (the extras default is ""); any non-empty value means edit mode for
     * prefill and submit.
     */
    var updateId: String? = null
    private var objMetaName: String? = null

    /**
     * Each row is appended by addView in the same order configList grows, so views[i] is the row
     * for configList[i] at submit time.
     */
    private var views = arrayListOf<View>()


    /**
     * Holds only the fields whose visible setting is neither TABLE nor NONE, in the order the
     * server returned them.
     */
    var configList = arrayListOf<CBucketConfig>()
    /**
     * Per select field dataIndex, holds the whole chosen source row, or the stored object in edit
     * mode; submit sends this object rather than the shown text.
     */
    var selectMap = hashMapOf<String, Any>()
    /**
     * Filled only in edit mode from objInfoJson; each row reads its value here by dataIndex.
     */
    private var objInfoMap: HashMap<String, Any> = hashMapOf()
    private var objInfoJson: String? = null

    /**
     * Only one set of image views is kept, so a later image field would replace these references.
     */
    private var imageCreateTv: TextView? = null
    private var imageLay: FrameLayout? = null
    private var imgPhotoItem: ImageView? = null
    private var imgDelItem: ImageView? = null

    /**
     * Holds a local file path after picking, or the stored server value in edit mode; null when no
     * image is set.
     */
    private var imgUrlStr: String? = null
    /**
     * True only after a new picture is picked; it makes submit upload first and send the record
     * from the imageResult observer.
     */
    private var imgEdit = false

    override fun layoutId(): Int = R.layout.activity_bucket_from_add

    /**
     * Only reads extras and requests the config here; the form rows are built when the config
     * result arrives in createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        with(intent.extras) {
            if (this != null) {
                pOrgId = getString("pOrgId")
                ownerOrgId = getString("ownerOrgId")
                objMetaId = getString("objMetaId")
                updateId = getString("updateId", "")
                objMetaName = getString("objMetaName", "")
                objInfoJson = getString("objInfoJson", "")
                if (!updateId.isNullOrEmpty()) {
                    // The TypeToken keeps the generic type so Gson builds a map; with Any values
                    // Gson turns nested objects into LinkedTreeMap and numbers into Double, so a
                    // stored 12 is prefilled as "12.0".
                    val gsonType = object : TypeToken<HashMap<String?, Any?>?>() {}.type
                    objInfoMap = Gson().fromJson(objInfoJson, gsonType)
                }
                // The reply lands in the bucketObjConfigResult observer, which builds configList
                // and views.
                reqBucketObjEditVM.bucketObjConfig(ownerOrgId!!, objMetaId!!)
            }
        }
        findViewById<Toolbar>(R.id.toolbar).initClose(objMetaName!!) { finish() }
        //添加Menu
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // menu_from supplies the action_submit item handled below.
        toolbar.inflateMenu(R.menu.menu_from)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_submit -> {
                    // Before the config arrives views is empty, so pressing submit sends nothing.
                    if (views.size > 0) {
                        // A fresh map each submit stops keys from an earlier attempt carrying
                        // over; it stays a field because the imageResult observer finishes it
                        // after an upload.
                        map = hashMapOf<String, Any>()
                        // Index i reads configList[i] and its matching row views[i]; each branch
                        // looks up the widget id that the row's layout uses.
                        for (index in 0 until configList.size) {
                            val info = configList[index]
                            val type = info.type
                            if (type == number) {
                                val view =
                                    views[index].findViewById<EditText>(R.id.number_input_create_record)
                                val value = view.text.toString()
                                // Blank input is left out rather than sent as empty: "  " trims to
                                // empty, so the key is absent from map.
                                if (!StringUtils.isTrimEmpty(value)) {
                                    map[info.dataIndex!!] = value
                                }
                            } else if (type == string) {
                                val view =
                                    views[index].findViewById<EditText>(R.id.string_input)
                                val value = view.text.toString()
                                if (!StringUtils.isTrimEmpty(value)) {
                                    map[info.dataIndex!!] = value
                                }
                            } else if (type == bool) {
                                val view =
                                    views[index].findViewById<Switch>(R.id.switch_notice_manage_item)
                                val value = view.isChecked
                                map[info.dataIndex!!] = value
                            } else if (CBucketConfig.timeList.contains(type)) {
                                val view =
                                    views[index].findViewById<TextView>(R.id.date_create_record)
                                val value = view.text.toString()
                                if (!StringUtils.isTrimEmpty(value)) {
                                    map[info.dataIndex!!] = value
                                }
                            } else if (type == enum) {
                                val view =
                                    views[index].findViewById<TextView>(R.id.list_create_record)
                                val value = view.text.toString()
                                if (!StringUtils.isTrimEmpty(value)) {
                                    // Enum fields send the value stored in the tag, not the shown
                                    // description. In edit mode the tag is only set when the
                                    // stored text matches one of the enum descriptions or values,
                                    // so an unmatched value leaves the tag null.
                                    map[info.dataIndex!!] = view.tag
                                }
                            } else if (type == select) {
                                val view =
                                    views[index].findViewById<TextView>(R.id.list_create_record)
                                val value = view.text.toString()
                                if (!StringUtils.isTrimEmpty(value)) {
                                    map[info.dataIndex!!] = selectMap[info.dataIndex!!]!!
                                }
                            } else if (type == image) {
                                if (!StringUtils.isTrimEmpty(imgUrlStr)) {
                                    map[info.dataIndex!!] = imgUrlStr!!
                                }
                            }
                        }

                        // imgEdit is only true while imgUrlStr holds a picked path, since deleting
                        // the image clears both.
                        if (imgEdit) {
                            uploadImage(imgUrlStr!!)
                        } else {
                            // Same add/update decision as the imageResult observer, keyed on
                            // updateId.
                            if (!updateId.isNullOrEmpty()) {
                                reqBucketObjEditVM.bucketObjDataUpdate(objMetaId!!, updateId!!, map)
                            } else {
                                reqBucketObjEditVM.bucketObjDataAdd(
                                    pOrgId!!,
                                    objMetaId!!,
                                    ownerOrgId!!,
                                    map
                                )
                            }
                        }
                    }
                }
            }
            // Returning true marks every menu click as handled.
            true
        }
    }


    /**
     * Registers one observer per view model result; each request made elsewhere in the activity is
     * completed in one of these.
     */
    override fun createObserver() {
        reqBucketObjEditVM.bucketObjConfigResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // An empty config list leaves the form as it is.
                if (it.isNotEmpty()) {
                    configList.clear()
                    for (i in it.indices) {
                        // Fields with visible TABLE or NONE get neither a configList entry nor a
                        // row.
                        if (it[i].visible != CBucketConfig.VISIBLE.TABLE && it[i].visible != CBucketConfig.VISIBLE.NONE) {
                            // 接下来就是根据数据类型分
                            val info = it[i]
                            configList.add(info)
                            // configList.add runs before the row is built, so addListView can find
                            // this field in configList while prefilling.
                            when (info.type) {
                                number -> {
                                    addNumberView(info)
                                }
                                string -> {
                                    addStringView(info)
                                }
                                bool -> {
                                    addSwitchView(info)
                                }

                                in CBucketConfig.timeList -> {
                                    addDateView(info)
                                }
                                enum -> {
                                    addLocalListView(info)
                                }
                                select -> {
                                    addListView(info)
                                }
                                image -> {
                                    addImageView(info)
                                }
                            }
                        }
                    }
                }
            }, {
                showToast(it.errorMsg)
            })
        })

        // The result carries the field config, the lookup rows and the two TextViews passed from
        // addListView's click, so one observer serves every select row.
        reqBucketObjEditVM.bucketObjDataByCodeResult.observe(this, Observer {
            if (it.isSuccess) {
                // A dialog needs both display columns and at least one data row; otherwise the
                // no-data toast is shown.
                if (!it.config!!.source!!.displayedColumns.isNullOrEmpty() && !it.data!!.data.isNullOrEmpty()) {
                    val list = arrayListOf<String>()
                    val tv = it.tv
                    val linkageValue = it.linkageValue
                    //根据展示字段进行展示
                    val displayedColumns = it.config!!.source!!.displayedColumns
                    val infoList = it.data!!.data!!
                    for (index in infoList.indices) {
                        var value = ""
                        for (i in displayedColumns!!.indices) {
                            // With displayedColumns ["code","name"] and a row {code: A1, name:
                            // Bolt}, value becomes "-A1-Bolt" and then "A1-Bolt" after the leading
                            // dash is cut.
                            value += "-${infoList[index][displayedColumns[i]]}"
                        }
                        //去掉开头的-
                        value = value.substring(1)
                        list.add(value)
                    }
                    //弹窗
                    MaterialDialog(this).show {
                        // list and infoList share indices, so the tapped index picks the matching
                        // source row.
                        listItems(items = list) { dialog, index, text ->
                            tv!!.text = list[index]
                            // The linkage text always reads the row's "unit" entry.
                            linkageValue!!.text =
                                infoList[index]["unit"].toString()
                            //组装上传字段
                            selectMap[it.config!!.dataIndex!!] =
                                infoList[index]
                        }
                    }
                    // Returning here skips the no-data toast below.
                    return@Observer
                }
                showToast("下拉框无数据")
            } else {
                showToast(it.errorMsg)
            }
        })

        // A successful add shows a toast and closes the form.
        reqBucketObjEditVM.bucketObjDataAddResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                showToast("添加成功")
                finish()
            }, {
                showToast(it.errorMsg)
            })
        })

        // A successful update shows a toast and closes the form.
        reqBucketObjEditVM.bucketObjDataUpdateResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                showToast("修改成功")
                finish()
            }, {
                showToast(it.errorMsg)
            })
        })
        // Second half of a submit that had a new picture: it swaps in the upload result, then
        // sends the record.
        reqBucketObjEditVM.imageResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The uploaded image result replaces the local path put under the image field's
                // dataIndex during submit.
                map[configList.first { c -> c.type == image }.dataIndex!!] = it

                // Same add/update choice as the submit handler, using the map that submit filled.
                if (!updateId.isNullOrEmpty()) {
                    reqBucketObjEditVM.bucketObjDataUpdate(objMetaId!!, updateId!!, map)
                } else {
                    reqBucketObjEditVM.bucketObjDataAdd(pOrgId!!, objMetaId!!, ownerOrgId!!, map)
                }

            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })

    }

    /**
     * Shared between the submit handler and the imageResult observer.
     */
    var map = hashMapOf<String, Any>()
    /**
     * Activity-scoped view model created lazily on first use.
     */
    val reqBucketObjEditVM: ReqBucketObjEditVM by viewModels()

    /**
     * Inflates with no parent, tags the row with the given name and appends it to both the
     * container and views; each add*View calls this once, which keeps views aligned with
     * configList.
     */
    private fun addView(layoutResId: Int, fieldName: String): View {
        val view = View.inflate(this, layoutResId, null)
        view.tag = fieldName
        findViewById<LinearLayout>(R.id.container).addView(view)
        views.add(view)
        return view
    }

    /**
     * Number row; submit reads number_input_create_record from it.
     */
    fun addNumberView(info: CBucketConfig) {
        val view = addView(
            R.layout.record_number_view, info.title!!
        )
        val tv = view.findViewById<TextView>(R.id.number_tv_create_record)
        tv.text = info.title
        val editText = view.findViewById<EditText>(R.id.number_input_create_record)
        if (!updateId.isNullOrEmpty()) {
            // A key missing from objInfoMap leaves the field empty.
            editText.setText(objInfoMap[info.dataIndex!!]?.toString() ?: "")
        }
    }

    fun addStringView(info: CBucketConfig) {
        val view = addView(
            R.layout.record_string_view, info.title!!
        )
        val tv = view.findViewById<TextView>(R.id.string_input_tip)
        val input = view.findViewById<EditText>(R.id.string_input)
        tv.text = info.title
        // The hint is built from the field title, e.g. a title "Weight" gives "请输入Weight".
        input.hint = "请输入${info.title}"
        if (!updateId.isNullOrEmpty()) {
            input.setText(objInfoMap[info.dataIndex!!]?.toString() ?: "")
        }
    }

    fun addSwitchView(info: CBucketConfig) {
        val view = addView(
            R.layout.record_switch_view, info.title!!
        )
        val tv = view.findViewById<TextView>(R.id.switch_tv_create_record)
        val switch = view.findViewById<Switch>(R.id.switch_notice_manage_item)
        tv.text = info.title
        if (!updateId.isNullOrEmpty()) {
            // A missing key leaves the switch off.
            switch.isChecked = objInfoMap[info.dataIndex!!] == true
        }
    }

    /**
     * The chosen picker writes its result into date_create_record, the same TextView that submit
     * reads.
     */
    fun addDateView(info: CBucketConfig) {
        val view = addView(
            R.layout.record_date_view, info.title!!
        )
        val layout = view.findViewById<FrameLayout>(R.id.date_ly_create_record)
        val tv = view.findViewById<TextView>(R.id.date_tv_create_record)
        val start = view.findViewById<TextView>(R.id.date_create_record)
        tv.text = info.title
        if (!updateId.isNullOrEmpty()) {
            start.text = objInfoMap[info.dataIndex!!]?.toString() ?: ""
        }

        layout.setOnClickListener {
            // The date, datetime and time types each open their own picker; other types in
            // timeList open nothing.
            when (info.type) {
                date -> AppDatePicker.showDatePicker(start)
                datetime -> AppDatePicker.showDateAndTimePicker(start)
                time -> AppDatePicker.showTimePicker(start, "")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun addLocalListView(info: CBucketConfig) {
        val view = addView(
            R.layout.record_list_view, info.dataIndex!!
        )
        val tv = view.findViewById<TextView>(R.id.list_tv_create_record)
        val layout = view.findViewById<LinearLayout>(R.id.list_ly_create_record)
        val start = view.findViewById<TextView>(R.id.list_create_record)
        tv.text = info.title
        val enumList = info.enumList
        if (!updateId.isNullOrEmpty()) {
            start.text = objInfoMap[info.dataIndex!!]?.toString() ?: ""
            // When several entries match the stored text, the last one sets the tag.
            for (index in enumList!!.indices) {
                val value = start.text.toString()
                // The stored text may be the description or the value itself.
                if (value == enumList[index]?.desc || value == enumList[index]?.value) {
                    start.tag = enumList[index]?.value
                }
            }
        }
        // The descs keep enumList's order, so a dialog index maps back to the same enum entry.
        val list = arrayListOf<String>()
        if (!enumList.isNullOrEmpty()) {
            for (index in enumList.indices) {
                list.add(enumList[index]?.desc!!)
            }
        }
        layout.setOnClickListener {
            // An enum field with no entries shows an error toast instead of a dialog.
            if (list.isNullOrEmpty()) {
                showToast("数据异常")
            } else {
                MaterialDialog(this).show {
                    listItems(items = list) { dialog, index, text ->
                        start.text = list[index]
                        // With [{desc: Red, value: R}], picking Red shows "Red", sets the tag to
                        // "R", and submit sends "R".
                        start.tag = info.enumList!![index]?.value
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun addListView(info: CBucketConfig) {
        val view = addView(
            R.layout.record_list_view, info.dataIndex!!
        )
        val tv = view.findViewById<TextView>(R.id.list_tv_create_record)
        val layout = view.findViewById<LinearLayout>(R.id.list_ly_create_record)
        val start = view.findViewById<TextView>(R.id.list_create_record)
        val linkageLay = view.findViewById<LinearLayout>(R.id.linkage_lay)
        val linkage = view.findViewById<TextView>(R.id.linkage_tip)
        val linkageValue = view.findViewById<TextView>(R.id.linkage_value)
        try {
            tv.text = info.title
            layout.setOnClickListener {
                // The dialog is opened by the bucketObjDataByCodeResult observer, which gets the
                // views passed here so it can fill them in. It is set before the stored value is
                // read, so a record whose value cannot be shown still lets the user choose.
                reqBucketObjEditVM.bucketObjDataByCode(pOrgId!!, ownerOrgId!!, info, start, linkageValue)
            }

            var result = JsonObject()
            // This local map shadows the activity's map field and only holds the stored select
            // object.
            var map = LinkedTreeMap<String, Any>()
            if (!updateId.isNullOrEmpty()) {
                // The stored value must be a Gson object map; a missing or non-object value throws
                // and is caught below.
                map = objInfoMap[info.dataIndex!!] as LinkedTreeMap<String, Any>
                val json = Gson().toJsonTree(map)
                result = json.asJsonObject
                //默认赋值
                selectMap[info.dataIndex!!] = map

                // Finds this field's config in configList to read its displayed columns.
                for (index in 0 until configList.size) {
                    if (info.dataIndex == configList[index].dataIndex) {
                        //根据展示字段进行展示
                        val displayedColumns =
                            configList[index].source!!.displayedColumns!!
                        var value = ""
                        for (i in displayedColumns.indices) {
                            // getValue throws if a displayed column is missing from the stored
                            // object; the surrounding try then leaves the rest of this field
                            // unset.
                            value += "-${map.getValue(displayedColumns[i])}"
                        }
                        //去掉开头的-
                        value = value.substring(1)
                        start.text = value
                    }
                }
            }

            //显示联动字段
            if (info.source?.linkageColumns != null) {
                if (info.source!!.linkageColumns!!.size > 0) {
                    linkageLay.visible()
                    val linkEntity = info.source!!.linkageColumns!![0]
                    val tip = linkEntity?.title!!
                    linkage.text = tip
                    if (!updateId.isNullOrEmpty()) {
                        linkageValue.text =
                            map.getValue(info.source!!.linkageColumns!![0]?.dataIndex!!).toString()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Image row: shows either the add button or the picture frame, never both.
     */
    fun addImageView(info: CBucketConfig) {
        val view = addView(
            R.layout.record_image_view, info.title!!
        )
        val tv = view.findViewById<TextView>(R.id.string_input_tip)
        imageCreateTv = view.findViewById<TextView>(R.id.image_create_tv)
        imageLay = view.findViewById<FrameLayout>(R.id.image_lay)
        imgPhotoItem = view.findViewById<ImageView>(R.id.img_photo_item)
        imgDelItem = view.findViewById<ImageView>(R.id.delete_photo_item)

        tv.text = info.title


        // Starts the permission request and then the system picker.
        imageCreateTv?.setOnClickListener {
            addImage()
        }
        imgDelItem?.setOnClickListener {
            // Nothing is left to upload once the image is cleared.
            imgUrlStr = null
            imgEdit = false
            imageCreateTv?.visible()
            imageLay?.gone()
        }

        // An image is shown only in edit mode and only when the stored value's text is non-empty.
        if (!updateId.isNullOrEmpty() && !objInfoMap[info.dataIndex!!]?.toString().isNullOrEmpty()) {
            // In edit mode this holds the stored server value, and imgEdit stays false, so it is
            // sent back unchanged without uploading. A record with no image offers the add button.
            imgUrlStr = objInfoMap[info.dataIndex!!].toString()
            imageCreateTv?.gone()
            imageLay?.visible()
            AppImageLoader.displayWithoutPlaceHolder(imgUrlStr, imgPhotoItem)
        } else {
            imageCreateTv?.visible()
            imageLay?.gone()
        }

        // The preview opens only while an image path or URL is set.
        imgPhotoItem?.setOnClickListener {
            if (imgUrlStr != null) {
                ImagePreview
                    .getInstance()
                    .setContext(this)
                    .setImage(imgUrlStr)
                    //开启拖拽退出
                    .setEnableDragClose(true)
                    .start()
            }
        }
    }

    /**
     * Requests storage and camera permissions; the picker opens only when all of them are granted.
     */
    private fun addImage() {
        requestPermission(
            this,
            WRITE_EXTERNAL_STORAGE,
            READ_EXTERNAL_STORAGE,
            CAMERA
        ).observe(this, Observer { result ->
            when (result) {
                is PermissionResult.Grant -> {
                    logd("申请权限成功", "permission")
                    // Request code 101 is the one onActivityResult checks for the picked image.
                    PictureSelectUtils.SelectSystemPhoto(this, 101, 1)
                }
                is PermissionResult.Deny -> {
                    // Each denied permission is logged with whether it can be requested again.
                    result.permissions.forEach {
                        logd("拒绝的权限:${it.permissionName} 是否可以重复申请：${it.isRetryEnable}", "permission")
                    }
                    ToastUtils.showShort("权限拒绝")
                }
            }

        })
    }

    private fun uploadImage(photoPath: String) {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        val file = File(photoPath)
        builder.addFormDataPart(
            "file",
            file.name, RequestBody.create(
                MediaType.parse("image/*"),
                file
            )
        )
        reqBucketObjEditVM.uploadAvatarFile(builder.build())
    }

    /**
     * Only a successful result for request code 101 is handled; any exception while reading the
     * result is printed and the image row is left as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 101) {
            try {
                if (Matisse.obtainPathResult(data) != null) {
                    // The first returned path becomes imgUrlStr; setting imgEdit makes the next
                    // submit upload it before saving.
                    imgUrlStr = Matisse.obtainPathResult(data)[0]
                    imageCreateTv?.gone()
                    imageLay?.visible()
                    imgEdit = true
                    AppImageLoader.displayWithoutPlaceHolder(imgUrlStr, imgPhotoItem)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
