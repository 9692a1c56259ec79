/*
 * Asks the IM SDK's message manager for the given group's history with a count of 100 and an empty
 * callback.
 */
package com.nornevia.app.ui.msg

import androidx.lifecycle.ViewModel

import com.tencent.imsdk.v2.V2TIMManager

/**
 *
 * 类说明：消息工具类
 *
 */

class MsgHelper
{
    fun getMsgList(vm: ViewModel, groupId: String)
    {
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupId, 100){

        }
    }
}
