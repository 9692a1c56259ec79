/*
 * Envelope of status code, message and time wrapping one Data record; only usersign stays mutable
 * after construction.
 */
package com.nornevia.app.logic.model.organization

data class NewClassBean(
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
        var usersign: String
    )
}
