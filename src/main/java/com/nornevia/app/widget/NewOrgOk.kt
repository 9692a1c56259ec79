/*
 * Centered popup built from d_new_class_ok. The invite text opens InviteClassActivity and closes
 * the popup, and the confirm button only closes it.
 */
package com.nornevia.app.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.nornevia.app.R
import com.nornevia.app.ui.invite.InviteClassActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

//邀请成员下弹窗
class NewOrgOk(var activity: Activity,context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()

        val tvInvite = findViewById<TextView>(R.id.tv_invite_mumber)
        tvInvite.setOnClickListener {
            context.startActivity(Intent(activity,InviteClassActivity::class.java))
            dismiss()
        }
        val knowBtn = findViewById<Button>(R.id.btn_invite_know)
        knowBtn.setOnClickListener {
            dismiss()
        }

    }



    override fun getMaxWidth(): Int {
        // Width is capped at 80% of the window, so a 1080 px window allows 864 px.
        return (0.8F * XPopupUtils.getWindowWidth(context)).toInt()
    }

    override fun getMaxHeight(): Int {
        return XPopupUtils.getAppHeight(context)
    }

    override fun getPopupHeight(): Int {
        // Height is fixed at 60% of the app height, for example 1200 px out of 2000 px.
        return (0.6F * XPopupUtils.getAppHeight(context)).toInt()
    }

    override fun getImplLayoutId() = R.layout.d_new_class_ok
}
