/*
 * Lets Fuel turn a response body into MyOrgBean by passing the reader to Gson with
 * MyOrgBeanTypeToken's type.
 */
package com.nornevia.app.ui.invite

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.nornevia.app.logic.model.organization.MyOrgBean
import java.io.Reader

class MyOrgBeanDeserializer(private val gson:Gson): ResponseDeserializable<MyOrgBean> {
    override fun deserialize(reader: Reader): MyOrgBean {
        return gson.fromJson(reader, MyOrgBeanTypeToken().type)
    }
}
