/*
 * Turns a Fuel response body into a SwitchOrgBean by streaming the Reader through the injected
 * Gson, with an anonymous TypeToken subclass supplying the target type.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.organization.SwitchOrgBean
import java.io.Reader

class NewClassResponseDeserializer(private val gson: Gson) : ResponseDeserializable<SwitchOrgBean> {
    override fun deserialize(reader: Reader): SwitchOrgBean {
        return gson.fromJson(reader, object : TypeToken<SwitchOrgBean>() {}.type)
    }
}
