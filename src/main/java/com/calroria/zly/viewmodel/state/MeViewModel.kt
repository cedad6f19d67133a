/*
 * State holder with one observable text field, name, for data binding.
 */
package com.calroria.zly.viewmodel.state

import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.callback.databind.StringObservableField

class MeViewModel : BaseViewModel() {
    val name = StringObservableField()
}
