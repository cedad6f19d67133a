// Stand-in for com.azhon.appupdate.listener.OnButtonClickListener (appupdate, not served by Maven
// Central): told which button of the update dialog was tapped.
package com.azhon.appupdate.listener

interface OnButtonClickListener {
    fun onButtonClick(id: Int)

    companion object {
        const val UPDATE = 0
        const val CANCEL = 1
    }
}
