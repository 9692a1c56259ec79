/*
 * Lets Fuel turn a response body into a LogoutOrgBean by passing the Reader to the injected Gson,
 * with a TypeToken naming that class.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.organization.LogoutOrgBean
import java.io.Reader

class LogoutOrgDeserializable(private val gson: Gson): ResponseDeserializable<LogoutOrgBean>{
    override fun deserialize(reader: Reader): LogoutOrgBean? {
        return gson.fromJson(reader,object:TypeToken<LogoutOrgBean>(){}.type)
    }
}
