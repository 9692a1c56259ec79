/*
 * Activities extending this one are locked to portrait orientation right after the standard
 * AppCompat creation runs in onCreate.
 */
package com.nornevia.app

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tamsiree.rxkit.RxDeviceTool

open class BaseActivity : AppCompatActivity() {
    //锁定竖屏
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RxDeviceTool.isLandscape(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

}
