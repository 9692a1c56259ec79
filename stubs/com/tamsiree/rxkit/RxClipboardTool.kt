// Stand-in for RxTool (com.tamsiree), which no registry serves: puts plain text on the clipboard.
package com.tamsiree.rxkit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object RxClipboardTool {
    @JvmStatic
    fun copyText(context: Context, text: CharSequence) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
