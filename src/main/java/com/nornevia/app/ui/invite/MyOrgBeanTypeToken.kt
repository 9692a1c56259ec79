/*
 * Holds the MyOrgBean type for Gson through a TypeToken subclass.
 */
package com.nornevia.app.ui.invite

import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.organization.MyOrgBean

class MyOrgBeanTypeToken: TypeToken<MyOrgBean>()
