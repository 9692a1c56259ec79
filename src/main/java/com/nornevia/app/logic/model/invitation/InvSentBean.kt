/*
 * Models a sent-invitation response: status fields wrapping the invite's code, expiry, id,
 * nickname, organization and url.
 */
package com.nornevia.app.logic.model.invitation

data class InvSentBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
) {
    data class Data(
        val code: String,
        val expiretime: String,
        val id: Int,
        val nickname: String,
        val organization_id: String,
        val url: String
    )
}
