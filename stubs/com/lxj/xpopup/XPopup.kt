// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: the builder creating the popups the app uses.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.*
import com.lxj.xpopup.interfaces.*

class XPopup {
    class Builder(private val context: Context) {
        private var atView: View? = null
        fun atView(v: View?) = apply { atView = v }
        fun asCustom(popup: BasePopupView): BasePopupView = popup.also { it.atView = atView }
        fun asLoading(title: CharSequence? = null) = LoadingPopupView(context, title)
        fun asConfirm(title: CharSequence?, content: CharSequence?, listener: OnConfirmListener) =
            ConfirmPopupView(context, title, content, null) { listener.onConfirm() }
        fun asInputConfirm(title: CharSequence?, content: CharSequence?, listener: OnInputConfirmListener) =
            InputConfirmPopupView(context, title, content, listener)
        fun asBottomList(title: CharSequence?, data: Array<String>, listener: OnSelectListener) =
            BottomListPopupView(context, title, data, listener)
        fun asCenterList(title: CharSequence?, data: Array<String>, listener: OnSelectListener) =
            CenterListPopupView(context, title, data, listener)
        /**
         * srcView is ignored here, while XPopup's image viewer animates the image out of that view
         * as it opens.
         */
        fun asImageViewer(srcView: ImageView?, url: Any?, imageLoader: XPopupImageLoader) =
            ImageViewerPopupView(context, url, imageLoader)
    }
}
