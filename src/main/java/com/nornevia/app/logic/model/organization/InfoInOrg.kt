/*
 * Response envelope of code, message and time wrapping one mutable user record with id, phone and
 * username.
 */
package com.nornevia.app.logic.model.organization

data class InfoInOrg(
    var code: Int,
    var `data`: Data,
    var msg: String,
    var time: String
) {
    data class Data(
        var id: Int,
        var phone: String,
        var user_Introduction: String,
        var username: String
    )
}
