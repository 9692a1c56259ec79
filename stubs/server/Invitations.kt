// Stand-in backend (see Server.kt): invitation cards (10 code, 20 QR, 30 to a user number) and replies.
package server

private const val ALPHA = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
private const val WEEK = 7 * 86400L

internal fun nick(o: Org, u: U) = o.members[u.id]?.name ?: u.name

private fun newCard(o: Org, from: U, type: String, to: U? = null): Card {
    val code = if (to != null) "" else generateSequence { (1..6).map { ALPHA.random() }.joinToString("") }.first { c -> cards.values.none { it.code == c } }
    val c = Card(nextId(), o, from, type, code, to).also { cards[it.id] = it }
    if (to != null) c.resp[to.id] = Resp(nextId(), to)
    else uploads["/invite/$code"] = Part("", "text/html; charset=utf-8",
        "<html><body><h3>${nick(o, from)}邀请你加入[${o.name}]</h3><p>邀请码: $code</p></body></html>".toByteArray())
    return c
}

// rows of the cards I sent (type "10") or the invitations addressed to / redeemed by me (type "20")
private fun invRows(u: U, sent: Boolean) = cards.values.filter { if (sent) it.from == u else it.from != u && u.id in it.resp }.reversed().map { c ->
    val r = if (sent) c.to?.let { c.resp[it.id] } else c.resp[u.id]
    val accepted = c.resp.values.count { it.status == "20" }
    mapOf("code" to c.code, "invitationcard_id" to c.id, "name" to c.org.name, "response_id" to (r?.id ?: 0), "status" to (r?.status ?: ""),
        "userid" to ((if (sent) c.to?.num else c.from.num) ?: 0), "type" to (if (sent) "10" else "20"), "nickname" to nick(c.org, c.from),
        "organization_id" to c.org.id, "time" to date(c.time), "content" to when {
            !sent -> "${nick(c.org, c.from)}邀请你加入[${c.org.name}]"
            c.to != null -> "邀请用户[${c.to.num}]加入[${c.org.name}]"
            else -> "${if (c.type == "10") "邀请码" else "二维码"}邀请加入[${c.org.name}]，${accepted}人已接受"
        })
}

internal val invRoutes = mapOf(
    r("/study/invitationCode") {
        val empty = mapOf("code" to "", "expiretime" to "", "id" to 0, "nickname" to "", "organization_id" to "", "url" to "")
        member(empty) { u, o ->
            val t = this["type"]
            if (t !in listOf("10", "20", "30")) return@member err("邀请方式不正确", empty)
            val c = if (t == "30") null else cards.values.firstOrNull { it.org == o && it.from == u && it.type == t && it.expire > now() } ?: newCard(o, u, t)
            ok(mapOf("code" to (c?.code ?: ""), "expiretime" to date(c?.expire ?: (now() + WEEK)), "id" to (c?.id ?: 0), "nickname" to nick(o, u),
                "organization_id" to o.name, "url" to (c?.let { "$base/invite/${it.code}" } ?: "")))
        }
    },
    r("/study/userIdInvitation") {
        member(0) { u, o ->
            val to = users.values.firstOrNull { "${it.num}" == this["userid"].trim() }
            when {
                to == null -> err("该用户不存在", 0)
                to == u -> err("不能邀请自己", 0)
                to.id in o.members -> err("该用户已经是组织成员", 0)
                else -> ok(newCard(o, u, "30", to).id)
            }
        }
    },
    r("/response/invitation") {
        auth { u ->
            val c = cards.values.firstOrNull { it.code.isNotEmpty() && it.code.equals(this["code"].trim(), true) }
            when {
                c == null -> err("邀请码不存在")
                c.expire < now() -> err("邀请码已过期")
                u.id in c.org.members -> err("您已经是该组织成员")
                c.org.review == "DisableApply" -> err("该组织已禁止加入")
                else -> {
                    c.resp.getOrPut(u.id) { Resp(nextId(), u) }
                    ok(mapOf("expiretime" to date(c.expire), "icon_image" to c.org.icon, "id" to c.id, "name" to c.org.name, "nickname" to nick(c.org, c.from)))
                }
            }
        }
    },
    r("/response/responseValue") {
        auth { u ->
            val c = cards[int("invitationcard_id")] ?: return@auth err("邀请不存在或已失效")
            val s = c.resp[u.id]?.status ?: "10"
            ok(mapOf("expiretime" to date(c.expire), "icon_image" to c.org.icon, "name" to c.org.name, "nickname" to nick(c.org, c.from), "status" to s,
                "content" to when (s) { "20" -> "您已接受邀请，加入了[${c.org.name}]"; "30" -> "您已拒绝该邀请"; else -> "" }))
        }
    },
    r("/user/receipt") {
        auth { u ->
            val c = cards[int("invitationcard_id")]; val s = this["status"]
            when {
                c == null -> err("邀请不存在或已失效")
                s !in listOf("20", "30", "40") -> err("参数错误")
                c.to != null && c.to != u || c.from == u -> err("该邀请不是发给您的")
                c.expire < now() -> err("邀请已过期")
                u.id in c.org.members -> err("您已经是该组织成员")
                c.resp[u.id]?.status == "30" -> err("您已拒绝该邀请")
                else -> {
                    val r = c.resp.getOrPut(u.id) { Resp(nextId(), u) }; r.status = s
                    if (s == "20") { r.accept = date(now()); c.org.members[u.id] = Mem(u, u.name, false); u.org = c.org.id }
                    if (s == "30") r.refuse = date(now())
                    ok(orgView(u, c.org, true))
                }
            }
        }
    },
    r("/response/responseList") {
        auth(mapOf("list" to emptyList<Any>(), "num" to 0)) { u ->
            val rows = invRows(u, this["type"] != "20"); val n = int("showpage")
            ok(mapOf("list" to if (n > 0) rows.take(n) else rows, "num" to rows.size))
        }
    },
    r("/response/responseDetails") {
        auth { u ->
            val c = cards[int("invitationcard_id")]?.takeIf { it.from == u } ?: return@auth err("邀请不存在或无权查看")
            ok(mapOf("invitationcard" to mapOf("Invitees" to c.resp.size, "code" to c.code, "expiretime" to date(c.expire), "id" to c.id,
                "organization_id" to c.org.name, "type" to c.type), "num" to c.resp.values.count { it.status == "20" },
                "response" to c.resp.values.filter { c.to != null || it.status == "20" }.map { mapOf("accepttime" to it.accept, "refusetime" to it.refuse, "status" to it.status, "userid" to it.u.num) }))
        }
    },
    r("/organization/getResponseList") {
        auth(mapOf("list" to emptyList<Any>(), "lists" to emptyList<Any>(), "pagecount" to 0, "sum" to 0)) { u ->
            val sent = invRows(u, true)
            val lists = invRows(u, false).map { it + ("types" to "10") } + sent.map { it + ("types" to "20") }
            ok(mapOf("list" to sent, "lists" to lists, "pagecount" to 1, "sum" to lists.size))
        }
    },
)
