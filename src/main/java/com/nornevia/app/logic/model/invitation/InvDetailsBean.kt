/*
 * Immutable holders for an invitation-details envelope: code, message and time wrap one invitation
 * card, a count and a list of per-user responses.
 */
package com.nornevia.app.logic.model.invitation

data class InvDetailsBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
) {
    data class Data(
        val invitationcard: Invitationcard,
        val num: Int,
        val response: List<Response>
    ) {
        data class Invitationcard(
            val Invitees: Int,
            val code: String,
            val expiretime: String,
            val id: Int,
            val organization_id: String,
            val type: String
        )

        /**
         * One entry per user. Accept time, refuse time and status stay raw strings, so callers
         * parse them.
         */
        data class Response(
            val accepttime: String,
            val refusetime: String,
            val status: String,
            val userid: Int
        )
    }
}
