/*
 * Holds a reply with a status code, an integer payload, a message and a time.
 */
package com.nornevia.app.logic.model.user

/**
 * Every field is a non-null val, so instances are read-only.
 */
data class EditUserename(
    val code: Int,
    val `data`: Int,
    val msg: String,
    val time: String
    )
