// Stand-in for com.azhon.appupdate.config.UpdateConfiguration (appupdate, not served by Maven Central):
// the options of the update dialog and download, set through chained setters.
package com.azhon.appupdate.config

import com.azhon.appupdate.listener.OnButtonClickListener

class UpdateConfiguration {
    internal var log = false
    internal var jumpInstall = false
    internal var notification = false
    internal var forced = false
    internal var image = 0
    internal var buttonColor = 0
    internal var buttonTextColor = 0
    internal var listener: OnButtonClickListener? = null

    fun setEnableLog(enableLog: Boolean) = apply { log = enableLog }
    fun setJumpInstallPage(jumpInstallPage: Boolean) = apply { jumpInstall = jumpInstallPage }
    fun setDialogImage(dialogImage: Int) = apply { image = dialogImage }
    fun setDialogButtonColor(color: Int) = apply { buttonColor = color }
    fun setDialogButtonTextColor(color: Int) = apply { buttonTextColor = color }
    fun setShowNotification(showNotification: Boolean) = apply { notification = showNotification }
    fun setForcedUpgrade(forcedUpgrade: Boolean) = apply { forced = forcedUpgrade }
    fun setButtonClickListener(onButtonClickListener: OnButtonClickListener) = apply { listener = onButtonClickListener }
}
