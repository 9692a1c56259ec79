// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: login state of this process (any non-empty id and sig log in); callbacks answer at once.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    static String loginUser;

    public static V2TIMManager getInstance() { return instance; }
    public static V2TIMMessageManager getMessageManager() { return messageManager; }
    public static V2TIMConversationManager getConversationManager() { return conversationManager; }

    /**
     * Login finishes inside login(), so this never returns V2TIM_STATUS_LOGINING, unlike the
     * Tencent SDK, which reports it while a login is in progress.
     */
    public int getLoginStatus() { return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT; }

    public String getLoginUser() { return loginUser; }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            if (callback != null) callback.onError(6017, "invalid userID or userSig");
            return;
        }
        loginUser = userID;
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) callback.onSuccess();
    }
}
