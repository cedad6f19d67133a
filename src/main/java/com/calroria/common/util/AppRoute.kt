package com.calroria.common.util

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the user pickers for a result; the chosen users come back as JSON in "chooseUser".
 */
object AppRoute {
    fun openChooseOrgManagerUserView(activity: Activity?, requestCode: Int, isSingle: Boolean, chooseList: String, isManager: Boolean) {
        ARouter.getInstance().build("/act_workbench/ChooseOrgManagerUser")
            .withInt("requestCode", requestCode)
            .withBoolean("isSingle", isSingle)
            .withString("chooseList", chooseList)
            .withBoolean("isManager", isManager)
            .navigation(activity, requestCode)
    }

    fun openChooseUserView(activity: Activity?, requestCode: Int, isSingle: Boolean, chooseList: String) {
        ARouter.getInstance().build("/act_workbench/ChooseUser")
            .withInt("requestCode", requestCode)
            .withBoolean("isSingle", isSingle)
            .withString("chooseList", chooseList)
            .navigation(activity, requestCode)
    }
}
