package com.calroria.common.data.bean

class DailyTaskWrapper {
    var id: String = ""
}
