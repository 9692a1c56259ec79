/*
 * Envelope whose data is a list of immutable Data records holding account, avatar and nickname.
 */
package com.nornevia.app.logic.model.organization

data class OrgMemberBean(
    val code: Int,
    val `data`: List<Data>,
    val msg: String,
    val time: String
) {
    data class Data(
        val Member_Account: String,
        val avatar: String,
        val nickname: String
    )
}
