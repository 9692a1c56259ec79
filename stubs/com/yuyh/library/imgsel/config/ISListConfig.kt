// Stand-in for the image selector (com.yuyh.library.imgsel), which no registry serves: settings of the picture list; the stand-in uses the title colours, the
// status bar colour and needCamera, and returns the first tapped picture (no crop, no multi-select).
package com.yuyh.library.imgsel.config

import android.graphics.Color
import java.io.Serializable

class ISListConfig : Serializable {
    var statusBarColor = 0
    var titleTextColor = Color.WHITE
    var titleBgColor = Color.DKGRAY
    var needCamera = true

    class Builder {
        private val c = ISListConfig()
        fun multiSelect(v: Boolean) = this
        fun rememberSelected(v: Boolean) = this
        fun btnBgColor(v: Int) = this
        fun statusBarColor(v: Int) = apply { c.statusBarColor = v }
        fun titleTextColor(v: Int) = apply { c.titleTextColor = v }
        fun titleBgColor(v: Int) = apply { c.titleBgColor = v }
        fun provider(v: String) = this
        fun needCrop(v: Boolean) = this
        fun needCamera(v: Boolean) = apply { c.needCamera = v }
        fun maxNum(v: Int) = this
        fun build() = c
    }
}
