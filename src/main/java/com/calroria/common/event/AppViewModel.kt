/*
 * Keeps app-wide state for the user, the organization and the list animation as observable live
 * data. All three values are set once, when the view model is created, from the cached user and
 * organization and the saved list mode.
 */
package com.calroria.common.event

import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.callback.livedata.UnPeekLiveData
import com.calroria.common.data.bean.Organization
import com.calroria.common.data.bean.User
import com.calroria.common.util.CacheUtil
import com.calroria.common.util.SettingUtil

class AppViewModel : BaseViewModel() {
    var userinfo: UnPeekLiveData<User> = UnPeekLiveData()
    var orginfo: UnPeekLiveData<Organization> = UnPeekLiveData()
    /**
     * Seeded from the saved list mode, so it holds that value despite its name.
     */
    var appAnimation: UnPeekLiveData<Int> = UnPeekLiveData()

    init {
        userinfo.value = CacheUtil.getUser()
        orginfo.value = CacheUtil.getOrg()
        appAnimation.value = SettingUtil.getListMode()
    }
}
