/*
 * Captures the type Any for Gson; TransferOrgMasterDeserializer reads its type property.
 */
package com.nornevia.app.logic.network

import com.google.gson.reflect.TypeToken

class TransferOrgMasterTypeToken : TypeToken<Any>()
