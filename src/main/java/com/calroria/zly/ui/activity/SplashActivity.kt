/*
 * Shows the launch screen, which first asks the server whether a newer app version exists and then
 * either starts a forced update download or plays a fade-in before routing onward. initView starts
 * the update check, and createObserver receives its result through the view model's LiveData. A
 * newer server version leads to appUpdate; any other outcome, including a failure, leads to
 * initAnimation. Navigation to the login or main screen happens only when that animation ends, so
 * it never happens while an update download is started. The activity also acts as the update
 * dialog's button listener.
 */
package com.calroria.zly.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ToastUtils
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.parseState
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.routerJump
import com.calroria.common.util.CacheUtil
import com.calroria.common.util.JsonUtil
import com.calroria.common.util.PackageUtils
import com.calroria.zly.R
import com.calroria.zly.data.bean.Update
import com.calroria.zly.databinding.ActivityWelcomeBinding
import com.calroria.zly.viewmodel.request.RequestAppUpdateViewModel

class SplashActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>(), OnButtonClickListener {
    override fun layoutId(): Int = R.layout.activity_welcome

    override fun initView(savedInstanceState: Bundle?) {
        // 防止二次启动
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        val ivSplashDebug = findViewById<AppCompatImageView>(R.id.iv_splash_debug)
        ivSplashDebug.visibility = View.INVISIBLE
        // The result is not returned here; it arrives later in the observer registered in
        // createObserver.
        requestAppUpdateViewModel.appUpdateCheck()
    }

    override fun createObserver() {
        requestAppUpdateViewModel.appUpdateCheckResult.observe(this, { resultState ->
            parseState(resultState, { response ->
                if (response.code() == 200) {
                    try {
                        // A null body makes the !! throw, and the catch below turns that into the
                        // normal animation path.
                        val bodyStr = response.body()!!.string()
                        val update = JsonUtil.toObj(bodyStr, Update::class.java)

                        // If version 5 is installed and the server reports 6, the update starts.
                        // If both are 6, the animation plays.
                        if (PackageUtils.getVersionCode(this@SplashActivity) < update.version) {
                            appUpdate(update)
                        } else {
                            initAnimation()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        initAnimation()
                    }
                } else {
                    initAnimation()
                }
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
                // After a failed check the user still reaches the next screen once the toast is
                // shown.
                initAnimation()
            })
        })
    }

    private var alphaAnimation: AlphaAnimation? = null
    private fun initAnimation() {
        // Fades the image from 30% to full opacity over 2000 ms, which sets how long the splash
        // stays visible.
        alphaAnimation = AlphaAnimation(0.3f, 1.0f)
        alphaAnimation?.duration = 2000
        alphaAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // An empty cached token sends the user to login; any other value goes to the main
                // screen.
                if ("" == CacheUtil.getToken()) routerJump(
                    this@SplashActivity,
                    "/act_login/Login"
                ) else routerJump(this@SplashActivity, "/act_home/Main")
                // finish removes the splash from the back stack, and the fade transition replaces
                // the default exit animation.
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        if (alphaAnimation != null) {
            val ivSplash = findViewById<ImageView>(R.id.welcome_image)
            ivSplash.startAnimation(alphaAnimation)
        }
    }


    /**
     * Created lazily and tied to this activity; the first access is the check in initView.
     */
    private val requestAppUpdateViewModel: RequestAppUpdateViewModel by viewModels()

    /**
     * app 更新
     * @param versionInfo
     */
    private fun appUpdate(versionInfo: Update) {
        // Forced upgrade is switched on, and button taps in the update dialog come back to
        // onButtonClick.
        val configuration = UpdateConfiguration()
            .setEnableLog(true)
            .setJumpInstallPage(true)
            .setDialogImage(R.drawable.app_update_top)
            .setDialogButtonColor(Color.parseColor("#7AC1FF"))
            .setDialogButtonTextColor(Color.WHITE)
            .setShowNotification(true)
            .setForcedUpgrade(true)
            .setButtonClickListener(this)
        manager = DownloadManager.getInstance(this)
        manager!!.setApkName("zly.apk")
            .setApkUrl(versionInfo.installUrl)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setConfiguration(configuration)
            .setApkVersionCode(versionInfo.version)
            .setApkVersionName(versionInfo.versionShort)
            .setApkSize(versionInfo.apkSize)
            .setApkDescription(versionInfo.changelog)
            .download()
    }

    override fun onButtonClick(id: Int) {
        // Only logs the tapped button id; no other action is taken.
        Log.e("TAG", "" + id.toString())
    }

    /**
     * Set only in appUpdate and stays null until an update starts.
     */
    private var manager: DownloadManager? = null
}
