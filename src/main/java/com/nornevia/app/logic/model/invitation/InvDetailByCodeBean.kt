/*
 * Response wrapper whose nested Data carries an expiry time string plus an id, names and an icon.
 */
package com.nornevia.app.logic.model.invitation

/** 邀请code信息 */
data class InvDetailByCodeBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val time: String
) {
    data class Data(
        val expiretime: String,
        val icon_image: String,
        val id: Int,
        val name: String,
        val nickname: String
    )
}
