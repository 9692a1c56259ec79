// Stand-in for the vertical calendar (com.sange.calendar), which no registry serves: how taps on days become a selection.
package com.sange.calendar.adapter

import android.content.Context
import com.sange.calendar.model.CalendarVerticalConfig

abstract class BaseCalendarAdapter(val context: Context) {
    abstract fun setConfig(config: CalendarVerticalConfig)
    abstract fun isEnd(date: Int): Boolean
    abstract fun isSelected(date: Int): Boolean
    abstract fun onClickDate(date: Int)
}
