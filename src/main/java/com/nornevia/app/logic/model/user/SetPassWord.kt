/*
 * Holds the same four read-only fields; data class equality compares all of them.
 */
package com.nornevia.app.logic.model.user

data class SetPassWord(
    val code: Int,
    val `data`: Int,
    val msg: String,
    val time: String
)
