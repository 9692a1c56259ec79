// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: one in-process store of text messages shared by all users; sending hands the
// message to the listeners of other users it reaches (the C2C receiver, or anyone for a group).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    static final List<V2TIMMessage> store = new ArrayList<>();
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        // A listener added while logged out keeps a null owner and never gets messages, unlike the
        // Tencent SDK, where listeners added before login still receive messages after it.
        listener.owner = V2TIMManager.loginUser;
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.loginUser;
        boolean group = groupID != null && !groupID.isEmpty();
        if (me == null || !group && (receiver == null || receiver.isEmpty())) {
            if (callback != null) callback.onError(me == null ? 6014 : 6017, me == null ? "not logged in" : "no receiver");
            return null;
        }
        message.sender = me;
        message.groupID = group ? groupID : null;
        message.receiver = group ? null : receiver;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.seq = store.size() + 1;
        message.msgID = me + "-" + message.seq;
        // The message is stored even when onlineUserOnly is true, whereas the Tencent SDK leaves
        // such messages out of the receivers' history.
        store.add(message);
        if (callback != null) callback.onSuccess(message.viewedBy(me));
        for (V2TIMAdvancedMsgListener l : new ArrayList<>(listeners))
            if (l.owner != null && !l.owner.equals(me) && (group || l.owner.equals(receiver)))
                l.onRecvNewMessage(message.viewedBy(l.owner));
        return message.msgID;
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(userID, null, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(null, groupID, count, lastMsg, callback);
    }

    private void history(String peer, String groupID, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.loginUser;
        if (me == null) { callback.onError(6014, "not logged in"); return; }
        List<V2TIMMessage> out = new ArrayList<>();
        for (int i = store.size() - 1; i >= 0 && out.size() < count; i--) {
            V2TIMMessage m = store.get(i);
            if (lastMsg != null && m.seq >= lastMsg.seq) continue;
            if (groupID != null ? groupID.equals(m.groupID)
                    : m.groupID == null && (me.equals(m.sender) && peer.equals(m.receiver) || peer.equals(m.sender) && me.equals(m.receiver)))
                out.add(m.viewedBy(me));
        }
        callback.onSuccess(out);
    }
}
