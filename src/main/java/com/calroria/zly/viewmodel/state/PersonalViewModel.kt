/*
 * Adds nothing to BaseViewModel; PersonalActivity uses it as its state view model.
 */
package com.calroria.zly.viewmodel.state

import com.calroria.base.base.viewmodel.BaseViewModel

class PersonalViewModel : BaseViewModel()
