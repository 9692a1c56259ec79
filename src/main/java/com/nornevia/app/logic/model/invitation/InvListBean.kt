/*
 * Models the invitation-list response: status fields (code, msg, time) wrapping invited members
 * and per-card time records.
 */
package com.nornevia.app.logic.model.invitation

data class InvListBean(
    var code: Int,
    var `data`: Data,
    var msg: String,
    var time: String
) {
    /**
     * The two lists are linked only by a shared invitationcard_id field.
     */
    data class Data(
        var list: List<Member>,
        var lists: List<Lists>
    ){
        //已邀请的成员列表
        data class Member(
            var invitationcard_id: Int,
            var nickname: String,
            var organization_id: Int
        )
        //记录返回的时间
        data class Lists(
            var invitationcard_id: Int,
            var time: String
        )
    }
}
