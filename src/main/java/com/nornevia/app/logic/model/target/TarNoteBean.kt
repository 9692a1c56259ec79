/*
 * Immutable response model: a code, msg and time envelope wrapping one content string plus a list
 * of notes.
 */
package com.nornevia.app.logic.model.target

/**
 * 目标批注列表bean
 */
data class TarNoteBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
) {
    data class Data(
        val content: String,
        val list: List<Note>
    ) {
        /**
         * One note, carrying its author's nickname, avatar and user_id alongside its own text and
         * status.
         */
        data class Note(
            val avatar: String,
            val content: String,
            val createtime: String,
            val nickname: String,
            val status: String,
            val user_id: Int
        )
    }
}
