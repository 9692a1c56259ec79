/*
 * A form for setting up an attendance rule from the address, range, start and end fields, with
 * rest days picked on a vertical calendar in multiple-selection mode. onCreate inflates the
 * binding, wires the back, confirm and save buttons, then configures the calendar. Each tapped day
 * toggles its eight-digit yyyyMMdd key in mBanDateList. Save joins that list with commas and hands
 * it, with the field texts, to AttendanceRep.launchDraft. A range-selection path (initCalendar,
 * onChooseDate, onClickOk) shares mStartDate, mEndDate, mDayCount and mErrorMsg, and rejects a
 * range that covers an event day.
 */
package com.nornevia.app.ui.work.attendance

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.mycalendar.TimeUtil
import com.nornevia.app.R
import com.nornevia.app.databinding.ActivityAddAttendanceBinding
import com.nornevia.app.logic.network.AttendanceRep
import com.sange.calendar.SCalendarVertical
import com.sange.calendar.adapter.CalendarAdapter
import com.sange.calendar.adapter.CalendarMultipleAdapter
import com.sange.calendar.model.CalendarEventModel
import com.sange.calendar.model.CalendarVerticalConfig

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AddAttendanceActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener can run, so the click handlers may read it freely.
     */
    lateinit var binding: ActivityAddAttendanceBinding
    /**
     * Day span between mStartDate and mEndDate as computed by TimeUtil.getTimeDistance; stays 0
     * until both strings parse.
     */
    private var mDayCount: Int = 0
    /**
     * Day keys are eight digits, year then month then day, the same digits the calendar adapters
     * report as Int.
     */
    private val mSdf = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    /**
     * Holds no duplicates, because onClickDate removes a key that is already present instead of
     * adding it again.
     */
    private val mBanDateList = arrayListOf<String>()
    private val mEventDates by lazy { arrayListOf<CalendarEventModel>() }
    private var mStartDate: String = ""
    private var mEndDate: String = ""
    /**
     * Set by onChooseDate when a chosen range covers an event day; onClickOk shows it in place of
     * the result.
     */
    private var mErrorMsg: String = ""
    private var mClickable: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddAttendanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivAddBack.setOnClickListener {
            this.finish()
        }
        // Looked up by id rather than through the binding; it only shows the current rest-day
        // list.
        findViewById<Button>(R.id.btn_go).setOnClickListener {
            onClickMultipleOk()
        }
        // The draft carries what the screen holds; lng/lat, members and title have no field here and go empty.
        binding.btnSava.setOnClickListener {
            AttendanceRep.launchDraft(binding.tvAddress.text.toString(), "", "", binding.etRang.text.toString(), binding.etStar.text.toString(),
                binding.etEnd.text.toString(), "", "", mBanDateList.joinToString(","))
        }
        // Runs after setContentView because it finds v_calendar in the inflated layout.
        initMultipleCalendar()
    }

    /**
     * 初始化日历
     */
    private fun initCalendar() {
        // Range mode: the adapter reports one start day and one end day as Int keys.
        findViewById<SCalendarVertical>(R.id.v_calendar).initViews(CalendarAdapter(this))
        findViewById<SCalendarVertical>(R.id.v_calendar).setOnCalendarChooseListener(object : CalendarAdapter.OnCalendarRangeChooseListener {
            override fun onRangeDate(startDate: Int, endDate: Int) {
                onChooseDate(startDate, endDate)
            }
        })

        // Restores a previous range; an empty string leaves its Date null and mDayCount unchanged.
        var startDate: Date? = null
        if (mStartDate.isNotEmpty()) startDate = mSdf.parse(mStartDate)

        var endDate: Date? = null
        if (mEndDate.isNotEmpty()) endDate = mSdf.parse(mEndDate)
        if (startDate != null && endDate != null) {
            mDayCount = TimeUtil.getTimeDistance(startDate, endDate)
        }

        val config = CalendarVerticalConfig.Builder()
            .setShowWeek(true)
            .setShowLunar(true) // 是否显示农历
            .setColorWeek("#333333") // 星期 颜色设置
            .setTitleFormat("yyyy.MM") // 自定义标题格式
            .setColorTitle("#000000") // 设置标题颜色
            .setColorSolar("#333333") // 公历颜色
            .setColorLunar("#00ff00") // 农历颜色
            .setColorBeforeToday("#CCCCCC") // 早于今天的日期
            .setColorRangeBg("#FF5A00") // 日期范围 背景颜色
            .setColorRangeText("#FFFFFF") // 日期范围 文字颜色
            .setColorStartAndEndBg("#FF5A00") // 开始和结束日期 背景颜色
            .setCountMonth(2) // 显示多少月
            .setStartDate(stringToInt(mStartDate)) // 默认开始的日期
            .setEndDate(stringToInt(mEndDate)) // 默认结束的日期
            .build()

        findViewById<SCalendarVertical>(R.id.v_calendar).setConfig(config)

        // Each rest day becomes an event labelled "休" with a grey background and red text; toInt
        // expects every entry to be an all-digit key.
        val eventDates = mBanDateList.mapTo(arrayListOf<CalendarEventModel>()) {
            val ed = CalendarEventModel()
            ed.eventDate = it.toInt()
            ed.eventInfo = "休"
            ed.eventBgColor = Color.parseColor("#CCCCCC")
            ed.eventTextColor = Color.parseColor("#FF0000")
            ed
        }
        findViewById<SCalendarVertical>(R.id.v_calendar).setEventDates(eventDates)
        findViewById<SCalendarVertical>(R.id.v_calendar).setDateClickable(mClickable)
    }

    private fun initMultipleCalendar() {
        // Multiple mode: each tap reports a single day, which is passed on as a string so it is
        // toggled in mBanDateList.
        findViewById<SCalendarVertical>(R.id.v_calendar).initViews(CalendarMultipleAdapter(this))
        findViewById<SCalendarVertical>(R.id.v_calendar).setOnCalendarChooseListener(object : CalendarMultipleAdapter.OnCalendarMultipleChooseListener {
            override fun onClickDate(date: Int) {
                onClickDate(date.toString())
            }
        })

        // Days already chosen are handed to the config as the initial selection, so rebuilding the
        // calendar keeps them marked.
        val selectedDates = mutableListOf<Int>()
        mBanDateList.forEach {
            selectedDates.add(it.toInt())
        }

        val config = CalendarVerticalConfig.Builder()
            .setShowWeek(true)
            .setShowLunar(true) // 是否显示农历
            .setColorWeek("#333333") // 星期 颜色设置
            .setTitleFormat("yyyy.MM") // 自定义标题格式
            .setColorTitle("#000000") // 设置标题颜色
            .setColorSolar("#333333") // 公历颜色
            .setColorLunar("#666666") // 农历颜色
            .setColorBeforeToday("#CCCCCC") // 早于今天的日期
            .setColorRangeBg("#FF5A00") // 日期范围 背景颜色
            .setColorRangeText("#FFFFFF") // 日期范围 文字颜色
            .setColorStartAndEndBg("#FF5A00") // 开始和结束日期 背景颜色
            .setCountMonth(3) // 显示多少月
            .setSelectedDateList(selectedDates)
            .build()
        findViewById<SCalendarVertical>(R.id.v_calendar).setConfig(config)
        findViewById<SCalendarVertical>(R.id.v_calendar).setDateClickable(true)
    }

    /**
     * 选中日期回调
     *
     * @param startDate 开始日期
     * @param endDate 结束日期
     */
    private fun onChooseDate(startDate: Int, endDate: Int) {
        mErrorMsg = ""

        // Bounds are inclusive, so an event on the start or end day also rejects the range; only
        // the first clash is shown, and the return keeps the earlier start and end.
        mEventDates.forEach { ev ->
            val d = ev.eventDate
            if (d in startDate..endDate) {
                mErrorMsg = getString(R.string.tip_choose_ban_date, ev.eventDate.toString())
                showToast(mErrorMsg)
                return
            }
        }
        // Reached only when no event day lies inside the range.
        mStartDate = startDate.toString()
        mEndDate = endDate.toString()

        // parse returns null on malformed text, and mDayCount then keeps its old value.
        val sDate = mSdf.parse(mStartDate)
        val eDate = mSdf.parse(mEndDate)
        if (sDate != null && eDate != null) {
            mDayCount = TimeUtil.getTimeDistance(sDate, eDate)

        }
    }

    /**
     * Any non-numeric text, the empty string included, becomes 0.
     */
    private fun stringToInt(str: String): Int {
        return try {
            str.toInt()
        } catch (e: Exception) {
            0
        }
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Tapping a chosen day again deselects it.
     */
    private fun onClickDate(date: String) {
        if (mBanDateList.contains(date)) {
            mBanDateList.remove(date)
        } else {
            mBanDateList.add(date)
        }
    }

    private fun onClickOk() {
        // A pending range error is reported before the missing-date check.
        if (mErrorMsg.isNotEmpty()) {
            showToast(mErrorMsg)
            return
        }
        if (mStartDate.isEmpty() || mEndDate.isEmpty()) {
            val msg = getString(R.string.tip_please_choose_time)
            showToast(msg)
            return
        }

        findViewById<TextView>(R.id.tv_result).text =
            getString(R.string.format_result, mStartDate, mEndDate, mDayCount)
    }

    private fun onClickMultipleOk() {
        // Shows the list's toString, with the keys comma-separated inside brackets.
        showToast(mBanDateList.toString())
    }
}
