package com.nornevia.app.logic.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.fuel.core.response
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.conversation.MsgListBean
import com.nornevia.app.unit.Units
import com.tamsiree.rxkit.view.RxToast
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.io.Reader

object MsgRep {

    private val TAG = MsgRep::class.java.simpleName

    /**
     * 聊天记录列表
     */
    fun getMsgList(orgId: String = Units.getData("organizationId")): LiveData<MsgListBean> {
        val responseLiveData = MutableLiveData<MsgListBean>()
        val request = Fuel.post("/Chatrecord/startchat", listOf("organization_id" to orgId))
        val gson = Gson()

        val deserializer = object : ResponseDeserializable<MsgListBean> {
            override fun deserialize(reader: Reader): MsgListBean? =
                    gson.fromJson(reader, object : TypeToken<MsgListBean>() {}.type)
        }
        // The call is asynchronous, so the LiveData is returned empty and only filled later. Only
        // a body with code 1 is published; any other code shows its msg as a toast, and a failure
        // publishes nothing and shows its error.
        request.response(deserializer) { request, response, result ->
            when (result) {
                is Result.Success -> {
                    val data = result.value
                    if (data.code == 1) {
                        responseLiveData.value = data
                    } else {
                        RxToast.error(data.msg)
                    }
                }
                is Result.Failure -> {
                    val ex = result.error
                    RxToast.error(ex.message.toString())

                }
            }
        }

        return responseLiveData
    }

    /**
     * 腾讯云，会话列表
     */
    fun getTIMConversation(): LiveData<V2TIMConversationResult> {
        val responseLiveData = MutableLiveData<V2TIMConversationResult>()
        // Starts from sequence 0 and asks for at most 100 conversations, so only this first page
        // is ever loaded.
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) {
                responseLiveData.value = t
            }

            // On error the LiveData never receives a value; the error is shown.
            override fun onError(code: Int, desc: String) {
                RxToast.error(desc)
            }

        })
        return responseLiveData
    }

}
