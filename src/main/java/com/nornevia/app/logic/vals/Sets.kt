/*
 * Holds one mutable string, tag, whose value is "setsTag".
 */
package com.nornevia.app.logic.vals

object Sets{

    var tag = "setsTag"
}
