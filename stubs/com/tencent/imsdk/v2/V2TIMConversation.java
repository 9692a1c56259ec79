// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: one chat (a peer or a group) in the login user's list.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    String userID, groupID;
    V2TIMMessage lastMessage;
    int unreadCount;

    public String getConversationID() { return groupID != null ? "group_" + groupID : "c2c_" + userID; }
    public String getUserID() { return userID; }
    public String getGroupID() { return groupID; }
    public String getShowName() { return groupID != null ? groupID : userID; }
    public String getFaceUrl() { return ""; }
    public V2TIMMessage getLastMessage() { return lastMessage; }
    public int getUnreadCount() { return unreadCount; }
}
