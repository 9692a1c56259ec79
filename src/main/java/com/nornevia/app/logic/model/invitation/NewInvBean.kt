/*
 * Holds a paged response envelope whose Data carries Lists entries alongside pagecount and sum.
 */
package com.nornevia.app.logic.model.invitation

data class NewInvBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
) {
    data class Data(
        val lists: List<Lists>,
        val pagecount: Int,
        val sum: Int
    ) {
        /**
         * Every Lists property is a val, and response_id and userid are typed Int here.
         */
        data class Lists(
            val code: String,
            val content: String,
            val invitationcard_id: Int,
            val name: String,
            val nickname: String,
            val response_id: Int,
            val status: String,
            val type: String,
            val types: String,
            val userid: Int
        )
    }
}
