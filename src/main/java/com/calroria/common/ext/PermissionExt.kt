package com.calroria.common.ext

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.calroria.common.util.permissions.LiveDataFragment
import com.calroria.common.util.permissions.PermissionResult

private const val PERMISSION_FRAGMENT_TAG = "permission_live_data_fragment"

/**
 * Requests the permissions through the headless LiveDataFragment; the result arrives on the
 * returned LiveData.
 */
fun requestPermission(activity: FragmentActivity, vararg permissions: String): LiveData<PermissionResult> {
    val fm = activity.supportFragmentManager
    val fragment = fm.findFragmentByTag(PERMISSION_FRAGMENT_TAG) as? LiveDataFragment
        ?: LiveDataFragment().also { fm.beginTransaction().add(it, PERMISSION_FRAGMENT_TAG).commitNow() }
    fragment.requestPermission(arrayOf(*permissions))
    return fragment.liveData
}
