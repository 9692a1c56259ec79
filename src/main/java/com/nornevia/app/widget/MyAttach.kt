/*
 * An attach-style XPopup that shows a fixed message layout, with its width set to a share of the
 * window width rather than the content width.
 */
package com.nornevia.app.widget

import android.content.Context
import com.nornevia.app.R
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.util.XPopupUtils

class MyAttach(context: Context):AttachPopupView(context) {

    /**
     * Width is 90% of the window width, so 1080 px gives 972.
     */
    override fun getPopupWidth(): Int {
        return (XPopupUtils.getWindowWidth(context)*0.9f).toInt()
    }

    override fun getImplLayoutId(): Int {
        // The popup body is this layout alone, because this class sets up none of its views.
        return R.layout.p_custom_message_popup
    }
}
