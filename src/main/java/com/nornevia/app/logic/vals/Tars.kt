/*
 * Holds one mutable string, id, whose value is "targetId".
 */
package com.nornevia.app.logic.vals

object Tars{

    var id = "targetId"

}
