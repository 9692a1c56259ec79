// Stand-in for the vertical calendar (com.sange.calendar), which no registry serves: countMonth months from the current one, each a title, an optional
// week row and rows of day TextViews (text = day of month, tag = yyyyMMdd Int). Days before today
// are greyed and not clickable; taps go to the adapter given to initViews.
package com.sange.calendar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.sange.calendar.adapter.BaseCalendarAdapter
import com.sange.calendar.adapter.CalendarAdapter
import com.sange.calendar.adapter.CalendarMultipleAdapter
import com.sange.calendar.model.CalendarEventModel
import com.sange.calendar.model.CalendarVerticalConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SCalendarVertical(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val content = LinearLayout(context).apply { orientation = VERTICAL }
    private var adapter: BaseCalendarAdapter? = null
    private var config = CalendarVerticalConfig()
    private var events = ArrayList<CalendarEventModel>()
    private var clickable = true

    init {
        orientation = VERTICAL
        addView(ScrollView(context).apply { addView(content) }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun initViews(adapter: BaseCalendarAdapter) { this.adapter = adapter; adapter.setConfig(config); draw() }
    fun setOnCalendarChooseListener(l: CalendarAdapter.OnCalendarRangeChooseListener) { (adapter as? CalendarAdapter)?.listener = l }
    fun setOnCalendarChooseListener(l: CalendarMultipleAdapter.OnCalendarMultipleChooseListener) { (adapter as? CalendarMultipleAdapter)?.listener = l }
    fun setConfig(config: CalendarVerticalConfig) { this.config = config; adapter?.setConfig(config); draw() }
    fun setEventDates(list: ArrayList<CalendarEventModel>) { events = list; draw() }
    fun setDateClickable(clickable: Boolean) { this.clickable = clickable; draw() }

    private fun ymd(c: Calendar) = c[Calendar.YEAR] * 10000 + (c[Calendar.MONTH] + 1) * 100 + c[Calendar.DAY_OF_MONTH]

    private fun cell(text: String, color: String) = TextView(context).apply {
        this.text = text; gravity = Gravity.CENTER; setPadding(0, 24, 0, 24); setTextColor(Color.parseColor(color))
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
    }

    private fun draw() {
        content.removeAllViews()
        val today = ymd(Calendar.getInstance())
        val month = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        repeat(config.countMonth) {
            content.addView(TextView(context).apply {
                text = SimpleDateFormat(config.titleFormat, Locale.getDefault()).format(month.time)
                setTextColor(Color.parseColor(config.colorTitle)); textSize = 16f; setPadding(24, 24, 24, 12)
            })
            if (config.showWeek) content.addView(LinearLayout(context).apply { "日一二三四五六".forEach { addView(cell("$it", config.colorWeek)) } })
            val day = month.clone() as Calendar
            var row = LinearLayout(context)
            repeat(day[Calendar.DAY_OF_WEEK] - 1) { row.addView(cell("", config.colorSolar)) }
            while (day[Calendar.MONTH] == month[Calendar.MONTH]) {
                val d = ymd(day)
                val ev = events.firstOrNull { it.eventDate == d }
                val a = adapter
                row.addView(cell(day[Calendar.DAY_OF_MONTH].toString(), if (d < today) config.colorBeforeToday else config.colorSolar).apply {
                    tag = d
                    when {
                        a != null && a.isEnd(d) -> { setBackgroundColor(Color.parseColor(config.colorStartAndEndBg)); setTextColor(Color.parseColor(config.colorRangeText)) }
                        a != null && a.isSelected(d) -> { setBackgroundColor(Color.parseColor(config.colorRangeBg)); setTextColor(Color.parseColor(config.colorRangeText)) }
                        ev != null -> { setBackgroundColor(ev.eventBgColor); setTextColor(ev.eventTextColor) }
                    }
                    if (clickable && a != null && d >= today) setOnClickListener { a.onClickDate(d); draw() }
                })
                if (row.childCount == 7) { content.addView(row); row = LinearLayout(context) }
                day.add(Calendar.DAY_OF_MONTH, 1)
            }
            if (row.childCount > 0) { while (row.childCount < 7) row.addView(cell("", config.colorSolar)); content.addView(row) }
            month.add(Calendar.MONTH, 1)
        }
    }
}
