/*
 * Lets Fuel deserialize an OrgInfoBean by handing the body Reader to the injected Gson, together
 * with a TypeToken for that class.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.organization.OrgInfoBean
import java.io.Reader

class OrgInfoDeserializable(private val gson: Gson): ResponseDeserializable<OrgInfoBean>{
    override fun deserialize(reader: Reader): OrgInfoBean? {
        return gson.fromJson(reader,object:TypeToken<OrgInfoBean>(){}.type)
    }
}
