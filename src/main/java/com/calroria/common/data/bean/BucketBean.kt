/*
 * Data holder with a single text value that defaults to empty.
 */
package com.calroria.common.data.bean

class BucketBean {
    var value: String = ""
}
