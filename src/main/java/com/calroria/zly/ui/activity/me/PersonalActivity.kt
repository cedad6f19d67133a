/*
 * Shows the signed-in person's profile and changes the avatar in two server steps. initView fills
 * the fields from appViewModel.userinfo and the cached organisation, and createObserver keeps them
 * in step with later changes. Tapping the avatar opens a photo picker, and onActivityResult
 * uploads the chosen file. The URL from the upload is then sent as the new avatar, and the user
 * that comes back is cached and pushed into appViewModel.userinfo, whose observer redraws the
 * screen.
 */
package com.calroria.zly.ui.activity.me

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.calroria.base.ext.parseState
import com.calroria.base.util.ActivityMessenger
import com.calroria.common.base.BaseActivity
import com.calroria.common.data.bean.User
import com.calroria.common.ext.initClose
import com.calroria.common.ext.showToast
import com.calroria.common.util.AppImageLoader
import com.calroria.common.util.CacheUtil
import com.calroria.common.util.picture.PictureSelectUtils
import com.calroria.zly.R
import com.calroria.zly.databinding.ActivityPersonalBinding
import com.calroria.zly.viewmodel.request.RequestMeViewModel
import com.calroria.zly.viewmodel.state.PersonalViewModel
import com.zhihu.matisse.Matisse
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 个人信息：头像（选图 → 上传 → 保存）、昵称、账号、手机号、公司与部门、角色
 */
class PersonalActivity : BaseActivity<PersonalViewModel, ActivityPersonalBinding>() {
    /**
     * Activity-scoped request model that owns both avatar calls and their results; it is separate
     * from the screen's mViewModel.
     */
    private val requestMeViewModel: RequestMeViewModel by viewModels()

    override fun layoutId(): Int = R.layout.activity_personal

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        findViewById<Toolbar>(R.id.toolbar).initClose("个人信息") { finish() }
        // Fills the fields from the current value at once; the observer registered in
        // createObserver covers later updates.
        appViewModel.userinfo.value?.let { showUser(it) }
        val org = CacheUtil.getOrg()
        // If the home organisation has type 0, it is itself the company and the department stays
        // empty. Otherwise the company is the orgList entry whose id equals home's parentId, and
        // the text is null when no entry matches.
        val home = org?.homeOrgInfo
        // A project's company is its parent organisation.
        mDatabind.companyPersonal.text = (if (home?.type == 0) home else org?.orgList?.firstOrNull { it.id == home?.parentId })?.name
        mDatabind.departmentPersonal.text = if (home?.type == 0) "" else home?.name
    }

    private fun showUser(user: User) {
        mDatabind.accountPersonal.text = user.username
        mDatabind.phonePersonal.text = user.phone
        mDatabind.userNamePersonal.text = user.nickname
        // Role names are joined with "、". A null roleName adds an empty entry, and null roles
        // leave the text null.
        mDatabind.orgRolePersonal.text = user.roles?.joinToString("、") { it.roleName ?: "" }
        AppImageLoader.displayAvatar(user.avatar, user.nickname, mDatabind.userAvatarPer)
    }

    override fun createObserver() {
        appViewModel.userinfo.observe(this) { user -> user?.let { showUser(it) } }
        // The upload only yields a URL; its success starts the second request, which stores that
        // URL as the avatar.
        requestMeViewModel.uploadAvatarResult.observe(this) { state ->
            parseState(state, { url ->
                requestMeViewModel.updateUserAvatar(hashMapOf<String, Any>("avatar" to url))
            }, { showToast(it.errorMsg) })
        }
        requestMeViewModel.updateUserAvatarResult.observe(this) { state ->
            parseState(state, { user ->
                CacheUtil.setUser(user)
                // The user is cached before it is published here; publishing fires the observer
                // above, which redraws the screen through showUser.
                appViewModel.userinfo.value = user
                showToast("头像修改成功")
            }, { showToast(it.errorMsg) })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_AVATAR) {
            // Only the first picked path is used; with no path the handler returns without a
            // request.
            val file = File(Matisse.obtainPathResult(data).firstOrNull() ?: return)
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
                .build()
            requestMeViewModel.uploadAvatarFile(body)
        }
    }

    inner class ProxyClick {
        /**
         * The request code ties this pick to the check in onActivityResult.
         */
        fun avatar() = PictureSelectUtils.SelectSystemPhoto(this@PersonalActivity, REQUEST_AVATAR, 1)

        fun nickName() = ActivityMessenger.startActivity(this@PersonalActivity, NickNameActivity::class)
    }

    private companion object {
        const val REQUEST_AVATAR = 101
    }
}
