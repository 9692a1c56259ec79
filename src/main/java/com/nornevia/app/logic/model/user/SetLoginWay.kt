/*
 * Reply holder with a status code, an integer payload, and message and time strings, all
 * read-only.
 */
package com.nornevia.app.logic.model.user

data class SetLoginWay(
    val code: Int,
    val `data`: Int,
    val msg: String,
    val time: String
)
