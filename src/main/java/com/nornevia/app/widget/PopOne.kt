/*
 * Partial-shadow popup that shows only the p_one layout. onCreate adds nothing beyond the base
 * class.
 */
package com.nornevia.app.widget

import android.content.Context
import com.nornevia.app.R
import com.lxj.xpopup.impl.PartShadowPopupView

class PopOne : PartShadowPopupView {

    constructor(context: Context) : super(context)

    override fun onCreate() {
        super.onCreate()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.p_one
    }


}
