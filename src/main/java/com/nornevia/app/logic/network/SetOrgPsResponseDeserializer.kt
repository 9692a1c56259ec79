/*
 * Turns the SetOrgPs response body into an untyped Gson value, such as a map, a list or a
 * primitive, using the Gson instance supplied by the caller.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader

class SetOrgPsResponseDeserializer(private val gson: Gson) : ResponseDeserializable<Any> {
    override fun deserialize(reader: Reader): Any {
        return gson.fromJson(reader, object : TypeToken<Any>() {}.type)
    }
}
