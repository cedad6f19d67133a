package com.calroria.common.ext

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.calroria.common.util.permissions.LiveDataFragment
import com.calroria.common.util.permissions.PermissionResult

private const val PERMISSION_FRAGMENT_TAG = "permission_live_data_fragment"

/**
 * Requests the permissions through a new headless LiveDataFragment; the result of this request alone
 * arrives on the returned LiveData.
 */
fun requestPermission(activity: FragmentActivity, vararg permissions: String): LiveData<PermissionResult> {
    val fm = activity.supportFragmentManager
    val fragment = LiveDataFragment()
    // Any earlier fragment with the tag is removed in the same transaction, so only one stays.
    // commitNow attaches the new fragment before the request below.
    fm.beginTransaction().apply { fm.findFragmentByTag(PERMISSION_FRAGMENT_TAG)?.let { remove(it) } }
        .add(fragment, PERMISSION_FRAGMENT_TAG).commitNow()
    fragment.requestPermission(arrayOf(*permissions))
    return fragment.liveData
}
