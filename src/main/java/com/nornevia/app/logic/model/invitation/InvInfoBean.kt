/*
 * Envelope of code, message and time around one invitation's display fields. Only content can be
 * reassigned after construction.
 */
package com.nornevia.app.logic.model.invitation

data class InvInfoBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
) {
    data class Data(
        val expiretime: String,
        val icon_image: String,
        val name: String,
        val nickname: String,
        val status: String,
        var content: String
    )
}
