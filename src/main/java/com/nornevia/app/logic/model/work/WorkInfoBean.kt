package com.nornevia.app.logic.model.work

/**
 * 作品查看
 * @property code Int
 * @property `data` Data
 * @property msg String
 * @property time String
 */
data class WorkInfoBean(
    val code: Int,
    val `data`: Data,
    val msg: String,
    val time: String
) {
    data class Data(
        val list: List<WorkInof>,
        val pagecount: Int
    ) {
        /**
         * Unlike WorkListBean's Work, each entry carries num instead of groupid; createtime stays
         * an unparsed String.
         */
        data class WorkInof(
            val createtime: String,
            val name: String,
            val num: Int,
            val type: String,
            val work_id: Int
        )
    }
}
