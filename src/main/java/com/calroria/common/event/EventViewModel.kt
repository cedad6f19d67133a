/*
 * Groups event channels that screens can post to and observe, so notices pass between screens:
 * daily-task comments, daily-task list refreshes, bucket lists, special-item edits and user
 * registration.
 */
package com.calroria.common.event

import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.callback.livedata.event.EventLiveData
import com.calroria.common.data.bean.BucketBean
import com.calroria.common.data.bean.DailyTaskBus
import java.util.ArrayList

/**
 * 事件 viewmodel
 */
class EventViewModel : BaseViewModel() {

    /**
     * Daily-task comment event. Unlike the Boolean flag channels below, it carries a DailyTaskBus
     * payload.
     */
    val dailyCommentEvent: EventLiveData<DailyTaskBus> = EventLiveData()

    //日任务列表需要刷新
    val dailyTaskEvent: EventLiveData<Boolean> = EventLiveData()

    //桶事件
    val bucketEvent: EventLiveData<ArrayList<BucketBean>> = EventLiveData()

    //专项编辑事件
    val proEditEvent: EventLiveData<Boolean> = EventLiveData()

    //用户注册事件
    val registerEvent: EventLiveData<Boolean> = EventLiveData()

}
