// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup is a FrameLayout shown as the
// content of an android.app.Dialog; getImplLayoutId() is inflated into it on first show, then onCreate().
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.FrameLayout
import com.lxj.xpopup.util.XPopupUtils

open class BasePopupView(context: Context) : FrameLayout(context) {
    var atView: View? = null
    var gravity = Gravity.CENTER
    private var dialog: Dialog? = null

    protected open fun getImplLayoutId(): Int = 0
    protected open fun onCreate() {}
    protected open fun getMaxWidth(): Int = 0
    protected open fun getMaxHeight(): Int = 0
    protected open fun getPopupWidth(): Int = 0
    protected open fun getPopupHeight(): Int = 0

    open fun show(): BasePopupView {
        val d = dialog ?: Dialog(context).also {
            dialog = it
            if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this)
            onCreate()
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(this, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        }
        d.window?.run {
            setBackgroundDrawable(ColorDrawable(0))
            setLayout(WRAP_CONTENT, WRAP_CONTENT)
            val lp = attributes
            lp.gravity = gravity
            // Any popup given an atView is placed against it here, while in XPopup only the
            // attach-type popups use atView.
            atView?.let { a ->
                val loc = IntArray(2).also { a.getLocationOnScreen(it) }
                val h = XPopupUtils.getAppHeight(context)
                lp.x = loc[0]
                if (loc[1] + a.height / 2 > h / 2) {
                    lp.gravity = Gravity.BOTTOM or Gravity.START; lp.y = h - loc[1]
                } else {
                    lp.gravity = Gravity.TOP or Gravity.START; lp.y = loc[1] + a.height
                }
            }
            attributes = lp
        }
        d.show()
        return this
    }

    open fun dismiss() {
        dialog?.dismiss()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        super.onMeasure(spec(widthMeasureSpec, getPopupWidth(), getMaxWidth()), spec(heightMeasureSpec, getPopupHeight(), getMaxHeight()))

    private fun spec(s: Int, size: Int, max: Int) = when {
        size > 0 -> MeasureSpec.makeMeasureSpec(if (max in 1 until size) max else size, MeasureSpec.EXACTLY)
        max > 0 && (MeasureSpec.getMode(s) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(s) > max) ->
            MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
        else -> s
    }
}

open class CenterPopupView(context: Context) : BasePopupView(context)

open class AttachPopupView(context: Context) : BasePopupView(context)
