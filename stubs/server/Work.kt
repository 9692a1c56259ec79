// Stand-in backend (see Server.kt): targets with helpers and deadlines, attendance drafts, work
// counts and lists, and the message centre's chat partners.
package server

import java.text.SimpleDateFormat

// the F2 bucket of a work item for u: 10 launched, 20 helping, 30 archived, 40 draft, 0 none
private fun bucket(w: Work, u: U) = when {
    w.status == 40 -> if (w.owner == u) 40 else 0
    w.owner != u && u.id !in w.helpers -> 0
    w.status == 30 -> 30
    w.owner == u -> 10
    else -> 20
}

private fun Req.target(empty: Any? = null, f: (U, Work) -> R) = auth(empty) { u ->
    works[int("target_id")]?.takeIf { it.type == "10" && u.id in it.org.members }?.let { f(u, it) } ?: err("目标不存在", empty)
}
private fun Req.leader(f: (Work) -> R) = target { u, w -> if (w.owner == u) f(w) else err("只有发起人可以操作") }

private fun targetView(w: Work, u: U) = mapOf("completetime" to w.end, "content" to w.content, "createtime" to "${w.time}", "id" to w.id,
    "userlist" to (listOf(w.owner.id) + w.helpers).mapNotNull { users[it] }.map { mapOf("avatar" to it.avatar, "id" to it.id, "nickname" to nick(w.org, it)) },
    "standard" to w.standard, "is_groupleader" to if (w.owner == u) 1 else 0)

// "2024/5/3  00:00" as the date picker sends it, "2024-05-03", or epoch seconds -> epoch seconds
private fun parseTime(s: String): Long? = s.trim().toLongOrNull() ?: runCatching {
    val t = s.trim().replace('-', '/').replace(Regex("\\s+"), " ")
    SimpleDateFormat("yyyy/M/d H:mm").apply { isLenient = false }.parse(if (':' in t) t else "$t 0:00")!!.time / 1000
}.getOrNull()

private fun helpers(path: String, add: Boolean) = r(path) {
    leader { w ->
        val ids = this["ids"].split(',').mapNotNull { it.trim().toIntOrNull() }
        if (ids.isEmpty() || ids.any { it !in w.org.members || it == w.owner.id }) err("成员不存在")
        else { if (add) w.helpers += ids else w.helpers -= ids.toSet(); ok() }
    }
}

private fun chat(id: String, name: String, avatar: String, type: String) = mapOf("user_id" to id, "name" to name, "avatar" to avatar, "type" to type, "username" to name)

internal val workRoutes = mapOf(
    r("/work/getnum") {
        member { u, o ->
            val b = works.values.filter { it.org == o }.groupingBy { bucket(it, u) }.eachCount()
            ok(mapOf("archives" to (b[30] ?: 0), "draft" to (b[40] ?: 0), "handling" to (b[20] ?: 0), "launch" to (b[10] ?: 0),
                "total" to b.filterKeys { it != 0 }.values.sum(), "username" to nick(o, u)))
        }
    },
    r("/Work/getWorkList") {
        member { u, o ->
            val all = works.values.filter { it.org == o && bucket(it, u) == int("status") && (this["type"].isEmpty() || it.type == this["type"]) }.reversed()
                .map { mapOf("createtime" to date(it.time), "groupid" to it.groupid, "name" to it.content, "type" to it.type, "work_id" to it.id) }
            val n = int("showpage").takeIf { it > 0 } ?: maxOf(all.size, 1)
            ok(mapOf("list" to all.drop((maxOf(int("page"), 1) - 1) * n).take(n), "pagecount" to (all.size + n - 1) / n, "sum" to all.size))
        }
    },
    r("/Target/addTarget") {
        val empty = mapOf("completetime" to 0, "content" to "", "createtime" to 0, "groupid" to "", "organization_id" to "", "status" to "", "target_id" to "", "user_id" to 0)
        member(empty) { u, o ->
            if (this["content"].isBlank()) return@member err("请输入目标内容", empty)
            val w = Work(nextId(), o, u, this["content"].trim(), 10).also { works[it.id] = it }
            ok(mapOf("completetime" to 0, "content" to w.content, "createtime" to w.time, "groupid" to w.groupid,
                "organization_id" to "${o.id}", "status" to "10", "target_id" to "${w.id}", "user_id" to u.id))
        }
    },
    r("/Target/targetDraft") {
        if ("content" !in p) leader { it.status = 40; ok() }
        else member { u, o -> if (this["content"].isBlank()) err("请输入目标内容") else { Work(nextId(), o, u, this["content"].trim(), 40).also { works[it.id] = it }; ok() } }
    },
    r("/Target/getDraft") { target { u, w -> ok(targetView(w, u)) } },
    r("/Target/getDrafts") {
        auth { u ->
            val w = works.values.firstOrNull { it.groupid == this["groupid"] && u.id in it.org.members } ?: return@auth err("目标不存在")
            ok(targetView(w, u))
        }
    },
    r("/target/get_group_member_info") {
        target(emptyList<Any>()) { _, w ->
            ok(w.org.members.values.filter { it.u != w.owner }.map {
                mapOf("Member_Account" to it.u.id, "avatar" to it.u.avatar, "nickname" to it.name, "status" to if (it.u.id in w.helpers) "20" else "10")
            })
        }
    },
    helpers("/Target/addAssistValue", true),
    helpers("/Target/delhelper", false),
    r("/Target/editEndTime") { leader { w -> parseTime(this["completetime"])?.let { w.end = "$it"; ok() } ?: err("时间格式不正确") } },
    r("/Target/endGoal") { leader { it.status = 30; ok() } },
    r("/Target/mymission") { target { _, _ -> ok() } },
    r("/Target/setstandard") { leader { it.standard = this["standard"]; ok() } },
    r("/Target/handle") { leader { ok() } },
    r("/target/notdone") {
        val empty = mapOf("content" to "", "list" to emptyList<Any>())
        target(empty) { _, w ->
            ok(mapOf("content" to w.content, "list" to w.helpers.mapNotNull { users[it] }.map {
                mapOf("avatar" to it.avatar, "content" to "", "createtime" to "", "nickname" to nick(w.org, it), "status" to "10", "user_id" to it.id)
            }))
        }
    },
    r("/Attendance/launchDraft") {
        member { u, o ->
            val w = works[int("attendance_id")]?.takeIf { it.type == "20" && it.owner == u }
                ?: Work(nextId(), o, u, "", 40, "20").also { works[it.id] = it }
            w.content = this["title"].ifBlank { "考勤" }; w.fields = p; ok()
        }
    },
    // type: "10" a member (C2C), "20" the organisation's group, "30" a target's group
    r("/Chatrecord/startchat") {
        member(mapOf("list" to emptyList<Any>())) { u, o ->
            ok(mapOf("list" to listOf(chat(o.groupid, o.name, o.icon, "20")) +
                works.values.filter { it.org == o && it.type == "10" && it.status != 40 && bucket(it, u) != 0 }.map { chat(it.groupid, it.content, "", "30") } +
                o.members.values.filter { it.u != u }.map { chat("${it.u.id}", it.name, it.u.avatar, "10") }))
        }
    },
)
