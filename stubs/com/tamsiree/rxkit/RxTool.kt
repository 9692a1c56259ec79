// Stand-in for RxTool (com.tamsiree), which no registry serves: keeps the application context, set at start with RxTool.init(context).
package com.tamsiree.rxkit

import android.content.Context

object RxTool {
    lateinit var context: Context

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }
}
