// Stand-in for RxTool (com.tamsiree), which no registry serves: result of the code scanner.
package com.tamsiree.rxfeature.scaner

import com.google.zxing.Result

interface OnRxScanerListener {
    fun onSuccess(type: String?, result: Result?)
    fun onFail(type: String?, message: String?)
}
