/*
 * Immutable conversation row; ChatFragment reads timestamp as seconds and opens type "30"
 * differently.
 */
package com.nornevia.app.logic.model.conversation

data class ConversationBean(
    val name: String,
    val timestamp: Long,
    val avatar: String,
    val unreadCount: String,
    val type: String,
    val id: String,
    val username: String
)
