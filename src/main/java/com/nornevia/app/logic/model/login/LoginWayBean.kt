/*
 * Immutable data class holding an integer code plus string data, message and time values.
 */
package com.nornevia.app.logic.model.login

data class LoginWayBean(
    val code: Int,
    val `data`: String,
    val msg: String,
    val time: String
)
