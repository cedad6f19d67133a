/*
 * Carries a position with its list of DailyComment; both are var, so holders can reassign them
 * after construction.
 */
package com.calroria.common.data.bean

class DailyTaskBus(var position: Int, var comments: List<DailyComment>)
