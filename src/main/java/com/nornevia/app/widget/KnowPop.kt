/*
 * Shows a centered popup that loads a web page into its WebView and reports the user's choice
 * through result: the ok button passes true, the no button passes false, and each then dismisses
 * the popup.
 */
package com.nornevia.app.widget

import android.content.Context
import android.webkit.WebView
import android.widget.Button
import com.nornevia.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class KnowPop(context: Context,var result:(Boolean) -> Unit) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        findViewById<WebView>(R.id.web_know).loadUrl("http://app.example:133/index/index/privacy.html?id=2")

        findViewById<Button>(R.id.bnt_ok).setOnClickListener {
            result.invoke(true)
            dismiss()
        }
        findViewById<Button>(R.id.bnt_no).setOnClickListener {
            result.invoke(false)
            dismiss()
        }
    }

    /**
     * Caps the width at 80% of the window, so a 1080 px window gives 864 px.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getWindowWidth(context) * .8f).toInt()
    }
    override fun getMaxHeight(): Int {
        return XPopupUtils.getAppHeight(context)
    }

    /**
     * Sets the height to 60% of the app height, which stays under the cap of the full app height.
     */
    override fun getPopupHeight(): Int {
        return (0.6f*XPopupUtils.getAppHeight(context)).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.p_know
    }
}
