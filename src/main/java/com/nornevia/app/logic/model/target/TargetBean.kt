/*
 * Mutable response model: the same code, msg and time envelope around one target's fields and its
 * list of users.
 */
package com.nornevia.app.logic.model.target

data class TargetBean(
    var code: Int,
    var `data`: Data,
    var msg: String,
    var time: String
) {
    data class Data(
        var completetime: String,
        var content: String,
        var createtime: String,
        var id: Int,
        var userlist: List<Userlist>,
        var standard: String,
        var is_groupleader: Int
    ) {
        /**
         * One listed user, reduced to id, nickname and avatar; like every property here it is var
         * and can be reassigned.
         */
        data class Userlist(
            var avatar: String,
            var id: Int,
            var nickname: String
        )
    }
}
