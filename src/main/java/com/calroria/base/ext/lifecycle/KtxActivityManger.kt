/*
 * Keeps the created, not yet destroyed activities in creation order through lifecycle callbacks,
 * so callers can finish one class of screen or all of them.
 */
package com.calroria.base.ext.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

/**
 * Stack of the live activities, fed by the ActivityLifecycleCallbacks that init registers.
 */
object KtxActivityManger {
    private val mActivityList = LinkedList<Activity>()

    /** Called once by the Application at start. */
    fun init(application: Application) {
        mActivityList.clear()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Removing first keeps an activity in the list at most once, at the newest end.
                mActivityList.remove(activity)
                mActivityList.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                mActivityList.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /** Finishes every activity of the given class. */
    fun finishActivity(clazz: Class<*>) {
        // Matches the exact class, so subclasses stay open; filter copies first, so the list can
        // change during finishing.
        mActivityList.filter { it.javaClass == clazz }.forEach { it.finish() }
    }

    fun finishAllActivity() {
        // Copied for the same reason; each finished activity leaves the list later through
        // onActivityDestroyed.
        mActivityList.toList().forEach { it.finish() }
    }
}
