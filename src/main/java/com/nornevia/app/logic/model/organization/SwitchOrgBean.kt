/*
 * Holds a response made of a status code, a message, a time string and one nested Data
 * organization record.
 */
package com.nornevia.app.logic.model.organization

data class SwitchOrgBean(
    val code: Int,
    val data: Data,
    val msg: String,
    val time: String
) {
    data class Data(
        val groupid: String,
        val icon_image: String,
        val name: String,
        val organization_id: String,
        val organization_num: String,
        val isManage: String,//是否是管理员
    )
}
