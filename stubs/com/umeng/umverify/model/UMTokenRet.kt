// Stand-in for Umeng one-tap login (com.umeng.umverify), which no registry serves: a token answer (code, msg, token) and its JSON form.
package com.umeng.umverify.model

import org.json.JSONObject

class UMTokenRet(val code: String, val msg: String, val token: String) {
    fun toJson(): String = JSONObject().put("code", code).put("msg", msg).put("token", token).toString()

    companion object {
        @JvmStatic
        fun fromJson(json: String) = JSONObject(json).let { UMTokenRet(it.optString("code"), it.optString("msg"), it.optString("token")) }
    }
}
