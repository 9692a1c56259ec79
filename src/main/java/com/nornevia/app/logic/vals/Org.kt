/*
 * Holds the organisation keys, and Units.getData(Org.id) reads the stored organisation id. Only id
 * and masterId are compile-time constants.
 */
package com.nornevia.app.logic.vals

object Org{

    const val id = "organizationId"
    var name = "organizationName"
    var username = "orgUserName"
    var phone = "orgPhone"
    var ps = "orgPs"
    var image = "orgImage"
    const val masterId = "orgMasterId"
    var groupId = "orgGroupId"
    var type = "orgType"
    var num = "orgNum"



}
