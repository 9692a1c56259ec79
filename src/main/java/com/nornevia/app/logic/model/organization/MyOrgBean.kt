/*
 * Response envelope of code, message and time whose data is a list of organization entries.
 */
package com.nornevia.app.logic.model.organization

data class MyOrgBean(
    val code: Int,
    val `data`: List<Data>,
    val msg: String,
    val time: String
) {
    data class Data(
        val abbreviation: String,
        val icon_image: String,
        val id: Int,
        val name: String,
        val num: Int,
        val type: Int
    )
}
