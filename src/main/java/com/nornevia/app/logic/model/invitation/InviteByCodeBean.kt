/*
 * Models an invite-by-code response whose data is a plain string.
 */
package com.nornevia.app.logic.model.invitation

data class InviteByCodeBean(
    val code: Int,
    val `data`: String,
    val msg: String,
    val time: String
)
