/*
 * Partial-shadow popup that hosts the organization list. onCreate finds rv_org in the popup layout
 * and gives it a vertical list. It attaches MyOrgAdapter, passing through the activity and
 * lifecycle owner so a tapped row can switch organization and restart the main screen.
 */
package com.nornevia.app.widget

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nornevia.app.R
import com.nornevia.app.logic.model.organization.MyOrgBean
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils

class MyOrgPop : PartShadowPopupView {
    var activity:Activity
    var myOrgBean:MyOrgBean
    var lifecycleOwner:LifecycleOwner


    constructor(
        activity: Activity,
        context: Context,
        myOrgBean: MyOrgBean,
        lifecycleOwner: LifecycleOwner
    ) : super(context) {
        this.activity = activity
        this.myOrgBean = myOrgBean
        this.lifecycleOwner = lifecycleOwner
    }


    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv_org)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = MyOrgAdapter(
            activity,
            rv,
            myOrgBean,
            lifecycleOwner
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.p_custom_bottom_popup
    }

    override fun getMaxHeight(): Int {
        // Multiplying by 0 makes this return 0 whatever the app height is.
        return 0 * XPopupUtils.getAppHeight(context)
    }

    override fun getPopupWidth(): Int {
        // The popup spans the full window width.
        return XPopupUtils.getWindowWidth(context)
    }


}
