// Stand-in backend (see Server.kt): sign-in, SMS codes, sessions and the user's own settings.
package server

import java.util.UUID
import kotlin.random.Random

private val phoneRe = Regex("1\\d{10}")
private fun byPhone(m: String) = users.values.firstOrNull { it.mobile == m }

private fun issue(m: String) {
    val c = "%06d".format(Random.nextInt(1000000))
    codes[m] = c to now() + 300
    println("SMS code for $m: $c")
}

// null when the code is right (it is then used up), else the error reply
private fun checkCode(m: String, c: String): R? {
    val (code, exp) = codes[m] ?: return err("请先获取验证码")
    return when {
        code != c.trim() -> err("验证码错误")
        exp < now() -> err("验证码已过期，请重新获取")
        else -> { codes.remove(m); null }
    }
}

private fun newUser(m: String): U {
    val num = generateSequence { Random.nextInt(100000, 1000000) }.first { n -> users.values.none { it.num == n } }
    return U(nextId(), num, m).also { users[it.id] = it }
}

internal fun manage(o: Org?, u: U) = if (o?.members?.get(u.id)?.manager == true) "20" else "10"

// the organisation as the app stores it after login, switch, create, leave, dissolve, accept
internal fun orgView(u: U, o: Org?, ints: Boolean = false): Map<String, Any> {
    val id = o?.id ?: 0; val num = o?.number ?: "0"
    return mapOf("groupid" to (o?.groupid ?: ""), "icon_image" to (o?.icon ?: ""), "name" to (o?.name ?: ""),
        "organization_id" to (if (ints) id else "$id"), "organization_num" to (if (ints) num.toInt() else num),
        "isManage" to manage(o, u), "account" to "${u.id}", "usersign" to StubServer.userSig("${u.id}"))
}

private fun login(u: U): R {
    val t = UUID.randomUUID().toString().replace("-", ""); tokens[t] = u.id
    val o = orgs[u.org]
    return ok(mapOf("userinfo" to mapOf("avatar" to u.avatar, "createtime" to u.time, "expires_in" to 2592000,
        "expiretime" to date(now() + 2592000), "groupid" to (o?.groupid ?: ""), "id" to u.id, "mobile" to u.mobile,
        "money" to "0.00", "nickname" to u.name, "nicknames" to u.name, "organization_id" to (o?.id ?: 0),
        "organization_name" to (o?.name ?: ""), "password" to u.pw, "score" to 0, "token" to t, "user_id" to u.id,
        "userid" to u.num, "username" to u.name, "usersign" to StubServer.userSig("${u.id}"), "yahao" to u.yahao,
        "icon_image" to (o?.icon ?: ""), "invitationcard_id" to 0, "code" to "0", "isManage" to manage(o, u),
        "organization_num" to (o?.number ?: "0"), "isread" to (if (u.mobile in privacy) "20" else "10"), "type" to u.way)))
}

internal fun fallback(u: U) { u.org = orgs.values.firstOrNull { u.id in it.members }?.id ?: 0 }

internal fun dissolve(o: Org) {
    orgs.remove(o.id); cards.values.removeIf { it.org == o }; works.values.removeIf { it.org == o }
    users.values.filter { it.org == o.id }.forEach { fallback(it) }
}

internal val userRoutes = mapOf(
    r("/user/inspect") { val m = this["mobile"]; if (!phoneRe.matches(m)) err("请输入正确的手机号", "") else ok(if (m in privacy) "20" else "10") },
    r("/user/handle") { privacy += this["mobile"]; ok() },
    r("/user/loginWay") {
        val m = this["mobile"]; val w = byPhone(m)?.way ?: "30"
        if (!phoneRe.matches(m)) err("请输入正确的手机号", "") else { if (w != "20") issue(m); ok(w) }
    },
    r("/user/sendCode") { if (!phoneRe.matches(this["mobile"])) err("请输入正确的手机号") else { issue(this["mobile"]); ok() } },
    r("/user/accountlogin") {
        val m = this["mobile"]; val u = byPhone(m)
        when {
            "captcha" in p -> checkCode(m, this["captcha"]) ?: login(u ?: newUser(m))
            u == null -> err("该手机号尚未注册，请使用验证码登录")
            u.pw.isEmpty() -> err("尚未设置密码，请使用验证码登录")
            u.pw != this["password"] -> err("密码错误")
            else -> login(u)
        }
    },
    r("/users/oneclicklogin") { val m = this["umengToken"]; if (!phoneRe.matches(m)) err("一键登录失败，请使用其他方式登录") else login(byPhone(m) ?: newUser(m)) },
    r("/user/logout") { tokens.remove(token); ok() },
    r("/userInfo/editRoomName") { auth(0) { it.yahao = this["roomName"]; ok(1) } },
    r("/userInfo/editName") { auth(0) { if (this["name"].isBlank()) err("名字不能为空", 0) else { it.name = this["name"].trim(); ok(1) } } },
    r("/organizationinfo/editAvatar") { auth { it.avatar = this["avatar"]; ok() } },
    r("/common/upload") {
        auth(emptyList<String>()) {
            val f = files["file"] ?: return@auth err("请选择文件", emptyList<String>())
            val path = "/files/${nextId()}/" + f.name.ifBlank { "file" }
            uploads[path] = f; ok(listOf(base + path))
        }
    },
    r("/oneselfset/logoutAccount") {
        auth { u ->
            orgs.values.filter { it.owner == u.id }.forEach { dissolve(it) }
            orgs.values.forEach { it.members.remove(u.id) }
            cards.values.removeIf { it.from == u || it.to == u }; cards.values.forEach { it.resp.remove(u.id) }
            works.values.removeIf { it.owner == u }; works.values.forEach { it.helpers.remove(u.id) }
            tokens.values.removeIf { it == u.id }; users.remove(u.id); ok()
        }
    },
    r("/oneselfset/editMobile") {
        auth { u ->
            val m = this["mobile"]
            when {
                !phoneRe.matches(m) -> err("请输入正确的手机号")
                byPhone(m) != null -> err("该手机号已被使用")
                else -> checkCode(m, this["captcha"]) ?: run { u.mobile = m; ok() }
            }
        }
    },
    r("/oneselfset/setLoginType") {
        auth(0) { u ->
            val t = this["type"]
            when {
                t != "10" && t != "20" -> err("登录方式不正确", 0)
                t == "20" && u.pw.isEmpty() -> err("请先设置登录密码", 0)
                else -> { u.way = t; ok(1) }
            }
        }
    },
    r("/oneselfset/setLoginPwd") { auth(0) { if (this["password"].length < 6) err("密码至少6位", 0) else { it.pw = this["password"]; ok(1) } } },
    r("/study/statistics") {
        auth { u ->
            ok(mapOf("invitation" to cards.values.count { it.from != u && u.id in it.resp }, "kefu" to "400-000-0000",
                "organization" to orgs.values.count { u.id in it.members }, "receipt" to cards.values.filter { it.from == u }.sumOf { it.resp.size }))
        }
    },
)
