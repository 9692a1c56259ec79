// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: receiver of new messages; belongs to the user logged in when it was added.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    String owner;

    public void onRecvNewMessage(V2TIMMessage msg) {}

    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {}

    public void onRecvMessageRevoked(String msgID) {}
}
