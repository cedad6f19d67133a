/*
 * Plain data holder of a nullable id and name.
 */
package com.calroria.common.data.bean

class StructureGroup {
    var id: String? = null
    var name: String? = null
}
