/*
 * Mutable holder that wraps a growable list of conversation entries.
 */
package com.nornevia.app.logic.model.data

import com.nornevia.app.logic.model.conversation.ConversationBean

class MsgList {

    var msgList = arrayListOf<ConversationBean>()

}
