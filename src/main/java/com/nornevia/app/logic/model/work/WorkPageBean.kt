package com.nornevia.app.logic.model.work

/**
 * 作品页面
 * @property code Int
 * @property `data` Data
 * @property msg String
 * @property time String
 */
data class WorkPageBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
) {
    /**
     * total is stored as given, not computed from the other counts.
     */
    data class Data(
        val archives: Int,
        val draft: Int,
        val handling: Int,
        val launch: Int,
        val total: Int,
        val username: String
    )
}
