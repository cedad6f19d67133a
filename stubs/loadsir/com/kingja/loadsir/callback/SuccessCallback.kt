// Stand-in for LoadSir's com.kingja.loadsir.callback.SuccessCallback (not served by Maven Central): the
// state that shows the registered view itself (LoadService.showSuccess()).
package com.kingja.loadsir.callback

class SuccessCallback : Callback() {
    override fun onCreateView() = 0
}
