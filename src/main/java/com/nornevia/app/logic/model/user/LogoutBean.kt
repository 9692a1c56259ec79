/*
 * Holds a reply whose payload is typed Any, so any non-null value fits there.
 */
package com.nornevia.app.logic.model.user

data class LogoutBean(
    val code: Int,
    val `data`: Any,
    val msg: String,
    val time: String
)
