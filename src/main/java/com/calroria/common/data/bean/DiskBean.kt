package com.calroria.common.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * An entry of the network disk: subType 0 folder, 1 file, 2 image (url: the image itself).
 */
class DiskBean : MultiItemEntity {
    var id: String? = null
    var name: String? = null
    var subType: Int = 0
    var manager: String? = null
    var members: List<String> = arrayListOf()
    var creator: String? = null
    var createTime: String? = null
    var url: String? = null

    /**
     * The adapter picks the item view by this type, so folder, file and image each get their own.
     */
    override val itemType: Int
        get() = subType
}
