/*
 * Reads the type-update response through the injected Gson with Any as the target, so JSON comes
 * back as generic maps, lists, strings or doubles.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader

class SetOrgTypeResponseDeserializer(private val gson: Gson) : ResponseDeserializable<Any> {
    override fun deserialize(reader: Reader): Any {
        return gson.fromJson(reader, object : TypeToken<Any>() {}.type)
    }
}
