// Stand-in for the image selector (com.yuyh.library.imgsel), which no registry serves: opens the picture list or the camera screen for a result (extra "result").
package com.yuyh.library.imgsel

import android.app.Activity
import android.content.Intent
import com.yuyh.library.imgsel.common.ImageLoader
import com.yuyh.library.imgsel.config.ISCameraConfig
import com.yuyh.library.imgsel.config.ISListConfig
import com.yuyh.library.imgsel.ui.ISCameraActivity
import com.yuyh.library.imgsel.ui.ISListActivity

class ISNav private constructor() {
    var imageLoader: ImageLoader? = null
        private set

    fun init(loader: ImageLoader) { imageLoader = loader }

    fun toListActivity(source: Any, config: ISListConfig, requestCode: Int) {
        val a = source as Activity
        a.startActivityForResult(Intent(a, ISListActivity::class.java).putExtra("config", config), requestCode)
    }

    fun toCameraActivity(source: Any, config: ISCameraConfig, requestCode: Int) {
        val a = source as Activity
        a.startActivityForResult(Intent(a, ISCameraActivity::class.java).putExtra("config", config), requestCode)
    }

    companion object {
        private val instance = ISNav()

        @JvmStatic
        fun getInstance() = instance
    }
}
