/*
 * Carries a response with one nested Data record; its outer fields are var, so they can be
 * reassigned after construction.
 */
package com.nornevia.app.logic.model.target

data class AddTagetBean(
    var code: Int,
    var data: Data,
    var msg: String,
    var time: String
) {
    data class Data(
        val completetime: Int,
        val content: String,
        val createtime: Int,
        val groupid: String,
        val organization_id: String,
        val status: String,
        val target_id: String,
        val user_id: Int
    )
}
