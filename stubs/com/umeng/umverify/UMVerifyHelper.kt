// Stand-in for Umeng one-tap login (com.umeng.umverify), which no registry serves: the device's own number is read from the system
// property "umverify.phone" (standing for the SIM); getLoginToken answers on the main thread with
// code 600001 (page shown) then 600000 with that number as token, or fails with 600007 (no SIM).
package com.umeng.umverify

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAuthUIConfig

class UMVerifyHelper private constructor(private var listener: UMTokenResultListener?) {
    private val main get() = Handler(Looper.getMainLooper())
    private fun phone() = System.getProperty("umverify.phone")?.takeIf { it.isNotEmpty() }

    fun setAuthSDKInfo(info: String) {}
    fun setAuthListener(listener: UMTokenResultListener) { this.listener = listener }
    fun setAuthUIConfig(config: UMAuthUIConfig) {}
    fun checkEnvAvailable(type: Int) = phone() != null
    fun quitLoginPage() {}
    fun hideLoginLoading() {}

    fun getLoginToken(context: Context, timeout: Int) {
        val p = phone()
        main.post {
            val l = listener ?: return@post
            if (p == null) l.onTokenFailed(UMTokenRet("600007", "no SIM card", "").toJson())
            else {
                l.onTokenSuccess(UMTokenRet("600001", "login page shown", "").toJson())
                l.onTokenSuccess(UMTokenRet("600000", "token obtained", p).toJson())
            }
        }
    }

    fun accelerateLoginPage(timeout: Int, listener: UMPreLoginResultListener) {
        val ok = phone() != null
        main.post { if (ok) listener.onTokenSuccess("stand-in") else listener.onTokenFailed("stand-in", UMTokenRet("600007", "no SIM card", "").toJson()) }
    }

    companion object {
        private var instance: UMVerifyHelper? = null

        @JvmStatic
        fun getInstance(context: Context, listener: UMTokenResultListener) =
            instance?.also { it.listener = listener } ?: UMVerifyHelper(listener).also { instance = it }
    }
}
