/*
 * Carries a response whose nested Data holds three integer fields and one string field.
 */
package com.nornevia.app.logic.model.room

data class RoomInfoBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val time: String
) {
    data class Data(
        val invitation: Int,
        val kefu: String,
        val organization: Int,
        val receipt: Int
    )
}
