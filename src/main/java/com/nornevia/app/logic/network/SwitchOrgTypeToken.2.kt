package com.nornevia.app.logic.network

import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.organization.SwitchOrgBean

/**
 * This subclass keeps the generic argument so Gson can see SwitchOrgBean at runtime.
 */
class SwitchOrgTypeToken : TypeToken<SwitchOrgBean>()
