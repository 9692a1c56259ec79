/*
 * Holds the compile-time constant Work.id, whose value is "workId".
 */
package com.nornevia.app.logic.vals

object Work{

    const val id = "workId"
}
