// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: the login user's chats, newest first, built from the message store (every
// group with messages counts as joined; unread = messages from others).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = V2TIMManager.loginUser;
        if (me == null) { callback.onError(6014, "not logged in"); return; }
        Map<String, V2TIMConversation> map = new LinkedHashMap<>();
        for (int i = V2TIMMessageManager.store.size() - 1; i >= 0; i--) {
            V2TIMMessage m = V2TIMMessageManager.store.get(i);
            String peer = m.groupID != null ? null : me.equals(m.sender) ? m.receiver : me.equals(m.receiver) ? m.sender : null;
            if (m.groupID == null && peer == null) continue;
            String key = m.groupID != null ? "group_" + m.groupID : "c2c_" + peer;
            V2TIMConversation c = map.get(key);
            if (c == null) {
                c = new V2TIMConversation();
                c.groupID = m.groupID; c.userID = peer; c.lastMessage = m.viewedBy(me);
                map.put(key, c);
            }
            if (!me.equals(m.sender)) c.unreadCount++;
        }
        List<V2TIMConversation> all = new ArrayList<>(map.values());
        int from = (int) Math.min(nextSeq, all.size()), to = Math.min(from + count, all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
    }
}
