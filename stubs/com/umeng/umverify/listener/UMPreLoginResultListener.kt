// Stand-in for Umeng one-tap login (com.umeng.umverify), which no registry serves: result of preparing the login page.
package com.umeng.umverify.listener

interface UMPreLoginResultListener {
    fun onTokenSuccess(vendor: String)
    fun onTokenFailed(vendor: String, ret: String)
}
