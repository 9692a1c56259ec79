package com.android.generalextensionlibrary.util

import java.text.SimpleDateFormat

/**
 * Epoch seconds as "yyyy/M/d  HH:mm", the form the target screen writes end times in.
 */
fun Int.format2DateString(): String = SimpleDateFormat("yyyy/M/d  HH:mm").format(this * 1000L)
