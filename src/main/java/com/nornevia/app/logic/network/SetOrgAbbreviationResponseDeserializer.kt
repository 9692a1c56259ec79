/*
 * Reads a Fuel response body through the injected Gson into an untyped value, with JSON objects,
 * arrays and numbers becoming maps, lists and doubles.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader

class SetOrgAbbreviationResponseDeserializer(private val gson: Gson) : ResponseDeserializable<Any> {
    override fun deserialize(reader: Reader): Any {
        return gson.fromJson(reader, object : TypeToken<Any>() {}.type)
    }
}
