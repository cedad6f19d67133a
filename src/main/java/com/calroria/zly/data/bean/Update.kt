package com.calroria.zly.data.bean

/**
 * The latest release the update service reports; version is compared with the app's versionCode.
 */
class Update {
    var version: Int = 0
    var versionShort: String = ""
    var changelog: String = ""
    var installUrl: String = ""
    /**
     * Kept as text, so it must be parsed before any arithmetic on the size.
     */
    var apkSize: String = ""
}
