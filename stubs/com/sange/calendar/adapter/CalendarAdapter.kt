// Stand-in for the vertical calendar (com.sange.calendar), which no registry serves: range choice: a first tap sets the start, a later day the end
// (reported by onRangeDate), an earlier day restarts the range.
package com.sange.calendar.adapter

import android.content.Context
import com.sange.calendar.model.CalendarVerticalConfig

class CalendarAdapter(context: Context) : BaseCalendarAdapter(context) {
    interface OnCalendarRangeChooseListener {
        fun onRangeDate(startDate: Int, endDate: Int)
    }

    var listener: OnCalendarRangeChooseListener? = null
    private var start = 0
    private var end = 0

    override fun setConfig(config: CalendarVerticalConfig) { start = config.startDate; end = config.endDate }
    override fun isEnd(date: Int) = date == start || date == end
    override fun isSelected(date: Int) = start != 0 && end != 0 && date in start..end

    override fun onClickDate(date: Int) {
        if (start == 0 || end != 0 || date < start) { start = date; end = 0; return }
        end = date
        listener?.onRangeDate(start, end)
    }
}
