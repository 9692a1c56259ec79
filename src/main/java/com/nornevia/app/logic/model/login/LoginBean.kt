/*
 * Holds a login result as three nested data classes: the outer one carries a numeric code, a
 * message and a time string around a Data payload, which wraps a single Userinfo record. All
 * properties are mutable and non-null, and equality, hashing and copy are generated from them.
 */
package com.nornevia.app.logic.model.login

data class LoginBean(var code: Int, var data: Data, var msg: String, var time: String) {
    data class Data(var userinfo: Userinfo) {
        /**
         * Every field must be supplied when constructing; groupid is typed Any, so it accepts a
         * value of any non-null type, and id, user_id and userid are independent properties that
         * nothing here keeps in step.
         */
        data class Userinfo(
            var avatar: String,
            var createtime: Int,
            var expires_in: Int,
            var expiretime: String,
            var groupid: Any,
            var id: Int,
            var mobile: String,
            var money: String,
            var nickname: String,
            var nicknames: String,
            var organization_id: Int,
            var organization_name: String,
            var password: String,
            var score: Int,
            var token: String,
            var user_id: Int,
            var userid: Int,
            var username: String,
            var usersign: String,
            var yahao: String,
            var icon_image: String,
            var invitationcard_id: Int,
            var code: String,
            var isManage: String,
            var organization_num: String,
            var isread: String,
            var type: String,
        )
    }
}
