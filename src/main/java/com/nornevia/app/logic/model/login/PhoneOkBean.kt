/*
 * Immutable data class with the same four properties and types as LoginWayBean.
 */
package com.nornevia.app.logic.model.login

data class PhoneOkBean(
    val code: Int,
    val `data`: String,
    val msg: String,
    val time: String
)
