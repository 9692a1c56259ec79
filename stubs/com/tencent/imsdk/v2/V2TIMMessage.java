// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: a text message as seen by one user (nick name = sender id, no face URL).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    String msgID, sender, receiver, groupID;
    V2TIMTextElem textElem;
    long timestamp, seq;
    boolean self;

    V2TIMMessage viewedBy(String user) {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = msgID; m.sender = sender; m.receiver = receiver; m.groupID = groupID;
        m.textElem = textElem; m.timestamp = timestamp; m.seq = seq;
        m.self = sender != null && sender.equals(user);
        return m;
    }

    public String getMsgID() { return msgID; }
    public String getSender() { return sender; }
    public String getUserID() { return groupID != null ? null : self ? receiver : sender; }
    public String getGroupID() { return groupID; }
    public String getNickName() { return sender == null ? "" : sender; }
    public String getFaceUrl() { return ""; }
    public V2TIMTextElem getTextElem() { return textElem; }
    public int getElemType() { return textElem == null ? V2TIM_ELEM_TYPE_NONE : V2TIM_ELEM_TYPE_TEXT; }
    public long getTimestamp() { return timestamp; }
    public boolean isSelf() { return self; }
}
