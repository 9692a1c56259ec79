/*
 * Immutable nested record: code, msg and time around a Data holding a list of Item records.
 */
package com.nornevia.app.logic.model.conversation

data class MsgListBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val time: String
) {
    data class Data(
        val list: List<Item>
    )

    data class Item(
        val avatar: String,
        val name: String,
        val type: String,
        val user_id: String,
        val username: String
    )
}
