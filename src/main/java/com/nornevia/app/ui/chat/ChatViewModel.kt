/*
 * Supplies the chat screen with the organization's message list and the conversation rows matched
 * from it. Each loadData call sets refreshTrigger, which through switchMap starts a new
 * MsgRep.getMsgList request for the stored organizationId, and orgConversations republishes that
 * result. The screen then hands the IM SDK's conversation result and a MsgListBean to
 * upConversationList, which pairs them and posts the rows to conversationList.
 */
package com.nornevia.app.ui.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.nornevia.app.logic.model.conversation.ConversationBean
import com.nornevia.app.logic.model.conversation.MsgListBean
import com.nornevia.app.logic.network.MsgRep
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.unit.Units
import com.tencent.imsdk.v2.V2TIMConversationResult

class ChatViewModel : ViewModel() {
    private val refreshTrigger = MutableLiveData<Boolean>()
    /**
     * switchMap stops following the previous request's LiveData when the trigger fires again, so
     * only the latest load reaches observers.
     */
    private val orgConversationList: LiveData<MsgListBean> = Transformations.switchMap(refreshTrigger) {
        MsgRep.getMsgList(Units.getData("organizationId"))
    }
    val orgConversations: LiveData<MsgListBean> = Transformations.map(orgConversationList) { it }

    var conversationList = MutableLiveData<ArrayList<ConversationBean>>()
    var msgNum = MutableLiveData<Int>()

    var orgName = MutableLiveData<String>()

    /**
     * orgName is read once when the ViewModel is created; a later change to the stored Org.name
     * does not reach it.
     */
    init {
        Units.getData(Org.name).apply {
            orgName.value = this
        }
    }

    fun loadData() {
        refreshTrigger.value = true
    }

    fun upConversationList(v2TIMConversationResult: V2TIMConversationResult, msgListBean: MsgListBean) {
        // Every conversation is checked against every entry, so 3 conversations and 2 entries make
        // 6 comparisons. A match on either the group ID or the user ID adds a row. The row gets a
        // timestamp of 0 when there is no last message, and the unread count as text.
        var conversations = ArrayList<ConversationBean>()
        v2TIMConversationResult.conversationList.let {
            it.forEach { conversation ->
                msgListBean.data.list.forEach { entry ->
                    if (conversation.groupID == entry.user_id || conversation.userID == entry.user_id ) {
                        conversations.add(
                            ConversationBean(
                                entry.name, conversation.lastMessage?.timestamp ?: 0, entry.avatar, conversation.unreadCount.toString(), entry.type, entry.user_id,entry.username
                            )
                        )
                    }
                }
            }
        }
        // The organization's own group conversation is left out of the list
        conversationList.postValue(ArrayList(conversations.filter { it.id != Units.getData(Org.groupId) }))
    }
}
