/*
 * Shows the organizations held in myOrgBean as a scrolling list inside a popup attached to an
 * anchor view. The RecyclerView gets OtherOrgAdapter, which is given the activity and lifecycle
 * owner so a tapped row can switch organization and navigate. The popup spans the full window
 * width, and its height is capped relative to the app height.
 */
package com.nornevia.www.shidao.widget

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nornevia.app.R
import com.nornevia.app.logic.model.organization.MyOrgBean
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.util.XPopupUtils

class MyOtherOrgPop(var activity: Activity,context: Context,var myOrgBean:MyOrgBean, var lifecycleOwner:LifecycleOwner): AttachPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // The layout from getImplLayoutId is already inflated when onCreate runs, so rv_org must
        // be present in p_custom_bottom_popup.
        val rv: RecyclerView = findViewById(R.id.rv_org)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = OtherOrgAdapter(activity,rv,myOrgBean,lifecycleOwner)

    }

    override fun getMaxHeight(): Int {
        // The popup may grow to 85% of the app height; for example, an app height of 2000 px gives
        // a maximum of 1700 px.
        return (XPopupUtils.getAppHeight(context) * .85f).toInt()
    }

    override fun getPopupWidth(): Int {
        return XPopupUtils.getWindowWidth(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.p_custom_bottom_popup
    }

}
