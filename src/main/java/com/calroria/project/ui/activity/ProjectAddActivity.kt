/*
 * Hosts the new-project form on the activity's own layout, attaching a ProjectEditFragment that
 * works on the activity's root view. Toolbar commit clicks become a proEditEvent post, while
 * layout clicks and activity results are passed on to the form.
 */
package com.calroria.project.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.ext.view.visible
import com.calroria.common.base.BaseActivity
import com.calroria.common.ext.initClose
import com.calroria.project.R
import com.calroria.project.databinding.ActivityProAddBinding
import com.calroria.project.ui.fragment.ProjectEditFragment

/**
 * 新建项目: the form of activity_pro_add run by a view-less ProjectEditFragment in add mode (no projectId),
 * which saves through getProjectAdd and finishes this screen.
 */
class ProjectAddActivity : BaseActivity<BaseViewModel, ActivityProAddBinding>() {
    /**
     * The fragment is created on first use, which is the commitNow in initView. Giving it
     * mDatabind.root makes it operate on this activity's views.
     */
    private val form by lazy { ProjectEditFragment.newInstance("", 0).also { it.form = mDatabind.root } }

    override fun layoutId(): Int = R.layout.activity_pro_add

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // commitNow runs the add at once, so the form is attached before the toolbar below is set
        // up.
        supportFragmentManager.beginTransaction().add(form, "form").commitNow()
        findViewById<Toolbar>(R.id.toolbar).run {
            initClose("新建项目") { finish() }
            inflateMenu(R.menu.menu_commit)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_commit) eventViewModel.proEditEvent.postValue(true)
                // Returning true marks every menu click as handled, including items other than
                // commit.
                true
            }
        }
    }

    /** Shown again after super.onStart(), where the form's initView hides it. */
    override fun onStart() {
        super.onStart()
        findViewById<Toolbar>(R.id.toolbar).visible()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handed to the form as well, whatever its request code.
        form.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each method creates a fresh form.ProxyClick and calls the action of the same name, so clicks
     * bound through mDatabind.click run the form's handlers.
     */
    inner class ProxyClick {
        fun startTime() = form.ProxyClick().startTime()
        fun endTime() = form.ProxyClick().endTime()
        fun manager() = form.ProxyClick().manager()
        fun infoPer() = form.ProxyClick().infoPer()
        fun member() = form.ProxyClick().member()
    }
}
