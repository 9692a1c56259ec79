package com.nornevia.app.logic.network

import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.organization.SwitchOrgBean

/**
 * 保留 SwitchOrgBean 的类型信息，供 Gson 解析使用
 * This subclass keeps the generic argument so Gson can see SwitchOrgBean at runtime.
 */
class SwitchOrgTypeToken : TypeToken<SwitchOrgBean>()
