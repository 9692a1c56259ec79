/*
 * Mutable data class wrapping a nested Data record in a code, message and time envelope, and Data
 * in turn holds a nested Userinfo. All properties are var, so any holder can change them. The
 * generated equals compares nested records with their own equals. The generated copy is shallow,
 * so a copy shares the same Data instance.
 */
package com.nornevia.app.logic.model.login

data class OneLoginBean(
    var code: Int,
    var `data`: Data,
    var msg: String,
    var time: String
) {
    /**
     * The expiretime here is a String, while Userinfo has its own Long expiretime.
     */
    data class Data(
        var expiretime: String,
        var icon_image: String,
        var nickname: String,
        var organization_name: String,
        var userinfo: Userinfo
    ) {
        data class Userinfo(
            var avatar: String,
            var createtime: Long,
            var expires_in: Int,
            var expiretime: Long,
            var id: Int,
            var mobile: String,
            var money: String,
            var nickname: String,
            var organization_id: Int,
            var password: String,
            var score: Int,
            var token: String,
            var user_id: Int,
            var userid: Int,
            var username: String,
            var yahao: String
        )
    }
}
