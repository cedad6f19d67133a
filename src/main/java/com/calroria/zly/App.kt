/*
 * Starts the application: it records the instance, sets up utilities, activity tracking and
 * routing, registers the LoadSir page states, and creates the two app-wide view models, which it
 * also stores in AppScope. It then replaces default crash handling, so an uncaught exception opens
 * the error route with the stack trace and ends the process.
 */
package com.calroria.zly

import android.app.Application
import android.content.Intent
import android.os.Process
import android.util.Log
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.calroria.base.ext.lifecycle.KtxActivityManger
import com.calroria.common.base.AppScope
import com.calroria.common.event.AppViewModel
import com.calroria.common.event.EventViewModel
import com.calroria.common.weight.loadCallBack.EmptyCallback
import com.calroria.common.weight.loadCallBack.ErrorCallback
import com.calroria.common.weight.loadCallBack.LoadingCallback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so App.instance is ready before the rest of start-up runs.
        instance = this
        Utils.init(this)
        KtxActivityManger.init(this)
        initRouter()
        // Loading, error and empty layouts are registered. SuccessCallback as the default means a
        // wrapped view starts by showing its own content.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        appViewModelInstance = AppViewModel()
        eventViewModelInstance = EventViewModel()
        // The same two instances are kept in the companion and in AppScope, so both reach one
        // shared state.
        AppScope.appViewModel = appViewModelInstance
        AppScope.eventViewModel = eventViewModelInstance
        // A crash opens the error screen in a new process, which offers a restart.
        Thread.setDefaultUncaughtExceptionHandler { _, e ->
            ARouter.getInstance().build("/act_home/Error")
                .withString("error", Log.getStackTraceString(e))
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(this)
            // The error screen is started from the Application context, which is why the flags
            // include FLAG_ACTIVITY_NEW_TASK. The process is then killed so the crashed one does
            // not keep running.
            Process.killProcess(Process.myPid())
        }
    }

    /**
     * The route tables are registered by class name, as the arouter-register plugin does in the
     * build, since ARouter's own dex scan finds none of them here.
     */
    private fun initRouter() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // Each entry completes a class name; for example, "Root$$app" gives
        // com.alibaba.android.arouter.routes.ARouter$$Root$$app. The method is static and private,
        // hence the null receiver and setAccessible.
        ROUTE_TABLES.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") }
        ARouter.init(this)
    }

    companion object {
        private val ROUTE_TABLES = listOf(
            "Root\$\$app", "Root\$\$module_login", "Root\$\$module_org", "Root\$\$module_project",
            "Root\$\$module_workbench", "Providers\$\$module_org", "Root\$\$arouterapi", "Providers\$\$arouterapi"
        )

        lateinit var instance: App
        lateinit var appViewModelInstance: AppViewModel
        lateinit var eventViewModelInstance: EventViewModel
    }
}
