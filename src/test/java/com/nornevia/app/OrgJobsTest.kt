/*
 * Drives the organisation features through the app's screens with Robolectric. Each test first
 * builds server-side state by phone number through OrgRep and InvRep, then clicks through the
 * activities. owner and member set up ownership and membership, and each ends by signing in, so
 * whoever was signed in last is the account the started screens act as. tab, tap, input and
 * pickResult find views by the text they show and walk the screens that follow. Most tests check
 * both what a screen shows and what the repositories read back afterwards.
 */
package com.nornevia.app

import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornevia.app.logic.network.InvRep
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.contact.CtoCActivity
import com.nornevia.app.ui.invite.InviteClassActivity
import com.nornevia.app.ui.room.MyOrgActivity
import com.nornevia.app.ui.setinorg.SetInOrgActivity
import com.nornevia.app.ui.setinorg.SetOrgInfoActivity
import com.nornevia.app.ui.work.org.OrgManagementActivity
import com.nornevia.app.unit.Units
import com.yuyh.library.imgsel.ui.ISListActivity
import nl.joery.animatedbottombar.AnimatedBottomBar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/** The organisation jobs (issue 7), each from its start screen against the stand-in server. */
class OrgJobsTest : AppTest() {
    private val a = "13800000001" // shown in the organisation as 用户0001
    private val b = "13800000002" // 用户0002

    @Test
    fun createOrganisation() {
        // a must be signed in before MainActivity starts so the study room opens with a's session.
        signIn(a)
        val main = start(MainActivity::class.java)
        // The create icon sits on the 书房 tab. Clicking it starts the creation screen, which follow
        // then hands back.
        tab(main, "书房").findViewById<View>(R.id.iv_newTeam).performClick()
        val create = follow(main)
        create.findViewById<EditText>(R.id.et_className).setText("星火")
        create.findViewById<View>(R.id.btn_new).performClick()
        // The cast fails the test if creation leads anywhere other than MainActivity.
        val home = follow(create) as MainActivity
        // The popup shown after creation offers to invite members. Its button must start
        // InviteClassActivity, read from home's next started intent.
        tap(dialog(), "去邀请成员")
        assertEquals(InviteClassActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        val work = tab(home, "办事")
        assertEquals("星火", text(work, R.id.tv_room_nick))
        // Once an organisation exists, all four cards on the 办事 tab are visible and the
        // no-organisation block is hidden.
        for (id in listOf(R.id.cv_file, R.id.cv_work, R.id.user_set, R.id.org_set)) assertEquals(View.VISIBLE, work.findViewById<View>(id).visibility)
        assertEquals(View.GONE, work.findViewById<View>(R.id.c_no_org).visibility)
    }

    @Test
    fun joinWithInvitationCode() {
        // a creates 星火, and only its invitation code is kept for b to type in.
        val code = owner(a, "星火")
        signIn(b)
        val main = start(MainActivity::class.java)
        tab(main, "书房").findViewById<View>(R.id.iv_caogao).performClick()
        val add = follow(main)
        add.findViewById<EditText>(R.id.et_code).setText(code)
        add.findViewById<View>(R.id.bt_code).performClick()
        val inv = follow(add)
        // The invitation screen fills in the organisation name, in brackets, only once its reply
        // arrives, so the test waits before confirming.
        idleUntil { "[星火]" in text(inv, R.id.tv_text_content) }
        inv.findViewById<View>(R.id.bt_ok).performClick()
        val work = tab(follow(inv) as MainActivity, "办事")
        assertEquals("星火", text(work, R.id.tv_room_nick))
        assertEquals(View.VISIBLE, work.findViewById<View>(R.id.cv_work).visibility)
        // The count of 2 is owner a plus the new member b. single() also fails if b belonged to
        // any other organisation.
        assertEquals(2, await(OrgRep.getMyOrg()).data.single().num)
    }

    @Test
    fun switchOrganisation() {
        // a owns 星火 while b owns 远航 and then joins 星火 with a's code. member signs in last, so b is
        // the account used below.
        val code = owner(a, "星火")
        owner(b, "远航")
        member(b, code)
        val main = start(MainActivity::class.java)
        tab(main, "书房").findViewById<View>(R.id.myOrg).performClick()
        val list = follow(main)
        idleUntil { "[管理] 远航" in texts(list.window.decorView) }
        // Each organisation gives two texts, its role label with name and then its member count: b
        // is a plain member of 星火 with 2 people and manager of 远航 with 1.
        assertEquals(listOf("[个人] 星火", "2人", "[管理] 远航", "1人"), texts(list.findViewById(R.id.rv_org)))
        // Tapping the row switches b's current organisation and returns to MainActivity, which
        // must then show 远航 and the manager-only org_set row.
        tap(list.window.decorView, "[管理] 远航")
        val work = tab(follow(list) as MainActivity, "办事")
        assertEquals("远航", text(work, R.id.tv_room_nick))
        assertEquals(View.VISIBLE, work.findViewById<View>(R.id.org_set).visibility)
    }

    @Test
    fun profileInOrganisation() {
        owner(a, "星火")
        val main = start(MainActivity::class.java)
        tab(main, "办事").findViewById<View>(R.id.user_set).performClick()
        val set = follow(main)
        // The profile is loaded after the screen opens. 用户0001 is the name a gets when it has
        // never set one.
        idleUntil { text(set, R.id.tv_name) == "用户0001" }
        assertEquals(a, text(set, R.id.tv_phone))
        // Each pair is the row to tap and the value typed into the popup it opens. input confirms
        // each popup before the next row is tapped.
        val values = listOf(R.id.name to "小明", R.id.phone to "13900000009", R.id.ps to "负责财务")
        for ((row, value) in values) {
            set.findViewById<View>(row).performClick()
            input(value)
        }
        // The test waits until every new value shows before starting a second screen, so the
        // reread sees the saved values.
        idleUntil { texts(set.window.decorView).containsAll(values.map { it.second }) }
        val again = start(SetInOrgActivity::class.java)
        // The reopened screen must load all three values from the server. The note value is
        // expected in the view with id c_no_org.
        idleUntil { listOf(R.id.tv_name, R.id.tv_phone, R.id.c_no_org).map { text(again, it) } == values.map { it.second } }
    }

    @Test
    fun leaveOrganisation() {
        // member signs b in last, so b is the one who leaves a's organisation.
        member(b, owner(a, "星火"))
        val set = start(SetInOrgActivity::class.java)
        set.findViewById<View>(R.id.btn_out_org).performClick()
        tap(dialog(), "确定")
        val work = tab(follow(set) as MainActivity, "办事")
        // With no organisation, the name is empty, the work card hidden, the no-organisation block
        // shown, and the server lists nothing for b.
        assertEquals("", text(work, R.id.tv_room_nick))
        assertEquals(View.GONE, work.findViewById<View>(R.id.cv_work).visibility)
        assertEquals(View.VISIBLE, work.findViewById<View>(R.id.c_no_org).visibility)
        assertTrue(await(OrgRep.getMyOrg()).data.isEmpty())
    }

    @Test
    fun organisationSettings() {
        owner(a, "星火")
        val main = start(MainActivity::class.java)
        tab(main, "办事").findViewById<View>(R.id.org_set).performClick()
        val manage = follow(main)
        assertTrue(manage is OrgManagementActivity)
        manage.findViewById<View>(R.id.org_set).performClick()
        val set = follow(manage)
        idleUntil { text(set, R.id.tv_orgName) == "星火" }
        // Each row opens a text popup that input fills and confirms.
        for ((row, value) in listOf(R.id.orgName to "燎原", R.id.Abbreviation to "燎", R.id.address to "杭州", R.id.orgPs to "一起做事")) {
            set.findViewById<View>(row).performClick()
            input(value)
        }
        set.findViewById<View>(R.id.type).performClick()
        // 企业 is read back below as organizationtype_id 2, and 需要验证 as is_review "NeedPermission".
        tap(dialog(), "企业")
        set.findViewById<View>(R.id.shenhe).performClick()
        tap(dialog(), "需要验证")
        // the logo from the camera (request 1, one path), then from the album (request 2, a list)
        set.findViewById<View>(R.id.icon).performClick()
        tap(dialog(), "拍照")
        // pickResult returns the file the camera screen wrote. The icon URL saved on the server
        // must then serve exactly those bytes.
        val camera = pickResult(set)
        idleUntil { icon().isNotEmpty() }
        assertArrayEquals(File(camera).readBytes(), URL(icon()).readBytes())
        val album = File(set.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "logo.png")
        // An 8×8 PNG is written into the app's pictures folder so the album list has a file to
        // offer.
        album.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        set.findViewById<View>(R.id.icon).performClick()
        tap(dialog(), "相册")
        // The album result must be the path of that file.
        assertEquals(album.path, pickResult(set))
        idleUntil { URL(icon()).readBytes().contentEquals(album.readBytes()) }
        // All edits are checked in one server read. The test loops until the last of them has
        // landed.
        idleUntil { await(OrgRep.getOrgInfo()).data.run { name == "燎原" && abbreviation == "燎" && address == "杭州" && Introduction_content == "一起做事" && organizationtype_id == 2 && is_review == "NeedPermission" } }
        val again = start(SetOrgInfoActivity::class.java)
        idleUntil { text(again, R.id.tv_orgName) == "燎原" }
        // The reopened screen shows each saved value. The introduction is expected in the view
        // with id cNoOrg.
        assertEquals(listOf("燎", "企业", "杭州", "需要验证", "一起做事"),
            listOf(R.id.tv_Abbreviation, R.id.tv_type, R.id.tv_address, R.id.tv_shenhe, R.id.cNoOrg).map { text(again, it) })
    }

    @Test
    fun joinModeValuesReadBack() {
        owner(a, "星火")
        // Each triple is the option tapped, the is_review value the server must store, and the
        // label shown on reopening. The option 自由 reads back as 自由加入.
        for ((pick, value, label) in listOf(Triple("禁止加群", "DisableApply", "禁止加群"), Triple("自由", "FreeAccess", "自由加入"),
                Triple("需要验证", "NeedPermission", "需要验证"))) {
            val set = start(SetOrgInfoActivity::class.java)
            // The current mode must be loaded before it is changed, or the reopen check could see
            // a stale label.
            idleUntil { text(set, R.id.tv_shenhe).isNotEmpty() }
            set.findViewById<View>(R.id.shenhe).performClick()
            tap(dialog(), pick)
            idleUntil { await(OrgRep.getOrgInfo()).data.is_review == value }
            val again = start(SetOrgInfoActivity::class.java)
            idleUntil { text(again, R.id.tv_shenhe) == label }
        }
    }

    @Test
    fun dissolveOrganisation() {
        owner(a, "星火")
        val set = start(SetOrgInfoActivity::class.java)
        set.findViewById<View>(R.id.zhuxiao).performClick()
        tap(dialog(), "确定")
        val work = tab(follow(set) as MainActivity, "办事") // opened once the reply is saved
        // After dissolution the saved organisation id is the string "0" and the work tab shows no
        // name.
        assertEquals(listOf("0", ""), listOf(Units.getData(Org.id), text(work, R.id.tv_room_nick)))
        assertEquals(View.VISIBLE, work.findViewById<View>(R.id.c_no_org).visibility)
        assertEquals(View.GONE, work.findViewById<View>(R.id.org_set).visibility)
        val list = start(MyOrgActivity::class.java)
        val rv = list.findViewById<RecyclerView>(R.id.rv_org)
        // The adapter is set only once the list reply arrives, so an item count of 0 means the
        // server returned no organisations.
        idleUntil { rv.adapter != null }
        assertEquals(0, rv.adapter!!.itemCount)
    }

    @Test
    fun transferOwner() {
        member(b, owner(a, "星火"))
        // member left b signed in. The transfer must be made as the owner, a.
        signIn(a)
        val manage = start(OrgManagementActivity::class.java)
        manage.findViewById<View>(R.id.man7).performClick()
        val transfer = follow(manage)
        idleUntil { "用户0002" in texts(transfer.window.decorView) }
        assertTrue("用户0001" in texts(transfer.window.decorView))
        tap(transfer.window.decorView, "用户0002")
        tap(dialog(), "确定")
        // Confirming the transfer closes the transfer screen at once.
        assertTrue(transfer.isFinishing)
        // a's role type goes from 1 (owner, as the next test checks) to 2 once the server has
        // applied the transfer.
        idleUntil { await(OrgRep.getMyOrg()).data.single().type == 2 }
        signIn(b)
        val list = start(MyOrgActivity::class.java)
        // b then sees 星火 under its manager label.
        idleUntil { "[管理] 星火" in texts(list.window.decorView) }
    }

    @Test
    fun transferRefusedOrUnsentKeepsOwner() {
        member(b, owner(a, "星火"))
        signIn(a)
        val transfer = follow(start(OrgManagementActivity::class.java).also { it.findViewById<View>(R.id.man7).performClick() })
        idleUntil { "用户0002" in texts(transfer.window.decorView) }
        tap(transfer.window.decorView, "用户0002")
        tap(dialog(), "取消")
        // Cancelling leaves the screen open and a's type at 1.
        assertFalse(transfer.isFinishing)
        assertEquals(1, await(OrgRep.getMyOrg()).data.single().type)
        tap(transfer.window.decorView, "用户0002")
        // A confirmation run inside failing must still leave a as owner, type 1.
        failing { tap(dialog(), "确定") }
        assertEquals(1, await(OrgRep.getMyOrg()).data.single().type)
    }

    @Test
    fun orgSetRowOnlyForManager() {
        member(b, owner(a, "星火"))
        // The member b must not see org_set, but the owner a must. Each account signs in before
        // its own MainActivity starts.
        for ((phone, shown) in listOf(b to View.GONE, a to View.VISIBLE)) {
            signIn(phone)
            val work = tab(start(MainActivity::class.java), "办事")
            assertEquals("星火", text(work, R.id.tv_room_nick))
            assertEquals(shown, work.findViewById<View>(R.id.org_set).visibility)
        }
    }

    @Test
    fun membersAndProfiles() {
        val code = owner(a, "星火")
        // a's id is read while a is still signed in, before member switches the session to b.
        val aId = Units.getData(User.id)
        member(b, code)
        val main = start(MainActivity::class.java)
        tab(main, "办事").findViewById<View>(R.id.c_books).performClick()
        val members = follow(main)
        // The member list fills in only after its reply arrives.
        idleUntil { "用户0001" in texts(members.window.decorView) }
        tap(members.window.decorView, "用户0001")
        val info = follow(members)
        idleUntil { text(info, R.id.tv_name) == "用户0001" }
        assertEquals(a, text(info, R.id.tv_phone))
        info.findViewById<View>(R.id.btn_msg).performClick()
        val chat = follow(info) as CtoCActivity
        // The chat screen must open on a's user id and name.
        assertEquals(aId, chat.userId)
        assertEquals("用户0001", chat.userName)
    }

    // ---- helpers

    /** Signs [phone] in as the owner of a new organisation [name], saved as the current one; returns its invitation code. */
    private fun owner(phone: String, name: String): String {
        // owner signs in again after newClass so the session picks up the organisation just
        // created, and getInvitation acts on it.
        signIn(phone)
        await(OrgRep.newClass(name, ""))
        signIn(phone)
        // "10" is passed to getInvitation unchanged, and only the code of its reply is kept.
        return await(InvRep.getInvitation("10")).data.code
    }

    /** Signs [phone] in and makes it a member through [code], saved as its current organisation. */
    private fun member(phone: String, code: String) {
        signIn(phone)
        // The id in addOrg's reply goes to handleInv as a string together with "20". Both requests
        // finish before the final sign-in.
        await(InvRep.handleInv("20", await(OrgRep.addOrg(code)).data.id.toString()))
        signIn(phone)
    }

    /**
     * The icon URL is fetched afresh on each call, so idleUntil loops see the upload once it
     * lands.
     */
    private fun icon() = await(OrgRep.getOrgInfo()).data.icon_image

    /** Selects the bottom-bar tab [title] of [main] and returns that tab's fragment view. */
    private fun tab(main: MainActivity, title: String): View {
        // The tab index is looked up by title. indexOfFirst gives -1 if no title matches.
        main.findViewById<AnimatedBottomBar>(R.id.bottom_bar).run { selectTabAt(tabs.indexOfFirst { it.title == title }) }
        // An always-true condition only lets pending work run once before the fragment is looked
        // up.
        idleUntil { true }
        // Fragments are tagged with their tab's title, and !! fails the test if that tab's
        // fragment isn't there.
        return main.supportFragmentManager.findFragmentByTag(title)!!.requireView()
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Searches depth first and returns the first match in preorder, starting with v itself, or
     * null if nothing matches.
     */
    private fun find(v: View, p: (View) -> Boolean): View? = if (p(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }

    /** Clicks the view showing [text] under [root], or the nearest of its parents that takes clicks. */
    private fun tap(root: View, text: String) {
        // The error lists every text under root, to show what was on screen instead.
        var v = find(root) { it is TextView && it.text.toString() == text } ?: error("no \"$text\" in ${texts(root)}")
        // Labels inside list rows usually have no listener of their own, so the click goes to the
        // first parent that has one.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /** Types [value] into the latest input popup and confirms it. */
    private fun input(value: String) {
        (find(dialog()) { it is EditText } as EditText).setText(value)
        // Each input popup is confirmed through its 确定 button.
        tap(dialog(), "确定")
    }

    /** Runs the picker [from] started (the camera, or the album where the file is tapped), hands its result back; returns the picked path. */
    private fun pickResult(from: Activity): String {
        // The camera screen has already set its result. The album list, ISListActivity, first
        // needs a tap on an item that has a content description.
        val picker = follow(from)
        if (picker is ISListActivity) find(picker.window.decorView) { it.contentDescription != null }!!.performClick()
        val result = shadowOf(picker).resultIntent
        // The picker's code and intent are delivered to from's result handler, as when the picker
        // finishes.
        shadowOf(from).receiveResult(picker.intent, shadowOf(picker).resultCode, result)
        // The camera answers with one path under "result", and the album with a list whose first
        // entry is taken.
        return result.getStringExtra("result") ?: result.getStringArrayListExtra("result")!![0]
    }
}
