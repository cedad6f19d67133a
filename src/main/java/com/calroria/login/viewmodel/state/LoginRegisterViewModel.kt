/*
 * Holds form input as observable values: username and phonename as LiveData, password and
 * isShowPwd as data-binding fields, so bound views and observers share one copy.
 */
package com.calroria.login.viewmodel.state

import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.callback.databind.BooleanObservableField
import com.calroria.base.callback.databind.StringObservableField
import com.calroria.base.callback.livedata.StringLiveData

class LoginRegisterViewModel : BaseViewModel() {

    //用户名
    val username = StringLiveData()

    //密码
    val password = StringObservableField()

    //是否显示密码
    val isShowPwd = BooleanObservableField()

    //手机号
    val phonename = StringLiveData()
}
