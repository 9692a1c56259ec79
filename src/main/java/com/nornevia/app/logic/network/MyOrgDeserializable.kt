/*
 * Parses a response body into a MyOrgBean for Fuel, reading straight from the Reader with the Gson
 * instance supplied by the caller.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.organization.MyOrgBean
import java.io.Reader

class MyOrgDeserializable(private val gson: Gson): ResponseDeserializable<MyOrgBean>{
    override fun deserialize(reader: Reader): MyOrgBean? {
        return gson.fromJson(reader,object:TypeToken<MyOrgBean>(){}.type)
    }
}
