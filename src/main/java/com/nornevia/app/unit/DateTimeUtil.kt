package com.nornevia.app.unit

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date

object DateTimeUtil {
    /**
     * 刚刚 within a minute, N分钟前 within an hour, HH:mm today, otherwise the full date.
     */
    fun getTimeFormatText(date: Date, context: Context): String {
        val diff = System.currentTimeMillis() - date.time
        val day = SimpleDateFormat("yyyyMMdd")
        return when {
            diff in 0 until 60_000 -> "刚刚"
            diff in 0 until 3_600_000 -> "${diff / 60_000}分钟前"
            day.format(date) == day.format(Date()) -> SimpleDateFormat("HH:mm").format(date)
            else -> SimpleDateFormat("yyyy/M/d HH:mm").format(date)
        }
    }
}
