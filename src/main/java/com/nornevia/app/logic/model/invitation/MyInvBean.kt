/*
 * Holds a response envelope (code, msg, time) whose Data carries a list of Inv entries and a num
 * count.
 */
package com.nornevia.app.logic.model.invitation

data class MyInvBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val time: String
) {
    data class Data(
        val list: List<Inv>,
        val num: Int
    ) {
        /**
         * Inv's type is its only var, so it can be reassigned after construction; response_id and
         * userid accept any value type.
         */
        data class Inv(
            val code: String,
            val content: String,
            val invitationcard_id: Int,
            val name: String,
            val response_id: Any,
            val status: String,
            val userid: Any,
            var type: String
        )
    }
}
