/*
 * Tests the 办事 tab and the screens it opens: targets, drafts, deadlines, helpers, the discussion,
 * work lists and attendance. inOrg builds the organisation through the repositories and leaves the
 * last phone signed in, and target adds a target and returns the intent its details screen needs.
 * Each test then drives screens and compares them with the server's work records, waiting with
 * idleUntilServer where a change is only sent. row lays an activity out at a fixed size, so
 * RecyclerView rows exist to be searched.
 */
package com.nornevia.app

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornevia.app.logic.network.InvRep
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.logic.network.TargetRep
import com.nornevia.app.logic.network.WorkRep
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.ui.work.attendance.AddAttendanceActivity
import com.nornevia.app.ui.work.attendance.AttendanceDetailsActivity
import com.nornevia.app.ui.work.files.FilesActivity
import com.nornevia.app.ui.work.target.AddMemberActivity
import com.nornevia.app.ui.work.target.AddTargetActivity
import com.nornevia.app.ui.work.target.TargetDetailsActivity
import com.nornevia.app.unit.Units
import nl.joery.animatedbottombar.AnimatedBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.util.Calendar

/** Work jobs: the work tab, targets, drafts, deadline, helpers, discussion, work lists, attendance. */
class WorkJobsTest : AppTest() {
    private val a = "13900000001"
    private val b = "13900000002"
    private val c = "13900000003"

    /** The first phone creates 工作组 (in-org name 老王), the others join it by code; the last stays signed in it. */
    private fun inOrg(vararg phones: String = arrayOf(a)) {
        // The first phone creates the group. For inOrg(b, a), b is 老王 and a joins.
        signIn(phones[0])
        val org = await(OrgRep.newClass("工作组", "老王")).data.organization_id
        // The new organisation's id is saved under "organizationId" before the invitation is
        // fetched.
        Units.savaData("organizationId", org)
        val inv = await(InvRep.getInvitation("10"))
        // Each further phone signs in and joins with the code. The last one stays signed in.
        phones.drop(1).forEach { p ->
            signIn(p)
            await(InvRep.handleInv("20", "${await(OrgRep.addOrg(inv.data.code)).data.id}"))
        }
        // Makes the group current for whoever is signed in last.
        await(OrgRep.switchOrg(org))
    }

    private fun target(text: String): Intent {
        // The group id of the new target is put under Org.groupId, the extra that
        // TargetDetailsActivity is opened with.
        return Intent().putExtra(Org.groupId, await(TargetRep.addTarget(text)).data.groupid)
    }

    /** MainActivity on the 办事 tab. */
    private fun workTab(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        // Index 1 of the bottom bar is the 办事 tab, whose fragment is tagged with that title.
        it.get().findViewById<AnimatedBottomBar>(R.id.bottom_bar).selectTabAt(1)
        idleUntil { it.get().supportFragmentManager.findFragmentByTag("办事")?.view != null }
    }

    private fun work(main: ActivityController<MainActivity>) = main.get().supportFragmentManager.findFragmentByTag("办事")!!.requireView()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The row of the list [id] that shows [text], once laid out. */
    private fun row(act: Activity, id: Int, text: String): View? {
        // Without a measure and layout pass, RecyclerView has no child rows. 1080×1920 gives room
        // for them.
        act.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        val rv = act.findViewById<RecyclerView>(id)
        // Only rows that are currently laid out are searched, and null is returned when no row
        // shows the text.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in texts(it) }
    }

    /**
     * cast throws if the started screen is of another class.
     */
    private fun <T : Activity> open(from: Activity, cls: Class<T>): T = cls.cast(follow(from))!!

    @Test
    fun workTabShowsOrgNameAndNonZeroCountersAgainOnEveryReturn() {
        inOrg()
        target("写周报")
        val main = workTab()
        val work = work(main)
        // One launched target makes the launch counter 1.
        idleUntil { work.text(R.id.tv_launch_num) == "1" }
        assertEquals("工作组", work.text(R.id.tv_room_nick))
        assertEquals("老王", work.text(R.id.tv_name_in_org))
        // zero counters are not written
        listOf(R.id.tv_handling_num, R.id.tv_draft_num, R.id.tv_archives_num).forEach { assertEquals("", work.text(it)) }
        target("月报")
        // Pausing and resuming makes the tab reload its counters, which now read 2.
        main.pause().resume()
        idleUntil { work.text(R.id.tv_launch_num) == "2" }
    }

    @Test
    fun launchedTargetOpensItsDetailsWithTextAndMembers() {
        inOrg()
        val main = workTab()
        work(main).findViewById<View>(R.id.c_target).performClick()
        val add = open(main.get(), AddTargetActivity::class.java)
        add.findViewById<EditText>(R.id.et_content).setText("写周报")
        add.findViewById<View>(R.id.btn_go).performClick()
        val details = open(add, TargetDetailsActivity::class.java)
        // The details load after opening. The creator appears in the member list by the in-org
        // name 老王.
        idleUntil { details.binding.tvTitle.text.toString() == "写周报" && row(details, R.id.rv_tar_member, "老王") != null }
        // A new target has no deadline, so the prompt text shows.
        assertEquals("请设置完成时间", details.binding.tvTime.text.toString())
        assertTrue(add.isFinishing)
    }

    @Test
    fun targetReplyOtherThanOneLeavesTheTextOnTheScreen() {
        inOrg()
        val add = start(AddTargetActivity::class.java)
        add.findViewById<EditText>(R.id.et_content).setText("   ")
        // workId is preset to "-" so its change to "" marks that the reply has arrived.
        Units.savaData("workId", "-")
        add.findViewById<View>(R.id.btn_go).performClick()
        // the reply ("请输入目标内容", code 0) is in once TargetRep has stored its empty target id
        idleUntil { Units.getData("workId") == "" }
        assertFalse(add.isFinishing)
        // A refused target neither closes the screen nor starts another one.
        assertNull(shadowOf(add).nextStartedActivity)
        assertEquals("   ", add.findViewById<EditText>(R.id.et_content).text.toString())
    }

    @Test
    fun savedDraftIsCountedListedAndReopensWithItsText() {
        inOrg()
        val main = workTab()
        val work = work(main)
        work.findViewById<View>(R.id.c_target).performClick()
        val add = open(main.get(), AddTargetActivity::class.java)
        add.findViewById<EditText>(R.id.et_content).setText("季度计划")
        add.findViewById<View>(R.id.btn_sava).performClick()
        assertTrue(add.isFinishing)
        // Saving sends the draft. The server must hold a work with status 40 and this content.
        idleUntilServer { server.works.values.any { it.status == 40 && it.content == "季度计划" } }
        main.pause().resume()
        idleUntil { work.text(R.id.tv_draft_num) == "1" }
        work.findViewById<View>(R.id.c_draft).performClick()
        val files = open(main.get(), FilesActivity::class.java)
        assertEquals("草稿", files.findViewById<TextView>(R.id.tv_title).text.toString())
        idleUntil { row(files, R.id.rv_files, "季度计划") != null }
        // Tapping a draft row reopens AddTargetActivity with its text.
        row(files, R.id.rv_files, "季度计划")!!.performClick()
        val draft = open(files, AddTargetActivity::class.java)
        idleUntil { draft.findViewById<EditText>(R.id.et_content).text.toString() == "季度计划" }
    }

    @Test
    fun deadlinePickedIsShownAndShownAgainOnReopen() {
        inOrg()
        val intent = target("写周报")
        val details = start(TargetDetailsActivity::class.java, intent)
        idleUntil { details.binding.tvTime.text.toString() == "请设置完成时间" }
        details.binding.time.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val next = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        // Calendar months start at 0, so the displayed month is next[MONTH] + 1, and the day is
        // fixed at 15.
        picker.updateDate(next[Calendar.YEAR], next[Calendar.MONTH], 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Two spaces separate the date and the time of 00:00.
        val shown = "${next[Calendar.YEAR]}/${next[Calendar.MONTH] + 1}/15  00:00"
        idleUntil { details.binding.tvTime.text.toString() == shown }
        // The deadline must reach the server before the reopen, or the reopen could show the
        // prompt again.
        idleUntilServer { server.works.values.single().end.isNotEmpty() }
        val again = start(TargetDetailsActivity::class.java, intent)
        idleUntil { again.binding.tvTime.text.toString() == shown }
    }

    @Test
    fun helperSwitchAddsAndRemovesAHelperShownOnReopen() {
        inOrg(b, a)
        val intent = target("写周报")
        // a, the signed-in member, shows as 用户0001 once the member list has loaded.
        fun reopen() = start(TargetDetailsActivity::class.java, intent).also { d -> idleUntil { row(d, R.id.rv_tar_member, "用户0001") != null } }
        fun toggle(details: TargetDetailsActivity, on: Boolean) {
            details.binding.ivAddMember.performClick()
            val add = open(details, AddMemberActivity::class.java)
            idleUntil { row(add, R.id.rv_add_member, "老王") != null }
            // The switch in the row for 老王, that is b.
            val s = row(add, R.id.rv_add_member, "老王")!!.findViewById<Switch>(R.id.s_select)
            // Before the click, the switch shows the opposite of the state being set.
            assertEquals(!on, s.isChecked)
            s.performClick()
            idleUntilServer { server.works.values.single().helpers.isNotEmpty() == on }
        }
        toggle(reopen(), true)
        val withHelper = reopen()
        idleUntil { row(withHelper, R.id.rv_tar_member, "老王") != null }
        toggle(withHelper, false)
        // Once the helper is removed, 老王 is missing from the reopened list.
        assertNull(row(reopen(), R.id.rv_tar_member, "老王"))
    }

    @Test
    fun recycledHelperRowSwitchesOnlyItsOwnMember() {
        // b creates the group, c and a join, and a stays signed in.
        inOrg(b, c, a)
        val intent = target("写周报")
        val w = server.works.values.single()
        val (helper, other) = listOf(b, c).map { p -> server.users.values.single { it.mobile == p }.id }
        // b is made a helper straight on the server's record, under the lock on StubServer.
        synchronized(StubServer) { w.helpers += helper }
        val details = start(TargetDetailsActivity::class.java, intent)
        details.binding.ivAddMember.performClick()
        val add = open(details, AddMemberActivity::class.java)
        val rv = add.findViewById<RecyclerView>(R.id.rv_add_member)
        // The add-member list must hold two rows before binding.
        idleUntil { rv.adapter?.itemCount == 2 }
        // One holder bound to two positions in turn acts like a recycled row. The click must
        // switch only the member bound last, c, and leave b a helper.
        val holder = rv.adapter!!.createViewHolder(rv, 0)
        rv.adapter!!.bindViewHolder(holder, 0) // the helper, switched on
        rv.adapter!!.bindViewHolder(holder, 1) // reused for the other member, switched off
        holder.itemView.findViewById<Switch>(R.id.s_select).performClick()
        idleUntilServer { other in w.helpers }
        assertTrue(helper in w.helpers)
    }

    @Test
    fun openDiscussionKeepsTheTypedTextHearsOnlyItsGroupsTextAndNothingOnceClosed() {
        inOrg(a, b)
        val intent = target("写周报")
        // The controller is kept so the screen can be destroyed later.
        val screen = Robolectric.buildActivity(TargetDetailsActivity::class.java, intent).setup()
        val details = screen.get()
        details.binding.inputText.setText("未写完")
        signIn(a)
        val group = intent.getStringExtra(Org.groupId)
        // Of the three messages sent while the screen lives, one has no text and one goes to the
        // organisation's own group. Only the third is expected in the list, so the count is 1.
        send(null, null, group)
        send("别的群", null, "org${server.orgs.keys.single()}")
        send("周五前交", null, group)
        assertEquals(1, details.binding.rvMsg.adapter!!.itemCount)
        assertEquals("未写完", details.binding.inputText.text.toString())
        // Once the screen is destroyed, a message to its group no longer adds a row.
        screen.destroy()
        send("散会", null, group)
        assertEquals(1, details.binding.rvMsg.adapter!!.itemCount)
    }

    @Test
    fun targetCallsWithoutAnIdGoToTheTargetLastAddedOrOpened() {
        inOrg()
        val first = await(TargetRep.addTarget("写周报")).data.target_id
        val second = await(TargetRep.addTarget("月报")).data.target_id
        // setStandard takes no target id and isn't awaited, so the server is polled. It lands on
        // second, the target added last.
        TargetRep.setStandard("按时交")
        idleUntilServer { server.works[second.toInt()]!!.standard == "按时交" }
        // Opening first with getTarget makes it the target that the next setStandard changes.
        await(TargetRep.getTarget(first))
        TargetRep.setStandard("写清楚")
        idleUntilServer { server.works[first.toInt()]!!.standard == "写清楚" }
    }

    @Test
    fun workListIsTheCurrentOrganisations() {
        inOrg()
        target("写周报")
        // Both arguments are passed as "10" unchanged.
        assertEquals(listOf("写周报"), await(WorkRep.getWorkList("10", "10")).data.list.map { it.name })
        // A second organisation is created and made current, and its work list is empty.
        await(OrgRep.switchOrg(await(OrgRep.newClass("第二组", "老王")).data.organization_id))
        assertEquals(emptyList<String>(), await(WorkRep.getWorkList("10", "10")).data.list.map { it.name })
    }

    @Test
    fun failedWorkRequestsAreShown() {
        inOrg()
        val att = start(AddAttendanceActivity::class.java)
        // An attendance save with nothing filled in, a work list call and a page info call each
        // run inside failing.
        failing { att.binding.btnSava.performClick() }
        failing { WorkRep.getWorkList("10", "10") }
        failing { WorkRep.getWorkPageInfo() }
    }

    @Test
    fun discussionMessageShowsAtOnceAndInTheHistoryOnReopen() {
        inOrg()
        val intent = target("写周报")
        val details = start(TargetDetailsActivity::class.java, intent)
        details.binding.inputText.setText("周五前交")
        details.binding.send.performClick()
        // The message is listed right after sending, without waiting, and the input is cleared.
        assertTrue(row(details, R.id.rv_msg, "周五前交") != null)
        assertEquals("", details.binding.inputText.text.toString())
        val again = start(TargetDetailsActivity::class.java, intent)
        idleUntil { row(again, R.id.rv_msg, "周五前交") != null }
    }

    @Test
    fun workListCardsOpenTheirListsAndATargetRowOpensItsDetails() {
        inOrg()
        target("写周报")
        val main = workTab()
        // Each card is mapped to the title its list screen must show.
        val titles = mapOf(R.id.c_launch to "我发起的", R.id.c_handling to "我经办的", R.id.c_archives to "档案", R.id.c_draft to "草稿")
        val lists = titles.map { (card, title) ->
            work(main).findViewById<View>(card).performClick()
            open(main.get(), FilesActivity::class.java).also { assertEquals(title, it.findViewById<TextView>(R.id.tv_title).text.toString()) }
        }
        idleUntil { lists.all { it.findViewById<RecyclerView>(R.id.rv_files).adapter != null } }
        // Only the 我发起的 list holds the target.
        lists.drop(1).forEach { assertNull(row(it, R.id.rv_files, "写周报")) }
        row(lists[0], R.id.rv_files, "写周报")!!.performClick()
        val details = open(lists[0], TargetDetailsActivity::class.java)
        idleUntil { details.binding.tvTitle.text.toString() == "写周报" }
    }

    @Test
    fun attendanceDraftCarriesTheChosenDatesAndIsListedAsAnAttendanceRow() {
        inOrg()
        val main = workTab()
        val work = work(main)
        work.findViewById<View>(R.id.c_attendance).performClick()
        val att = open(main.get(), AddAttendanceActivity::class.java)
        val next = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
        // A cell's tag is year × 10000 + month × 100 + day. For month 6 of year Y, day 15 is Y ×
        // 10000 + 615.
        val day = next[Calendar.YEAR] * 10000 + (next[Calendar.MONTH] + 1) * 100
        listOf(day + 15, day + 16).forEach { att.binding.vCalendar.findViewWithTag<TextView>(it).performClick() }
        att.binding.btnGo.performClick()
        // The go button shows the chosen tags as a list in a toast.
        assertEquals("[${day + 15}, ${day + 16}]", ShadowToast.getTextOfLatestToast())
        att.binding.etStar.setText("${day + 15}")
        att.binding.etEnd.setText("${day + 16}")
        att.binding.etRang.setText("300")
        att.binding.btnSava.performClick()
        // The attendance draft is stored on the server with type "20".
        idleUntilServer { server.works.values.any { it.type == "20" } }
        main.pause().resume()
        idleUntil { work.text(R.id.tv_draft_num) == "1" }
        val sent = server.works.values.single().fields
        // The server's fields hold the chosen days joined by a comma, start and end as typed,
        // range "300" and an empty title.
        assertEquals(listOf("${day + 15},${day + 16}", "${day + 15}", "${day + 16}", "300", ""),
            listOf("attendance_time", "start_time", "end_time", "attendance_range", "title").map { sent[it] })
        work.findViewById<View>(R.id.c_draft).performClick()
        val files = open(main.get(), FilesActivity::class.java)
        idleUntil { row(files, R.id.rv_files, "考勤") != null }
        row(files, R.id.rv_files, "考勤")!!.performClick()
        val details = open(files, AttendanceDetailsActivity::class.java)
        // Opening the row passes the work's server id under "invId".
        assertEquals("${server.works.values.single().id}", details.intent.getStringExtra("invId"))
    }
}
