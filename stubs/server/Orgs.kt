// Stand-in backend (see Server.kt): organisations, their settings, members and in-org profiles.
package server

private fun Req.manager(f: (Org) -> R) = member { u, o -> if (o.members[u.id]!!.manager) f(o) else err("只有管理员可以修改组织信息") }
private fun edit(path: String, f: Req.(Org) -> Unit) = r(path) { manager { f(it); ok() } }
private fun memEdit(path: String, f: Req.(Mem) -> Unit) = r(path) { member { u, o -> f(o.members[u.id]!!); ok() } }
private val reviews = listOf("FreeAccess", "NeedPermission", "DisableApply")

internal val orgRoutes = mapOf(
    r("/Organization/myOrganizationList") {
        auth(emptyList<Any>()) { u ->
            ok(orgs.values.filter { u.id in it.members }.map {
                mapOf("abbreviation" to it.abbr, "icon_image" to it.icon, "id" to it.id, "name" to it.name,
                    "num" to it.members.size, "type" to if (it.members[u.id]!!.manager) 1 else 2)
            })
        }
    },
    r("/Organization/switchOrganization") { member { u, o -> u.org = o.id; ok(orgView(u, o)) } },
    r("/Organization/addOrganizations") {
        auth { u ->
            if (this["name"].isBlank()) return@auth err("请输入组织名称")
            val o = Org(nextId(), u.id, this["name"].trim()).also { orgs[it.id] = it }
            o.members[u.id] = Mem(u, this["username"].ifBlank { u.name }, true)
            u.org = o.id; ok(orgView(u, o))
        }
    },
    r("/Organization/organizationInfo") {
        member { _, o ->
            ok(mapOf("Introduction_content" to o.intro, "abbreviation" to o.abbr, "address" to o.address, "createtime" to date(o.time),
                "icon_image" to o.icon, "id" to o.id, "is_review" to o.review, "name" to o.name, "number" to o.number,
                "organizationtype_id" to o.type, "user_id" to o.owner, "groupid" to o.groupid, "username" to (o.members[o.owner]?.name ?: "")))
        }
    },
    r("/Organization/editName") { manager { if (this["name"].isBlank()) err("组织名称不能为空") else { it.name = this["name"].trim(); ok() } } },
    edit("/Organization/editAbbreviation") { it.abbr = this["abbreviation"] },
    edit("/Organization/editOrganizationtype") { it.type = if (int("organizationtype_id") == 1) 1 else 2 },
    edit("/Organization/editIconimage") { it.icon = this["icon_image"] },
    edit("/Organization/editAddress") { it.address = this["address"] },
    edit("/Organization/editContent") { it.intro = this["Introduction_content"] },
    r("/Organization/editIsReview") { manager { if (this["is_review"] !in reviews) err("加入方式不正确") else { it.review = this["is_review"]; ok() } } },
    r("/Organization/logoutOrganizations") {
        member { u, o -> if (o.owner != u.id) err("只有创建者可以解散组织") else { dissolve(o); ok(orgView(u, orgs[u.org], true)) } }
    },
    r("/organization/dropoutOrganization") {
        member { u, o ->
            if (o.owner == u.id) return@member err("创建者不能退出组织，请先转让或解散组织")
            o.members.remove(u.id); works.values.filter { it.org == o }.forEach { it.helpers.remove(u.id) }
            if (u.org == o.id) fallback(u)
            ok(orgView(u, orgs[u.org]))
        }
    },
    r("/study/change_group_owner") {
        member { u, o ->
            val m = o.members[int("user_id")]
            when {
                o.owner != u.id -> err("只有创建者可以转让组织")
                m == null || m.u == u -> err("该用户不是组织成员")
                else -> { o.members[u.id]!!.manager = false; m.manager = true; o.owner = m.u.id; ok() }
            }
        }
    },
    r("/study/get_group_member_info") {
        member(emptyList<Any>()) { _, o -> ok(o.members.values.map { mapOf("Member_Account" to "${it.u.id}", "avatar" to it.u.avatar, "nickname" to it.name) }) }
    },
    r("/organizationinfo/organizationInfo") {
        auth(mapOf("id" to 0, "phone" to "", "user_Introduction" to "", "username" to "")) { u ->
            val m = orgs[int("organization_id")]?.members?.get(u.id)
            val d = mapOf("id" to u.id, "phone" to (m?.phone ?: u.mobile), "user_Introduction" to (m?.intro ?: ""), "username" to (m?.name ?: u.name))
            if (m == null && int("organization_id") != 0) err("您不是该组织成员", d) else ok(d)
        }
    },
    r("/organizationinfo/editUsername") { member { u, o -> if (this["username"].isBlank()) err("名字不能为空") else { o.members[u.id]!!.name = this["username"].trim(); ok() } } },
    memEdit("/organizationinfo/editPhone") { it.phone = this["phone"] },
    memEdit("/organizationinfo/editUserIntroduction") { it.intro = this["user_introduction"] },
    r("/organizationinfo/userinfo") {
        member { _, o ->
            val m = o.members[int("user_id")] ?: return@member err("该用户不是组织成员")
            ok(mapOf("avatar" to m.u.avatar, "id" to m.u.id, "phone" to m.phone, "type" to (if (m.manager) "20" else "10"),
                "user_Introduction" to m.intro, "username" to m.name, "account" to "${m.u.num}"))
        }
    },
)
