/*
 * Sends account requests for the current user through Fuel and hands each reply back as LiveData.
 * Each method creates its own MutableLiveData and starts an asynchronous POST. It parses the body
 * with a fresh Gson into the method's bean type and returns the LiveData at once, before any
 * reply, so callers must observe it. A success sets the value; a failure shows an error toast and
 * leaves the value unset.
 */
package com.nornevia.app.logic.network

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.BaseBean
import com.nornevia.app.logic.model.user.LogoutAccountBean
import com.tamsiree.rxkit.view.RxToast
import java.io.Reader

/**
 * Holds no state; each call builds its own LiveData, Gson and deserializer, so calls never share
 * results.
 */
object UserRep {

    //修改头像
    fun setUserIcon(src: String): LiveData<BaseBean> {
        // The path is relative, so Fuel prefixes the FuelManager basePath; the avatar value is
        // sent as a form field. Like setUserPhone: filled only once the reply parses.
        val data = MutableLiveData<BaseBean>()
        Fuel.post("/organizationinfo/editAvatar",
            listOf("avatar" to src)).response(object : ResponseDeserializable<BaseBean> {
            override fun deserialize(reader: Reader): BaseBean? {
                // The empty anonymous TypeToken subclass keeps BaseBean as the generic type at
                // runtime, which Gson needs to pick the target class.
                return Gson().fromJson<BaseBean>(reader, object : TypeToken<BaseBean>() {

                }.type)
            }
        }) { request, response, result ->
            when (result) {
                is Result.Failure -> {
                    val ex = result.getException()
                    // A null exception message still becomes the text "null" through toString, so
                    // the toast always shows something.
                    RxToast.error(ex.message.toString())
                }
                is Result.Success -> {
                    data.value = result.get()
                }
            }
        }
        return data
    }


    //更换手机号
    fun setUserPhone(phone: String, code: String): LiveData<BaseBean> {
        // Like logoutAccount: filled only once the reply parses; a failed request is shown.
        val data = MutableLiveData<BaseBean>()
        Fuel.post("/oneselfset/editMobile",
            listOf("mobile" to phone, "captcha" to code)).response(object : ResponseDeserializable<BaseBean> {
            override fun deserialize(reader: Reader): BaseBean? {
                return Gson().fromJson<BaseBean>(reader, object : TypeToken<BaseBean>() {

                }.type)
            }
        }) { request, response, result ->
            when (result) {
                is Result.Failure -> {
                    val ex = result.getException()
                    RxToast.error(ex.message.toString())
                }
                is Result.Success -> {
                    data.value = result.get()
                }
            }
        }
        return data
    }

    //注销账号
    fun logoutAccount(): LiveData<LogoutAccountBean> {
        // Handed back empty; it only gets a value once the reply parses, and stays unset on
        // failure, which is shown.
        val data = MutableLiveData<LogoutAccountBean>()

        // The empty parameter list sends the POST with no form fields.
        Fuel.post("/oneselfset/logoutAccount",
            listOf()).response(object : ResponseDeserializable<LogoutAccountBean> {
            override fun deserialize(reader: Reader): LogoutAccountBean? {
                return Gson().fromJson<LogoutAccountBean>(reader, object : TypeToken<LogoutAccountBean>() {

                }.type)
            }
        }) { request, response, result ->
            when (result) {
                is Result.Failure -> {
                    val ex = result.getException()
                    // The exception is logged before the toast, so the failure is still traceable
                    // in logcat if the toast is missed.
                    Log.e("helper222", "logoutAccount: $ex")
                    RxToast.error(ex.message.toString())
                }
                is Result.Success -> {
                    data.value = result.get()
                }
            }
        }
        return data
    }
}
