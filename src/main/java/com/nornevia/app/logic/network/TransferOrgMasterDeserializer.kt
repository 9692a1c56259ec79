/*
 * Reads a reply body with the injected Gson as Any, so JSON objects come back as maps and numbers
 * as doubles.
 */
package com.nornevia.app.logic.network

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.google.gson.Gson
import java.io.Reader

class TransferOrgMasterDeserializer(private val gson: Gson) : ResponseDeserializable<Any> {
    override fun deserialize(reader: Reader) =
        gson.fromJson<Any>(reader, TransferOrgMasterTypeToken().type)
}
