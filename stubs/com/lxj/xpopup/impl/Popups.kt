// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: built-in popups, their views built in code.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.util.XPopupUtils

private fun BasePopupView.column(vararg views: View?) = addView(LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    setPadding(40, 40, 40, 40)
    setBackgroundColor(Color.WHITE)
    views.filterNotNull().forEach { addView(it) }
})

private fun BasePopupView.text(s: CharSequence?, click: (() -> Unit)? = null) = if (s.isNullOrEmpty()) null else
    TextView(context).apply {
        text = s
        setPadding(20, 20, 20, 20)
        if (click != null) setOnClickListener { click() }
    }

open class PartShadowPopupView(context: Context) : AttachPopupView(context)

class LoadingPopupView(context: Context, title: CharSequence?) : CenterPopupView(context) {
    init { column(ProgressBar(context), text(title)) }
}

open class ConfirmPopupView(context: Context, title: CharSequence?, content: CharSequence?, edit: EditText?, onOk: () -> Unit) :
    CenterPopupView(context) {
    init {
        column(text(title), edit?.apply { hint = content } ?: text(content), LinearLayout(context).apply {
            addView(text("取消") { dismiss() })
            addView(text("确定") { onOk(); dismiss() })
        })
    }
}

class InputConfirmPopupView private constructor(context: Context, title: CharSequence?, content: CharSequence?, val editText: EditText, listener: OnInputConfirmListener) :
    ConfirmPopupView(context, title, content, editText, { listener.onConfirm(editText.text.toString()) }) {
    constructor(context: Context, title: CharSequence?, content: CharSequence?, listener: OnInputConfirmListener) :
        this(context, title, content, EditText(context), listener)
}

open class CenterListPopupView(context: Context, title: CharSequence?, data: Array<String>, listener: OnSelectListener) : CenterPopupView(context) {
    init { column(text(title), *Array(data.size) { i -> text(data[i]) { listener.onSelect(i, data[i]); dismiss() } }) }
}

/**
 * This is a centre list moved to the bottom and sized to its content, while XPopup's bottom list
 * is a full-width sheet that slides up.
 */
class BottomListPopupView(context: Context, title: CharSequence?, data: Array<String>, listener: OnSelectListener) :
    CenterListPopupView(context, title, data, listener) {
    init { gravity = Gravity.BOTTOM }
}

class ImageViewerPopupView(context: Context, private val url: Any?, private val loader: XPopupImageLoader) : BasePopupView(context) {
    // full screen, as XPopup's viewer is: the image view gets a size for its loader to fill
    override fun getPopupWidth() = XPopupUtils.getWindowWidth(context)
    override fun getPopupHeight() = XPopupUtils.getAppHeight(context)

    override fun onCreate() {
        // Only a plain ImageView is shown, with no pinch zoom, while XPopup's viewer lets the
        // image be zoomed.
        addView(ImageView(context).also { it.setOnClickListener { dismiss() }; loader.loadImage(0, url, it) })
    }
}
