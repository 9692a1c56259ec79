/*
 * Turns a response body into an OrgMemberBean for Fuel by passing the Reader to the Gson instance
 * given at construction.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.organization.OrgMemberBean
import java.io.Reader

class OrgMemberDeserializable(private val gson: Gson): ResponseDeserializable<OrgMemberBean>{
    override fun deserialize(reader: Reader): OrgMemberBean?{
        return gson.fromJson(reader,object:TypeToken<OrgMemberBean>(){}.type)
    }

}
