/*
 * Applies the name typed in the popup to the activity's tv_name label, and to the name segment of
 * strings once the successful reply has filled it.
 */
package com.nornevia.app.ui.invite

import android.widget.TextView
import com.nornevia.app.R
import com.lxj.xpopup.interfaces.OnInputConfirmListener

//输入框输入事件
 internal class InviteNameConfirmListener(
private val activity: InviteByCodeActivity
) : OnInputConfirmListener {
    override fun onConfirm(text: String) {
        activity.findViewById<TextView>(R.id.tv_name).text = text;
        // 名字位于第二段，请求未成功前列表尚未填充
        if (activity.strings.size > 1) {
            activity.strings.set(1,text);
        }
    }
}
