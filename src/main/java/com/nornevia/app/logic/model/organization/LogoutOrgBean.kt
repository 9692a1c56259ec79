/*
 * Immutable response envelope of code, message and time around one account record with group,
 * organization and icon fields.
 */
package com.nornevia.app.logic.model.organization

data class LogoutOrgBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
) {
    data class Data(
        val account: String,
        val groupid: String,
        val icon_image: String,
        val name: String,
        val organization_id: Int,
        val organization_num: Int,
        val isManage: String,
        val usersign: String
    )
}
