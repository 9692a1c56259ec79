package com.nornevia.app.ui.msg

/**
 * 消息对象
 */
class Msg(
    val name: String, // 姓名
    val content: String, // 消息内容
    val type: Int, // 消息类型 左边：[Msg.TYPE_RECEIVED]，右边：[Msg.TYPE_SENT]
    val img: String, // 头像地址
    val time: String // 时间
)
{
    /**
     * These values double as RecyclerView view types in MsgAdapter.
     */
    companion object{
        const val TYPE_RECEIVED = 0
        const val TYPE_SENT = 1
    }
}
