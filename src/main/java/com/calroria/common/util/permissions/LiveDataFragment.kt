/*
 * A headless fragment that asks for runtime permissions and publishes the outcome through a lazily
 * created MutableLiveData. A caller invokes requestPermission, observes liveData, and gets Grant
 * when every permission is granted. Otherwise it gets Deny, listing each refused permission and
 * whether a rationale may still be shown. retainInstance keeps this same fragment, and so the same
 * liveData, across configuration changes.
 */
package com.calroria.common.util.permissions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

class LiveDataFragment : Fragment() {
    val liveData by lazy {
        MutableLiveData<PermissionResult>()
    }

    companion object {
        const val PERMISSIONS_REQUEST_CODE = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeping the instance across recreation means observers of liveData still receive a
        // result that arrives after a rotation.
        retainInstance = true
    }

    fun requestPermission(permissions: Array<String>) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are ignored, so liveData only reflects requests made through
        // requestPermission.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            //权限请求失败的集合
            val deniedPermissionList: MutableList<PermissionBean> =
                mutableListOf()
            //遍历请求权限，找到失败的权限并保存起来
            grantResults.forEachIndexed { index, grantResult ->
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    val permissionName = permissions[index]
                    // This is false when the system reports that no rationale should be shown, as
                    // after a permanent refusal, so that permission is marked not retryable.
                    val isRetryEnable = shouldShowRequestPermissionRationale(permissionName)
                    deniedPermissionList.add(
                            PermissionBean(
                                permissionName = permissionName,
                                isRetryEnable = isRetryEnable
                            )
                    )
                }
            }
            // An interrupted request delivers empty arrays: nothing was granted, so it counts as
            // denied.
            if (grantResults.isNotEmpty() && deniedPermissionList.isEmpty()) {
                //所有权限请求成功
                liveData.value = PermissionResult.Grant
            } else {
                //存在权限请求失败
                liveData.value = PermissionResult.Deny(deniedPermissionList)
            }
        }
    }

}
