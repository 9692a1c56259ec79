/*
 * Invitation-handling response whose nested Data holds account, group, organization and profile
 * fields.
 */
package com.nornevia.app.logic.model.invitation

data class HandleInvBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val time: String
) {
    /**
     * Nested payload type, referenced by the outer data field.
     */
    data class Data(
        val account: String,
        val groupid: String,
        val icon_image: String,
        val name: String,
        val organization_id: Int,
        val organization_num: Int,
        val usersign: String
    )
}
