// Stand-in for RxTool (com.tamsiree), which no registry serves: short toasts on the context given to RxTool.init.
package com.tamsiree.rxkit.view

import android.widget.Toast
import com.tamsiree.rxkit.RxTool

object RxToast {
    @JvmStatic
    fun error(message: String) = Toast.makeText(RxTool.context, message, Toast.LENGTH_SHORT).show()

    @JvmStatic
    fun info(message: String) = Toast.makeText(RxTool.context, message, Toast.LENGTH_SHORT).show()
}
