/*
 * Subclasses BaseViewModel with an empty body, so it adds no members.
 */
package com.calroria.project.viewmodel.state

import com.calroria.base.base.viewmodel.BaseViewModel

class ProjectViewModel : BaseViewModel() {
}
