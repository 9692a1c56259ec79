/*
 * Small UI and storage helpers shared across screens: timestamp formatting, forcing focus on an
 * EditText, status-bar styling, and string storage in SharedPreferences. The storage calls give
 * each key its own preferences file named after that key, holding one string under the same key.
 * clearData and clearDataByList empty those per-key files.
 */
package com.nornevia.app.unit

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.EditText
import com.nornevia.app.MyApplication
import java.text.SimpleDateFormat
import java.util.ArrayList

object Units {
    /**
     * 将时间戳转换为字符串
     */
    fun transToString(time:Long):String{
        // Pattern letters are case-sensitive: yy is the calendar year, dd the day of the month, HH a
        // 24-hour clock.
        val sdf = SimpleDateFormat("yy-MM-dd-HH-mm-ss")
        // SimpleDateFormat.format accepts a Long as epoch milliseconds and formats it in the
        // device's default time zone.
        return sdf.format(time)
    }

    fun setFocus(editText: EditText){
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
    }

    fun setBarTextColor(window: Window){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            // Assigning this value replaces any system UI flags set earlier on the decor view. It
            // asks for dark status-bar icons and lets content draw behind the bar.
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
        }
    }

    fun savaData(key:String,info:String){
        val sp = MyApplication.context.getSharedPreferences(key, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString(key, info)
        editor.apply()
    }

    fun getData(key:String):String{
        val sp = MyApplication.context.getSharedPreferences(key, Context.MODE_PRIVATE)
        val info = sp.getString(key, "")
        // A missing key (null) and a stored empty string both come back as "".
        if (info.isNullOrEmpty()){
            return ""
        }else{
            return info
        }
    }

    fun clearData(key:String){
        val sp = MyApplication.context.getSharedPreferences(key, Context.MODE_PRIVATE)
        sp.edit().clear().apply()
    }

    fun clearDataByList(list:ArrayList<String>){
        list.forEach {
            clearData(it)
        }
    }

    fun clearAll(context: Activity){
        // getPreferences uses the activity's own preferences file, so it does not touch the
        // per-key files written by savaData.
        val sp = context.getPreferences(Context.MODE_PRIVATE)
        sp.edit().clear().apply()
    }

}
