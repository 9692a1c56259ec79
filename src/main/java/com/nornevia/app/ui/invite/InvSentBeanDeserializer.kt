/*
 * Turns a Fuel response body into an InvSentBean by handing the reader to the supplied Gson with
 * the InvSentBean type token.
 */
package com.nornevia.app.ui.invite

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.nornevia.app.logic.model.invitation.InvSentBean
import java.io.Reader

//自定义JSON解析
class InvSentBeanDeserializer(private val gson: Gson) : ResponseDeserializable<InvSentBean>{

    override fun deserialize(reader: Reader): InvSentBean? = gson.fromJson(reader,
        InvSentBeanTypeToken().type
    )
}
