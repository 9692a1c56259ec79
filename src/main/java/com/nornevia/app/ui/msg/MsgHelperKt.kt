/*
 * Declares an extension on the IM SDK message manager that takes a group id, a count and a
 * no-argument callback.
 */
@file:JvmName("MsgHelperKt")

package com.nornevia.app.ui.msg

import com.tencent.imsdk.v2.V2TIMMessageManager

fun V2TIMMessageManager.getGroupHistoryMessageList(
    groupId: String,
    count: Int,
    callback: ()->Unit,
){
 TODO("Not yet implemented")


}
