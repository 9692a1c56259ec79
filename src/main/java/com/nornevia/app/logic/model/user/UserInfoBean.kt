/*
 * Reply that carries a nested Data record of profile fields as its payload.
 */
package com.nornevia.app.logic.model.user

/**
 * 获取用户信息的Bean
 */
data class UserInfoBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
){
    /**
     * Every field is a non-null String except the Int id, and none has a default.
     */
    data class Data(
        val avatar: String,
        val id: Int,
        val phone: String,
        val type: String,
        val user_Introduction: String,
        val username: String,
        val  account: String
    )
}
