package com.nornevia.app

import android.app.Application
import android.content.Context
import anet.channel.util.Utils
import com.github.kittinunf.fuel.core.FuelManager
import com.tamsiree.rxkit.RxTool

class MyApplication : Application() {
    companion object {
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        // The backend's host; the system property app.basePath points a run or a test elsewhere.
        FuelManager.instance.basePath = System.getProperty("app.basePath", "http://app.example:133")
        RxTool.init(this)
        Utils.context = this
    }
}
