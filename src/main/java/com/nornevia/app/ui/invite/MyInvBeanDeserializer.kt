/*
 * Lets Fuel turn a response body into MyInvBean by passing the reader to Gson with
 * MyInvBeanTypeToken's type.
 */
package com.nornevia.app.ui.invite

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.nornevia.app.logic.model.invitation.MyInvBean
import java.io.Reader

class MyInvBeanDeserializer(private val gson:Gson): ResponseDeserializable<MyInvBean> {
    override fun deserialize(reader: Reader): MyInvBean {
        return gson.fromJson(reader, MyInvBeanTypeToken().type)
    }
}
