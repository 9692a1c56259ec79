// Stand-in for RxTool (com.tamsiree), which no registry serves: orientation check and the SMS composer intent.
package com.tamsiree.rxkit

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri

object RxDeviceTool {
    @JvmStatic
    fun isLandscape(context: Context) = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun sendSms(context: Context, phoneNumber: String, content: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")).putExtra("sms_body", content)
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
