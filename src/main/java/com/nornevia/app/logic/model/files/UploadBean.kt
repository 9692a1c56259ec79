/*
 * Upload response carrying a status code, message, time and list of strings.
 */
package com.nornevia.app.logic.model.files

data class UploadBean(
    val code: Int,
    val data: List<String>,
    val msg: String,
    val time: String
)
