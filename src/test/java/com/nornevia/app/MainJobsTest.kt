/*
 * Robolectric tests of the main screen: bottom bar tabs and their pages, the 办事 badge count, the
 * organisation picker on reselect, the message centre rows, and one-to-one and group chats. Each
 * test builds its data through org(), which signs users in, creates an organisation and joins
 * members by invitation code. org() records each phone's user id in ids, which later intents and
 * sends use. post() talks to the server as whichever user signIn set last, so signing in as
 * another user in mid-test changes who acts. Screens are started afresh to check what they load,
 * and the looper is idled until views show the expected state.
 */
package com.nornevia.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.kittinunf.fuel.Fuel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nornevia.app.logic.vals.Inv
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.chat.ChatFragment
import com.nornevia.app.ui.contact.CtoCActivity
import com.nornevia.app.ui.contact.OrgMsgActivity
import com.nornevia.app.ui.contract.ContractFragment
import com.nornevia.app.ui.invite.InvBackDetailsActivity
import com.nornevia.app.ui.invite.InvHandleActivity
import com.nornevia.app.ui.room.RoomFragment
import com.nornevia.app.ui.work.WorkFragment
import com.nornevia.app.ui.work.target.TargetDetailsActivity
import com.nornevia.app.unit.Units
import nl.joery.animatedbottombar.AnimatedBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MainJobsTest : AppTest() {
    /**
     * The display name used on screens is 用户 plus a phone's last four digits, for example 用户0001
     * for a.
     */
    private val a = "13800000001"
    private val b = "13800000002"
    private val c = "13800000003"
    /**
     * Fragment tags, not in bar order: the loop below shows that index 1 is 办事 and index 2 is 书房.
     */
    private val tabs = listOf("聊天", "书房", "办事", "合约")
    private val ids = mutableMapOf<String, String>() // phone -> user id, filled by org()

    @Test
    fun tabsShowTheirPagesOnceAndTheLastTabIsRestored() {
        org(a, "甲组织"); signIn(a)
        val main = start(MainActivity::class.java)
        val fm = main.supportFragmentManager
        idleUntil { fm.findFragmentByTag("聊天")?.isVisible == true }
        val chat = fm.findFragmentByTag("聊天")!!
        assertTrue(chat is ChatFragment)
        // Selecting 书房, 办事 and then 合约 must each time leave exactly one page visible.
        for ((i, tag) in listOf(2 to "书房", 1 to "办事", 3 to "合约")) {
            bar(main).selectTabAt(i)
            idleUntil { fm.findFragmentByTag(tag)?.isVisible == true }
            assertEquals(listOf(tag), tabs.filter { fm.findFragmentByTag(it)?.isVisible == true })
        }
        assertTrue(fm.findFragmentByTag("书房") is RoomFragment && fm.findFragmentByTag("办事") is WorkFragment)
        // With no contracts, the 合约 page shows its empty text.
        assertTrue("暂无合约" in texts((fm.findFragmentByTag("合约") as ContractFragment).requireView()))
        val fresh = start(MainActivity::class.java).supportFragmentManager // 合约, the last tab, is not restored
        idleUntil { fresh.findFragmentByTag("聊天")?.isVisible == true }
        // A fresh MainActivity creates only the 聊天 page and none of the others ahead of time.
        assertEquals(listOf("聊天"), fresh.fragments.map { it.tag }.filter { it in tabs })
        bar(main).selectTabAt(0)
        idleUntil { chat.isVisible }
        // Back on 聊天, the first fragment instance is reused and all four pages are kept, so each
        // page is created once.
        assertSame(chat, fm.findFragmentByTag("聊天"))
        assertEquals(listOf("聊天", "书房", "办事", "合约"), fm.fragments.map { it.tag }.filter { it in tabs })
        // After selecting 办事, a new MainActivity opens with index 1 selected, unlike 合约 above.
        bar(main).selectTabAt(1)
        val next = start(MainActivity::class.java)
        idleUntil { next.supportFragmentManager.findFragmentByTag("办事")?.isVisible == true }
        assertEquals(1, bar(next).selectedIndex)
    }

    @Test
    fun recreatedMainScreenKeepsOnePageATab() {
        org(a, "甲组织"); signIn(a)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        bar(main.get()).selectTabAt(1)
        idleUntil { main.get().supportFragmentManager.findFragmentByTag("办事")?.isVisible == true }
        // Recreating after picking 办事 must not add a second copy of a page: only 聊天 and 办事 exist
        // afterwards.
        main.recreate()
        val fm = main.get().supportFragmentManager
        idleUntil { fm.findFragmentByTag("办事")?.isVisible == true }
        assertEquals(listOf("聊天", "办事"), fm.fragments.map { it.tag }.filter { it in tabs })
        bar(main.get()).selectTabAt(0)
        idleUntil { fm.findFragmentByTag("聊天")?.isVisible == true }
        assertEquals(listOf("聊天"), tabs.filter { fm.findFragmentByTag(it)?.isVisible == true })
    }

    @Test
    fun workBadgeCountsLaunchedAndHandlingElseTotal() {
        val id = org(a, "甲组织", b)
        signIn(a)
        // With only a draft, nothing is launched or handled, so the badge falls back to the total.
        post("/Target/targetDraft", "organization_id" to id, "content" to "草稿")
        assertEquals("1", badge()) // launch and handling 0: total (the draft)
        post("/Target/addTarget", "organization_id" to id, "content" to "我的目标")
        signIn(b)
        val t = post("/Target/addTarget", "organization_id" to id, "content" to "他的目标")["target_id"].asString
        // B names A, by A's user id, as assistant on B's target, which counts for A as handling.
        post("/Target/addAssistValue", "target_id" to t, "ids" to ids[a])
        signIn(a)
        assertEquals("2", badge()) // launched 1 + handling 1, not total 3
    }

    @Test
    fun reselectingATabSwitchesOrganisationThroughThePicker() {
        // B owns 乙组织 with A as a member, and A then owns 甲组织 alone, so A belongs to two
        // organisations.
        val other = org(b, "乙组织", a)
        org(a, "甲组织"); signIn(a)
        val main = start(MainActivity::class.java)
        // activity_main selects no tab at start: the first tap selects 聊天, the second reselects it.
        bar(main).selectTabAt(0)
        bar(main).selectTabAt(0)
        // The second tap opens a loading dialog, which the picker replaces once the organisations
        // load.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue("正在加载中" in texts(loading.window!!.decorView))
        idleUntil { ShadowDialog.getLatestDialog() != loading }
        assertFalse(loading.isShowing)
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_org)
        // Each organisation gives two texts, role and name and then member count: 乙组织 has B and A,
        // so 2人; 甲组织 has only A, so 1人.
        assertEquals(listOf("[个人] 乙组织", "2人", "[管理] 甲组织", "1人"), texts(rv))
        // Picking 乙组织 starts a new MainActivity and finishes this one.
        rv.getChildAt(0).performClick()
        val next = follow(main) as MainActivity
        assertTrue(main.isFinishing)
        idleUntil { next.findViewById<TextView>(R.id.tv_org_name)?.text == "乙组织" }
        bar(next).selectTabAt(1)
        idleUntil { next.supportFragmentManager.findFragmentByTag("办事")?.isVisible == true }
        assertEquals("乙组织", next.findViewById<TextView>(R.id.tv_room_nick).text)
        assertEquals(View.GONE, next.findViewById<View>(R.id.org_set).visibility) // not a manager there
        // The saved values follow the picked id: the group id is org plus the id, and num is
        // 100000 plus the id, so id 7 gives 100007.
        assertEquals("org$other", Units.getData(Org.groupId))
        assertEquals("${100000 + other.toInt()}", Units.getData(Org.num))
    }

    @Test
    fun pickerIsShownOnlyForMoreThanOneOrganisation() {
        org(a, "甲组织"); signIn(a)
        val main = start(MainActivity::class.java)
        bar(main).selectTabAt(1)
        bar(main).selectTabAt(1)
        // With one organisation, the loading dialog closes and stays the latest dialog, so no
        // picker was shown.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        idleUntil { !loading.isShowing }
        assertSame(loading, ShadowDialog.getLatestDialog())
    }

    @Test
    fun messageCentreListsChatsWithoutTheOrganisationGroupAndOpensThem() {
        val id = org(a, "甲组织", b)
        signIn(a)
        // A sends to B directly and to the organisation group, whose id is org plus the
        // organisation id.
        send("在吗", ids[b])
        send("通知", null, "org$id")
        signIn(b)
        val main = start(MainActivity::class.java)
        val (rows, inv, out) = listOf(R.id.rv_conversation, R.id.rv_new_inv, R.id.rv_out).map { main.findViewById<RecyclerView>(it) }
        idleUntil { rows.childCount > 0 }
        assertEquals("甲组织", main.findViewById<TextView>(R.id.tv_org_name).text)
        assertEquals(listOf("用户0001", "刚刚", "1"), texts(rows)) // the organisation's group is not a row
        // The row opens B's chat with A, which must show A's message.
        rows.getChildAt(0).performClick()
        val ctoc = follow(main)
        assertTrue(ctoc is CtoCActivity)
        idleUntil { "在吗" in texts(ctoc.findViewById(R.id.rv_ctc)) }
        // c_org opens the organisation group chat.
        main.findViewById<View>(R.id.c_org).performClick()
        assertEquals(OrgMsgActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Waits for B's pending invitation row and for the receipts list to have its adapter.
        idleUntil { inv.childCount > 0 && out.adapter != null }
        // The invitation row names 用户0001, A's display name, as the sender.
        assertEquals(listOf("用户0001邀请你加入[甲组织]", "[甲组织]", ""), texts(inv))
        inv.getChildAt(0).performClick()
        assertEquals(InvHandleActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(0, out.adapter!!.itemCount) // 回执 holds only the cards B sent
    }

    @Test
    fun targetRowOpensItsDetailsAndReceiptsAreTheSentCards() {
        val id = org(a, "甲组织", b)
        signIn(a)
        val t = post("/Target/addTarget", "organization_id" to id, "content" to "我的目标")["target_id"].asString
        // A message to target plus the target id makes that target a conversation row titled with
        // its content.
        send("周五交", null, "target$t")
        val main = start(MainActivity::class.java)
        val (rows, out) = listOf(R.id.rv_conversation, R.id.rv_out).map { main.findViewById<RecyclerView>(it) }
        idleUntil { rows.childCount > 0 && out.childCount > 0 }
        assertEquals("我的目标", texts(rows)[0])
        rows.getChildAt(0).performClick()
        val details = shadowOf(main).nextStartedActivity
        assertEquals(TargetDetailsActivity::class.java.name, details.component!!.className)
        // The details screen gets the conversation's group id as its extra.
        assertEquals("target$t", details.getStringExtra(Org.groupId))
        assertEquals("[邀请函回执]", texts(out)[0])
        out.getChildAt(0).performClick()
        val back = shadowOf(main).nextStartedActivity
        assertEquals(InvBackDetailsActivity::class.java.name, back.component!!.className)
        // The receipt row stands for the stub server's only card, the one org() made, and passes
        // that card's id.
        assertEquals("${server.cards.values.single().id}", back.getStringExtra(Inv.id))
    }

    @Test
    fun oneToOneChatSendsShowsRepliesAndHistory() {
        val id = org(a, "甲组织", b, c)
        signIn(a)
        val chat = ctoc(b)
        assertEquals("用户0002", chat.findViewById<TextView>(R.id.tv_title).text)
        type(chat, "你好")
        idleUntil { "你好" in texts(chat.findViewById(R.id.rv_ctc)) }
        // Each message gives three texts: the time, the sender's id and the content.
        assertEquals(listOf("刚刚", ids[a], "你好"), texts(chat.findViewById(R.id.rv_ctc)))
        assertEquals("", chat.findViewById<EditText>(R.id.inputText).text.toString())
        signIn(c)
        send("打扰", ids[a]) // another sender's message and a group message stay out of A's chat with B
        signIn(b)
        send("群里", null, "org$id")
        type(ctoc(a), "收到") // B's screen; A's open screen hears it
        idleUntil { "收到" in texts(chat.findViewById(R.id.rv_ctc)) }
        // Filtering to the four test texts leaves only the two messages between A and B, in order.
        assertEquals(listOf("你好", "收到"), texts(chat.findViewById(R.id.rv_ctc)).filter { it in listOf("你好", "收到", "打扰", "群里") })
        signIn(a)
        val again = ctoc(b)
        // Six texts are two messages of three texts each, loaded from history when the chat is
        // opened again.
        idleUntil { texts(again.findViewById(R.id.rv_ctc)).size == 6 }
        assertEquals(listOf("你好", "收到"), texts(again.findViewById(R.id.rv_ctc)).filter { it == "你好" || it == "收到" })
    }

    @Test
    fun openChatKeepsTheTypedTextSkipsNonTextAndHearsNothingOnceClosed() {
        org(a, "甲组织", b)
        signIn(a)
        // Built by hand, so the screen can be destroyed further down.
        val screen = Robolectric.buildActivity(CtoCActivity::class.java,
            Intent().putExtra(User.id, ids[b]).putExtra(User.name, "用户0002")).setup()
        val chat = screen.get()
        // Typed but not sent; an incoming message must not clear it.
        chat.findViewById<EditText>(R.id.inputText).setText("未发完")
        signIn(b)
        // A message with no text from B adds no row, so the count is still 1 after the text
        // arrives.
        send(null, ids[a])
        send("在吗", ids[a])
        idleUntil { "在吗" in texts(chat.findViewById(R.id.rv_ctc)) }
        assertEquals(1, chat.binding.rvCtc.adapter!!.itemCount)
        assertEquals("未发完", chat.findViewById<EditText>(R.id.inputText).text.toString())
        // Once destroyed, the screen takes no further messages, so the count stays at 1.
        screen.destroy()
        send("还在吗", ids[a])
        assertEquals(1, chat.binding.rvCtc.adapter!!.itemCount)
    }

    @Test
    fun organisationGroupChatSendsAndShowsHistory() {
        val id = org(a, "甲组织", b)
        send("大家好", null, "org$id") // from B
        signIn(a)
        val main = start(MainActivity::class.java)
        idleUntil { main.findViewById<View>(R.id.c_org) != null }
        main.findViewById<View>(R.id.c_org).performClick()
        val group = follow(main)
        assertEquals("甲组织", group.findViewById<TextView>(R.id.tv_title).text)
        idleUntil { "大家好" in texts(group.findViewById(R.id.rv_msg)) }
        type(group, "开会")
        idleUntil { "开会" in texts(group.findViewById(R.id.rv_msg)) }
        // A second group screen loads the earlier messages from history.
        val again = start(OrgMsgActivity::class.java)
        idleUntil { "开会" in texts(again.findViewById(R.id.rv_msg)) }
        assertEquals(listOf("大家好", "开会"), texts(again.findViewById(R.id.rv_msg)).filter { it == "大家好" || it == "开会" })
    }

    @Test
    fun emptyTextIsNotSent() {
        org(a, "甲组织", b)
        // org() leaves B signed in, so these are B's chat with A and the group chat; an empty send
        // must add no row to either.
        for ((screen, list) in listOf(ctoc(a) to R.id.rv_ctc, start(OrgMsgActivity::class.java) to R.id.rv_msg)) {
            type(screen, "")
            idleUntil { true } // one pass of the main looper
            assertEquals(0, screen.findViewById<RecyclerView>(list).adapter!!.itemCount)
        }
    }

    private fun bar(main: Activity) = main.findViewById<AnimatedBottomBar>(R.id.bottom_bar)

    /**
     * Starts a new MainActivity and returns the text of the 办事 tab's badge once it has one.
     */
    private fun badge(): String? {
        val main = start(MainActivity::class.java)
        var text: String? = null
        // also keeps the text read in the condition, so the wait and the result come from the same
        // read.
        idleUntil { bar(main).tabs[1].badge?.text?.also { text = it } != null }
        return text
    }

    /** The 1:1 chat with [phone]'s user, opened as the message centre opens it. */
    private fun ctoc(phone: String) = start(CtoCActivity::class.java,
        Intent().putExtra(User.id, ids[phone]).putExtra(User.name, "用户" + phone.takeLast(4)))

    private fun type(screen: Activity, text: String) {
        screen.findViewById<EditText>(R.id.inputText).setText(text)
        screen.findViewById<Button>(R.id.send).performClick()
    }

    /** The reply's data, the request made with the signed-in user's token. */
    private fun post(path: String, vararg p: Pair<String, Any?>): JsonObject {
        // The pairs go as request parameters; r.get() throws if the request failed, which fails
        // the test.
        val (_, _, r) = Fuel.post(path, p.toList()).responseString()
        // A reply without data gives an empty object.
        return JsonParser.parseString(r.get()).asJsonObject.getAsJsonObject("data") ?: JsonObject()
    }

    /** [owner] creates organisation [name] and [members] join it by its code; returns its id, signed in as the last. */
    private fun org(owner: String, name: String, vararg members: String): String {
        signIn(owner)
        // The owner's id is recorded for later intents and sends, like each member's below.
        ids[owner] = Units.getData(User.id)
        val id = post("/Organization/addOrganizations", "name" to name)["organization_id"].asString
        // One invitation card is made for the organisation; each member answers its code and then
        // posts a receipt for that card.
        val card = post("/study/invitationCode", "organization_id" to id, "type" to "10")
        for (m in members) {
            signIn(m)
            ids[m] = Units.getData(User.id)
            post("/response/invitation", "code" to card["code"].asString)
            post("/user/receipt", "status" to "20", "invitationcard_id" to card["id"].asString)
        }
        return id
    }
}
