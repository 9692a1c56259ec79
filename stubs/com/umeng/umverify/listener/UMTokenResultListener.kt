// Stand-in for Umeng one-tap login (com.umeng.umverify), which no registry serves: receives the token answer as JSON.
package com.umeng.umverify.listener

interface UMTokenResultListener {
    fun onTokenSuccess(ret: String)
    fun onTokenFailed(ret: String)
}
