/*
 * Carries a response whose data field is a list of Data records, not a single one.
 */
package com.nornevia.app.logic.model.target

data class TarHelperBean(
    val code: Int,
    val data: List<Data>,
    val msg: String,
    val time: String
) {
    data class Data(
        val Member_Account: Int,
        val avatar: String,
        val nickname: String,
        val status: String
    )
}
