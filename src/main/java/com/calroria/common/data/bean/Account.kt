/*
 * Plain mutable holder for a phone number and two flags.
 */
package com.calroria.common.data.bean

class Account {
    var phone: String? = null
    var registered = false
    var activate = false
}
