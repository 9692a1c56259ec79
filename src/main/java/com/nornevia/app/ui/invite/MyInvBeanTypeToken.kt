/*
 * Holds the MyInvBean type for Gson through a TypeToken subclass.
 */
package com.nornevia.app.ui.invite

import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.invitation.MyInvBean

class MyInvBeanTypeToken: TypeToken<MyInvBean>()
