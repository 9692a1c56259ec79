package com.nornevia.app.logic.model.work

/**
 * 作品列表
 * @property code Int
 * @property `data` Data
 * @property msg String
 * @property time String
 */
data class WorkListBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
) {
    /**
     * Adds sum beside pagecount, which WorkInfoBean's Data lacks.
     */
    data class Data(
        val list: List<Work>,
        val pagecount: Int,
        val sum: Int
    ) {
        /**
         * groupid is a String, while work_id is an Int.
         */
        data class Work(
            val createtime: String,
            val groupid: String,
            val name: String,
            val type: String,
            val work_id: Int
        )
    }
}
