/*
 * DailyTaskFragment with manage on: the managed tasks of the chosen date, with their owners'
 * names.
 */
package com.calroria.workbench.ui.fragment

/**
 * 日任务管理：所选日期里自己管理的任务
 */
class DailyManageFragment : DailyTaskFragment() {
    override val manage = true
}
