/*
 * Wraps the invitation calls to the server as POST requests whose results arrive through LiveData.
 * Each method makes a new MutableLiveData, starts a Fuel request with form parameters, and returns
 * the LiveData at once. Gson turns the response body into that method's bean, and the callback
 * later sets the value. A failed request is either shown as an RxToast error or only logged, and
 * it never sets a value, so observers simply get nothing. Most methods pass on a result only when
 * its code is 1, and the only state they share is the token and organization id read from Units at
 * call time.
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
import com.nornevia.app.logic.model.invitation.HandleInvBean
import com.nornevia.app.logic.model.invitation.InvByNumBean
import com.nornevia.app.logic.model.invitation.InvInfoBean
import com.nornevia.app.logic.model.invitation.InvListBean
import com.nornevia.app.logic.model.invitation.InvSentBean
import com.nornevia.app.logic.model.invitation.MyInvBean
import com.nornevia.app.logic.model.invitation.NewInvBean
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast
import java.io.Reader

object InvRep {
    /**
     * Read on each use, so getMyInvitation sends the token of the user signed in now.
     */
    private val token get() = Units.getData(User.token)

    /**
     * Returns right away with an empty LiveData. The value is set only when a response parses, so
     * observers see nothing until then and nothing at all on failure, which is shown. Each call
     * makes a new request and a new LiveData.
     */
    fun getMyInvitation(type: Int): MutableLiveData<MyInvBean> {
        val data = MutableLiveData<MyInvBean>()

        Fuel.post(
            "/response/responseList",
            listOf("token" to token, "type" to type)
            )
            .response(object : ResponseDeserializable<MyInvBean> {
                // The anonymous TypeToken gives Gson the full target type, and the deserializer
                // object is what lets response() produce a typed Result; a new Gson instance is
                // built for each response.
                override fun deserialize(reader: Reader) = Gson().fromJson<MyInvBean>(
                    reader,
                    object : TypeToken<MyInvBean>() {}.type
                )
            }, { _, _, result ->
                when (result) {
                    is Result.Failure -> {
                        // A failure sets no value, so observers are never notified; it is shown.
                        val ex = result.getException()
                        RxToast.error(ex.message.toString())
                    }
                    is Result.Success -> {
                        // Unlike most methods here, this one does not check the code, so any body
                        // that parses reaches observers whatever its code is.
                        data.value = result.get()
                    }
                }
            })

        return data
    }

    /**
     * The organization id is read from Units on each call, so a change to the stored value affects
     * the next request.
     */
    fun getInvitation(type: String): LiveData<InvSentBean> {
        val data = MutableLiveData<InvSentBean>()

        Fuel.post(
            "/study/invitationCode",
            listOf("organization_id" to Units.getData("organizationId"), "type" to type)
            )
            .response(object : ResponseDeserializable<InvSentBean> {
                override fun deserialize(reader: Reader) = Gson().fromJson<InvSentBean>(
                    reader,
                    object : TypeToken<InvSentBean>() {}.type)
            }, { _, _, result ->
                when (result) {
                    is Result.Failure -> {
                        val ex = result.getException()
                        RxToast.error(ex.message.toString())
                    }
                    is Result.Success -> {
                        val value = result.value
                        // A body with code 0 still parses as a Success but is dropped here without
                        // a toast, so the caller sees no value and no error.
                        if (value.code == 1) {
                            data.value = value
                        }
                    }
                }
            })

        return data
    }

    /**
     * Neither outcome is shown to the user, because both are only written to the log under the tag
     * "helper".
     */
    fun getInvInfo(invId: String): LiveData<InvInfoBean> {
        val data = MutableLiveData<InvInfoBean>()

        Fuel.post(
            "/response/responseValue",
            listOf("invitationcard_id" to invId)
            )
            .response(object : ResponseDeserializable<InvInfoBean> {
                override fun deserialize(reader: Reader) = Gson().fromJson<InvInfoBean>(
                    reader,
                    object : TypeToken<InvInfoBean>() {}.type)
            }, { _, _, result ->
                when (result) {
                    is Result.Failure -> {
                        Log.e("helper", "getInvInfo: ${result.getException()}")
                    }
                    is Result.Success -> {
                        val value = result.value
                        // This logs every parsed body before the code check, so rejected responses
                        // can still be seen in the log.
                        Log.e("helper", "getInvInfo: $value")

                        // Only code 1 is published; any other code ends here with nothing but the
                        // log line above.
                        if (value.code == 1) {
                            data.value = value
                        }
                    }
                }
            })


        return data
    }

    /**
     * This sends the stored organization id together with the target user's id, nickname and the
     * invitation type.
     */
    fun sentInvitation(userId: String, nickname: String, type: String): LiveData<InvByNumBean> {
        val data = MutableLiveData<InvByNumBean>()

        Fuel.post(
            "/study/userIdInvitation",
            listOf(
                "organization_id" to Units.getData("organizationId"), "userid" to userId, "nickname" to nickname,
                "type" to type
            )
            )
            .response(object : ResponseDeserializable<InvByNumBean> {
                override fun deserialize(reader: Reader) = Gson().fromJson<InvByNumBean>(
                    reader,
                    object : TypeToken<InvByNumBean>() {}.type)
            }, { _, _, result ->
                when (result) {
                    is Result.Failure -> {
                        val ex = result.getException()
                        RxToast.error(ex.message.toString())
                    }
                    is Result.Success -> {
                        val value = result.value
                        // Code 1 is the only result passed on. Any other code is shown to the user
                        // as an error toast with the server's msg, and so is a failed request.
                        if (value.code == 1) {
                            data.value = value
                        } else {
                            // The toast shows the server's own msg, so what the user reads depends
                            // entirely on the response body.
                            RxToast.error(value.msg)
                        }
                    }
                }
            })

        return data
    }

    /**
     * This request sends no form parameters, so the server must decide what to return without any
     * id or token from this call.
     */
    fun getResponseList(): LiveData<InvListBean> {
        val data = MutableLiveData<InvListBean>()

        Fuel.post(
            "/organization/getResponseList")
            .response(object : ResponseDeserializable<InvListBean> {
                override fun deserialize(reader: Reader) = Gson().fromJson<InvListBean>(
                    reader,
                    object : TypeToken<InvListBean>() {}.type)
            }, { _, _, result ->
                when (result) {
                    is Result.Failure -> {
                        val ex = result.getException()
                        RxToast.error(ex.message.toString())
                    }
                    is Result.Success -> {
                        val value = result.value
                        // Every parsed body is published whatever its code, which means observers
                        // must check the code themselves.
                        data.value = value
                    }
                }
            })

        return data
    }

    /**
     * The status and card id are posted as given, and the result is handled the same way as in
     * getInvInfo: it is logged, and published only when the code is 1.
     */
    fun handleInv(status: String, invId: String): LiveData<HandleInvBean>  {
        val data = MutableLiveData<HandleInvBean>()

        Fuel.post(
            "/user/receipt",
            listOf("status" to status, "invitationcard_id" to invId)
            )
            .response(object : ResponseDeserializable<HandleInvBean> {
                override fun deserialize(reader: Reader) = Gson().fromJson<HandleInvBean>(
                    reader,
                    object : TypeToken<HandleInvBean>() {}.type)
            }, { _, _, result ->
                when (result) {
                    is Result.Failure -> {
                        // A network or parse failure is only logged here, so a UI waiting on this
                        // LiveData gets no signal that the request failed.
                        Log.e("helper", "handleInv: ${result.getException()}")
                    }
                    is Result.Success -> {
                        val value = result.value
                        Log.e("helper", "handleInv: $value")

                        if (value.code == 1) {
                            data.value = value
                        }
                    }
                }
            })

        return data
    }

    /**
     * This posts to the same path as getResponseList but parses into NewInvBean and publishes only
     * code 1. Calling both methods sends two separate requests.
     */
    fun getNewInv(): LiveData<NewInvBean> {
        val data = MutableLiveData<NewInvBean>()

        Fuel.post("/organization/getResponseList")
            .response(object : ResponseDeserializable<NewInvBean> {
                override fun deserialize(reader: Reader) = Gson().fromJson<NewInvBean>(
                    reader,
                    object : TypeToken<NewInvBean>() {}.type
                )
            }, { _, _, result ->
                when (result) {
                    is Result.Failure -> {
                        val ex = result.getException()
                        RxToast.error(ex.message.toString())
                    }
                    is Result.Success -> {
                        val value = result.value

                        // A body with code 2, for example, is logged below but never set, so
                        // observers keep waiting.
                        if (value.code==1){
                            data.value = value
                        }

                        // This line runs for every parsed body after the code check, so it logs
                        // both published and dropped results.
                        Log.e("TAG", "handleInv: $value")

                    }
                }
            })

        // The LiveData is returned before the request finishes, so it is still empty when the
        // caller first receives it.
        return data
    }
}
