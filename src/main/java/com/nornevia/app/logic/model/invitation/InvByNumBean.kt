/*
 * Invitation-by-number response whose payload is a single integer value.
 */
package com.nornevia.app.logic.model.invitation

data class InvByNumBean(
    val code: Int,
    val data: Int,
    val msg: String,
    val time: String
)
