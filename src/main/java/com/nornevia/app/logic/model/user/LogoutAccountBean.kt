package com.nornevia.app.logic.model.user

/**
 * 注销账号的请求返回Bean
 */
data class LogoutAccountBean(
    val code: Int,
    val `data`: Any,
    val msg: String,
    val time: String
)
