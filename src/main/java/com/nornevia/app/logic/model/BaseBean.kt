/*
 * Immutable record of an integer code, message text and time string.
 */
package com.nornevia.app.logic.model

data class BaseBean(
    val code: Int,
    val msg: String,
    val time: String
)
