/*
 * Holds one mutable string, info, whose value is "msgInfo".
 */
package com.nornevia.app.logic.vals

object Msgs{

    var info = "msgInfo"
}
