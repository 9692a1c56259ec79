// Stand-in for the vertical calendar (com.sange.calendar), which no registry serves: multiple choice: each tap toggles a day and is reported by onClickDate.
package com.sange.calendar.adapter

import android.content.Context
import com.sange.calendar.model.CalendarVerticalConfig

class CalendarMultipleAdapter(context: Context) : BaseCalendarAdapter(context) {
    interface OnCalendarMultipleChooseListener {
        fun onClickDate(date: Int)
    }

    var listener: OnCalendarMultipleChooseListener? = null
    private val selected = HashSet<Int>()

    override fun setConfig(config: CalendarVerticalConfig) { selected.clear(); selected.addAll(config.selectedDateList) }
    override fun isEnd(date: Int) = false
    override fun isSelected(date: Int) = date in selected

    override fun onClickDate(date: Int) {
        if (!selected.remove(date)) selected.add(date)
        listener?.onClickDate(date)
    }
}
