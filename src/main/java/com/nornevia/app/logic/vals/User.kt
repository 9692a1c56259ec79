/*
 * Groups fourteen mutable strings for user fields, each holding its own text, such as "token".
 * Because they are vars, any of them can be reassigned at run time.
 */
package com.nornevia.app.logic.vals

object User{

    var name = "userName"
    var phone = "userPhone"
    var roomNick = "roomNick"
    var id = "userId"
    var code = "userCode"
    var loginWay = "userLoginWay"
    var token = "token"
    var passWord = "userPassWord"
    var avatar = "userAvatar"
    var sign = "userSign"
    var money = "userMoney"
    var iCode = "userIsCode"
    var isManage = "userIsManage"
    var isReade = "userIsReade"
}
