package com.example.mycalendar

import java.util.Date
import java.util.concurrent.TimeUnit

object TimeUtil {
    /**
     * Whole days from beginDate to endDate.
     */
    fun getTimeDistance(beginDate: Date, endDate: Date): Int =
        TimeUnit.MILLISECONDS.toDays(endDate.time - beginDate.time).toInt()
}
