/*
 * Turns a reply body into a SwitchOrgBean with the injected Gson, taking the target type from
 * SwitchOrgTypeToken.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.nornevia.app.logic.model.organization.SwitchOrgBean
import java.io.Reader

class SwitchOrgDeserializer(private val gson: Gson) : ResponseDeserializable<SwitchOrgBean> {
    override fun deserialize(reader: Reader) =
        gson.fromJson<SwitchOrgBean>(reader, SwitchOrgTypeToken().type)
}
