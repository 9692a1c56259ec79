/*
 * Read-only reply with an integer code and payload, plus message and time strings.
 */
package com.nornevia.app.logic.model.user

data class SetRoomName(
    val code: Int,
    val `data`: Int,
    val msg: String,
    val time: String
)
