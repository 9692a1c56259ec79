/*
 * Holds one mutable string, id, whose value is "invId".
 */
package com.nornevia.app.logic.vals

object Inv{

    var id = "invId"

}
