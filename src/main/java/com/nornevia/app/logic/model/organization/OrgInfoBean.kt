/*
 * Envelope of status code, message and time around one Data record; every property, in the
 * envelope and in Data alike, is var.
 */
package com.nornevia.app.logic.model.organization

data class OrgInfoBean(
    var code: Int,
    var `data`: Data,
    var msg: String,
    var time: String
) {
    /**
     * Equality and hashCode use all thirteen mutable fields, so changing one alters the hash.
     */
    data class Data(
        var Introduction_content: String,
        var abbreviation: String,
        var address: String,
        var createtime: String,
        var icon_image: String,
        var id: Int,
        var is_review: String,
        var name: String,
        var number: String,
        var organizationtype_id: Int,
        var user_id: Int,
        var groupid: String,
        var username: String
    )
}
