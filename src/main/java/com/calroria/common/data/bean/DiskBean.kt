package com.calroria.common.data.bean

/**
 * An entry of the network disk: subType 0 folder, 1 file, 2 image.
 */
class DiskBean {
    var id: String? = null
    var name: String? = null
    var subType: Int = 0
    var manager: String? = null
    var members: List<String> = arrayListOf()
}
