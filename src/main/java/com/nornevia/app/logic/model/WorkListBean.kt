/*
 * Holds a response with a code, message, time and typed groups; inside Data, List means the nested
 * class, so each group carries one named item.
 */
package com.nornevia.app.logic.model

data class WorkListBean(
    val code: Int,
    val `data`: List<Data>,
    val msg: String,
    val time: String
) {
    data class Data(
        val list: List,
        val num: Int,
        val type: String
    ) {
        data class List(
            val createtime: String,
            val id: Int,
            val name: String
        )
    }
}
