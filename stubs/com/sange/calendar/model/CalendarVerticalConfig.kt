// Stand-in for the vertical calendar (com.sange.calendar), which no registry serves: what the calendar shows; dates are yyyyMMdd ints (0 = none).
// Lunar dates are not drawn.
package com.sange.calendar.model

class CalendarVerticalConfig {
    var showWeek = true
    var colorWeek = "#333333"
    var titleFormat = "yyyy年MM月"
    var colorTitle = "#000000"
    var colorSolar = "#333333"
    var colorBeforeToday = "#CCCCCC"
    var colorRangeBg = "#FF5A00"
    var colorRangeText = "#FFFFFF"
    var colorStartAndEndBg = "#FF5A00"
    var countMonth = 6
    var startDate = 0
    var endDate = 0
    var selectedDateList: MutableList<Int> = mutableListOf()

    class Builder {
        private val c = CalendarVerticalConfig()
        fun setShowWeek(v: Boolean) = apply { c.showWeek = v }
        fun setShowLunar(v: Boolean) = this
        fun setColorWeek(v: String) = apply { c.colorWeek = v }
        fun setTitleFormat(v: String) = apply { c.titleFormat = v }
        fun setColorTitle(v: String) = apply { c.colorTitle = v }
        fun setColorSolar(v: String) = apply { c.colorSolar = v }
        fun setColorLunar(v: String) = this
        fun setColorBeforeToday(v: String) = apply { c.colorBeforeToday = v }
        fun setColorRangeBg(v: String) = apply { c.colorRangeBg = v }
        fun setColorRangeText(v: String) = apply { c.colorRangeText = v }
        fun setColorStartAndEndBg(v: String) = apply { c.colorStartAndEndBg = v }
        fun setCountMonth(v: Int) = apply { c.countMonth = v }
        fun setStartDate(v: Int) = apply { c.startDate = v }
        fun setEndDate(v: Int) = apply { c.endDate = v }
        fun setSelectedDateList(v: MutableList<Int>) = apply { c.selectedDateList = v }
        fun build() = c
    }
}
