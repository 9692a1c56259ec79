/*
 * Subclassing TypeToken captures InvSentBean's type for the Gson deserializer.
 */
package com.nornevia.app.ui.invite

import com.google.gson.reflect.TypeToken
import com.nornevia.app.logic.model.invitation.InvSentBean

class InvSentBeanTypeToken:TypeToken<InvSentBean>(){

}
