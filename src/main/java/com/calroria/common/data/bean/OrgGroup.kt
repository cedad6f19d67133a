/*
 * Plain data holder of a nullable id and name pair.
 */
package com.calroria.common.data.bean

class OrgGroup {
    var id: String? = null
    var name: String? = null
}
