// Stand-in for RxTool (com.tamsiree), which no registry serves: the camera code scanner is a device, so this screen only
// says it stands in for it; the listener is kept and never told a result.
package com.tamsiree.rxfeature.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.tamsiree.rxfeature.scaner.OnRxScanerListener

class ActivityScanerCode : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "Stand-in for the QR code scanner (no camera here)" })
    }

    companion object {
        var listener: OnRxScanerListener? = null
            private set

        @JvmStatic
        fun setScanerListener(listener: OnRxScanerListener?) {
            this.listener = listener
        }
    }
}
