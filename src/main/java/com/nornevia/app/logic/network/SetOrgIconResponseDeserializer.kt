/*
 * Hands the icon-update response body to the injected Gson with an Any TypeToken, so Gson returns
 * plain maps, lists, strings, doubles or booleans.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader

class SetOrgIconResponseDeserializer(private val gson: Gson) : ResponseDeserializable<Any> {
    override fun deserialize(reader: Reader): Any {
        return gson.fromJson(reader, object : TypeToken<Any>() {}.type)
    }
}
