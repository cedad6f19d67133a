/*
 * Shows a daily task screen whose date label drives two fragments that share one container. The
 * date is stepped a day at a time or picked from a dialog, and each new date is sent to both
 * fragments through dateChange. ProxyClick is bound to the layout and routes taps to these steps.
 * isMain records which fragment is visible; switchFragment swaps the two and flips it, and
 * updateState then adjusts the toolbar to match.
 */
package com.calroria.workbench.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calroria.base.base.viewmodel.BaseViewModel
import com.calroria.base.util.ActivityMessenger
import com.calroria.common.base.BaseActivity
import com.calroria.common.util.AppDatePicker
import com.calroria.common.util.DateUtil
import com.calroria.workbench.R
import com.calroria.workbench.databinding.ActivityDayByDayBinding
import com.calroria.workbench.ui.fragment.DailyManageFragment
import com.calroria.workbench.ui.fragment.DailyTaskFragment
import com.google.android.material.button.MaterialButton
import java.util.Calendar

class DayByDayActivity : BaseActivity<BaseViewModel, ActivityDayByDayBinding>() {

    /**
     * Set in onResume before any tap can reach upDate; upDate rereads the label instead of
     * trusting this value.
     */
    private lateinit var currentDate: String
    private var dailyTaskFragment: DailyTaskFragment? = null
    private var dailyManageFragment: DailyManageFragment? = null
    private var isMain = true

    /**
     * Instance is handed to the binding in initView, so the layout's click handlers call these
     * methods.
     */
    inner class ProxyClick {
        fun dailyClose() {
            finish()
        }

        fun dailySwitch() {
            switchFragment()
        }

        /**
         * Steps back by a single calendar day, since that is what upDate moves.
         */
        fun lastMonth() {
            upDate(false)
        }

        fun daysChoose() {
            showDatePicker()
        }

        fun nextMonth() {
            upDate(true)
        }

        fun createTask() {
            ActivityMessenger.startActivity(
                this@DayByDayActivity,
                DailyTaskCreateActivity::class
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_day_by_day
    }

    @SuppressLint("CommitTransaction")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // The manage fragment is created here but stays unattached until the first switchFragment
        // call adds it.
        dailyTaskFragment = DailyTaskFragment()
        dailyManageFragment = DailyManageFragment()
        // Only the task fragment is attached at start, which matches isMain starting as true.
        // Fragments restored after a recreation are removed first.
        supportFragmentManager.beginTransaction()
            .apply { supportFragmentManager.fragments.filter { it.id == R.id.container_daily_task }.forEach { remove(it) } }
            .add(R.id.container_daily_task, dailyTaskFragment!!)
            .commitAllowingStateLoss()
    }

    /**
     * Runs on every return to the screen, so coming back from DailyTaskCreateActivity resets the
     * label and both fragments to today. dateChange reaches the manage fragment even before it has
     * been added.
     */
    override fun onResume() {
        super.onResume()
        currentDate = DateUtil.getCurrentDate()
        findViewById<TextView>(R.id.date_daily_task).text = currentDate
        dailyTaskFragment?.dateChange(currentDate)
        dailyManageFragment?.dateChange(currentDate)
    }

    private fun showDatePicker() {
        AppDatePicker.showDatePicker(
            findViewById(R.id.date_daily_task),
            object : AppDatePicker.OnDatePickerListener {
                // Only the fragments receive the picked date; neither currentDate nor the label is
                // written here.
                override fun onDatePicker(date: String) {
                    if (dailyTaskFragment != null) {
                        dailyTaskFragment?.dateChange(date)
                    }
                    if (dailyManageFragment != null) {
                        dailyManageFragment?.dateChange(date)
                    }
                }

            }
        )
    }

    @SuppressLint("CommitTransaction")
    private fun switchFragment() {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        if (isMain) {
            transaction.setCustomAnimations(R.anim.top_in, R.anim.bottom_out)
            // The first switch adds the manage fragment; later switches only show and hide, so
            // each fragment keeps its views and state between swaps.
            if (!dailyManageFragment!!.isAdded) {
                transaction.add(R.id.container_daily_task, dailyManageFragment!!).hide(
                    dailyTaskFragment!!
                )
            } else {
                transaction.show(dailyManageFragment!!).hide(dailyTaskFragment!!)
            }
        } else {
            transaction.setCustomAnimations(R.anim.bottom_in, R.anim.top_out)
            if (!dailyTaskFragment!!.isAdded) {
                transaction.add(R.id.container_daily_task, dailyTaskFragment!!).hide(
                    dailyManageFragment!!
                )
            } else {
                transaction.show(dailyTaskFragment!!).hide(dailyManageFragment!!)
            }
        }
        // Flipped before updateState, which reads isMain to pick the icon and button visibility
        // for the view now showing.
        isMain = !isMain
        updateState()
        // The commit still goes ahead after the state has been saved, at the cost of the
        // transaction being lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    private fun updateState() {
        if (isMain) {
            // The commit button shows only with the task fragment and is gone while the manage
            // fragment is visible.
            findViewById<MaterialButton>(R.id.manage_daily_task).setIconResource(R.drawable.ic_manage)
            findViewById<TextView>(R.id.commit_daily_task).visibility = View.VISIBLE
        } else {
            findViewById<MaterialButton>(R.id.manage_daily_task).setIconResource(R.drawable.ic_error)
            findViewById<TextView>(R.id.commit_daily_task).visibility = View.GONE
        }
    }

    // Moves the shown date one day forward or back and passes it on to the fragments.
    private fun upDate(forward: Boolean) {
        // The label, not the field, is the base, so whatever it shows at the moment of the tap is
        // what gets stepped.
        currentDate = findViewById<TextView>(R.id.date_daily_task).text.toString()
        if (forward) {
            // A calendar day, not a fixed 24 hours, so a daylight-saving change cannot land on the
            // same date or skip one.
            val currentTime = Calendar.getInstance().apply { time = DateUtil.parseDate(currentDate); add(Calendar.DATE, 1) }.time
            currentDate = DateUtil.formatDate(currentTime)

        } else {
            // Calendar.add rolls across month and year, so the first day of a month steps back to
            // the last day of the previous one.
            val currentTime = Calendar.getInstance().apply { time = DateUtil.parseDate(currentDate); add(Calendar.DATE, -1) }.time
            currentDate = DateUtil.formatDate(currentTime)
        }
        // The label is written before the fragments are told, so the next step starts from this
        // new date.
        findViewById<TextView>(R.id.date_daily_task).text = currentDate
        if (dailyTaskFragment != null) {
            dailyTaskFragment?.dateChange(currentDate)
        }
        if (dailyManageFragment != null) {
            dailyManageFragment?.dateChange(currentDate)
        }
    }
}
