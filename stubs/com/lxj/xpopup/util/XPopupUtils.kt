// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: screen sizes from the display metrics.
package com.lxj.xpopup.util

import android.content.Context

object XPopupUtils {
    @JvmStatic fun getWindowWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    @JvmStatic fun getAppHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
