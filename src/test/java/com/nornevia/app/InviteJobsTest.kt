/*
 * Drives the invitation screens end to end under Robolectric against StubServer. Tests switch
 * between the two phone accounts with signIn, build state through newOrg, invite and answer, then
 * start or follow activities and read their views. Helpers at the bottom wait for RecyclerView
 * rows, search view trees and decode QR bitmaps with ZXing. Every test begins from the server
 * state that AppTest resets, so it signs in before any call that needs a token, and b's user code
 * is read right after b signs in, before a does.
 */
package com.nornevia.app

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.nornevia.app.logic.model.invitation.MyInvBean
import com.nornevia.app.logic.network.InvRep
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.logic.vals.Inv
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.invite.InvAdapter
import com.nornevia.app.ui.invite.InvBackDetailsActivity
import com.nornevia.app.ui.invite.InvHandleActivity
import com.nornevia.app.ui.invite.InviteBackListActivity
import com.nornevia.app.ui.invite.InviteByCodeActivity
import com.nornevia.app.ui.invite.InviteByErActivity
import com.nornevia.app.ui.invite.InviteByNumberActivity
import com.nornevia.app.ui.invite.InviteClassActivity
import com.nornevia.app.ui.invite.InviteListActivity
import com.nornevia.app.ui.room.org.AddOrgActivity
import com.nornevia.app.ui.room.org.CreateOrgActivity
import com.nornevia.app.unit.Units
import nl.joery.animatedbottombar.AnimatedBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * QR images are read back from the screens, which needs Android's own drawing (native graphics). That makes this
 * class a sandbox of its own, with its own stand-in server.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InviteJobsTest : AppTest() {
    /**
     * The assertions expect this account to appear as 用户0001, even when b signed in first.
     */
    private val a = "13800000001"
    private val b = "13800000002"

    @Test
    fun inviteWithCode() {
        signIn(a); newOrg("星火班")
        val main = room()
        // iv_jingban on the 书房 tab starts the class invitation screen, which follow then opens
        // from its intent.
        main.findViewById<View>(R.id.iv_jingban).performClick()
        val cls = follow(main)
        assertEquals("星火班", cls.findViewById<TextView>(R.id.tvOrgName).text.toString())
        cls.findViewById<View>(R.id.invitCode).performClick()
        val inv = follow(cls)
        // The code arrives from the server after the screen starts, so the test waits until it is
        // shown.
        idleUntil { text(inv, R.id.tv_code).isNotEmpty() }
        // The link is base plus /invite/ plus the code; a code of ABC234 gives
        // $base/invite/ABC234.
        val code = text(inv, R.id.tv_code); val url = "$base/invite/$code"
        assertEquals(listOf("用户0001,", "邀请你加入[星火班],与我们携手同行", url),
            listOf(text(inv, R.id.tv_name), text(inv, R.id.tv_inv_bycode_content), text(inv, R.id.tv_url)))
        // After the prefix is stripped, the expiry must have the shape of four digits, two, two,
        // then hours and minutes, each separated as in yyyy-MM-dd HH:mm.
        val expire = text(inv, R.id.tv_time_end).removePrefix("有效截至时间:")
        assertTrue(expire.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))

        // Clicking the name opens a dialog whose first EditText takes the new inviter name;
        // dialog() is read again for the confirm button because it returns the latest dialog.
        inv.findViewById<View>(R.id.tv_name).performClick()
        (dialog().find { it is EditText } as EditText).setText("小王")
        dialog().find { it is TextView && it.text.toString() == "确定" }!!.performClick()
        // The renamed inviter is shown without the trailing comma that 用户0001, carried.
        assertEquals("小王", text(inv, R.id.tv_name))
        // The share text combines the new name, the org, the link, the code and the expiry exactly
        // as read above, so copying and SMS must both use the renamed value.
        val share = "我是小王邀请你加入[星火班],与我们携手同行,石刀下载地址$url  邀请码是:$code,有效截至时间$expire"
        inv.findViewById<View>(R.id.iv_fuzhi).performClick()
        val clip = (inv.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(share, clip.getItemAt(0).text.toString())
        assertEquals("复制文字到剪切板成功", ShadowToast.getTextOfLatestToast())
        inv.findViewById<View>(R.id.iv_duanxin).performClick()
        // nextStartedActivity removes the intent it returns, so the later check sees only the
        // intent from clicking the URL.
        val sms = shadowOf(inv).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals(share, sms.getStringExtra("sms_body"))
        inv.findViewById<View>(R.id.tv_url).performClick()
        // Tapping the URL starts a view intent whose data is the invitation link itself.
        assertEquals(url, shadowOf(inv).nextStartedActivity.dataString)
    }

    @Test
    fun inviteWithQrCode() {
        signIn(a); newOrg("星火班")
        // InviteClassActivity is started directly here; newOrg has already saved the organisation
        // it shows.
        val cls = start(InviteClassActivity::class.java)
        cls.findViewById<View>(R.id.er).performClick()
        val er = follow(cls)
        val qr = er.findViewById<ImageView>(R.id.iv_inv_er)
        idleUntil { qr.drawable != null }
        assertEquals("二维码邀请", text(er, R.id.tv_inv_title))
        // The QR screen hides both the code and the URL, so the link can only be read from the
        // image.
        assertEquals(View.GONE, er.findViewById<View>(R.id.tv_code).visibility)
        assertEquals(View.GONE, er.findViewById<View>(R.id.tv_url).visibility)
        // the image is a QR code of the invitation link the share text carries
        val link = decode((qr.drawable as BitmapDrawable).bitmap)
        // The decoded link must be base plus /invite/ plus six characters drawn from A-Z and 2-9;
        // the message argument prints the link on failure.
        assertTrue(link, link.matches(Regex(Regex.escape(base) + "/invite/[A-Z2-9]{6}")))
        er.findViewById<View>(R.id.iv_fuzhi).performClick()
        val clip = (er.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The code in the share text is the last six characters of the decoded link; for example,
        // .../invite/ABC234 gives ABC234.
        assertTrue(clip.getItemAt(0).text.contains("石刀下载地址$link  邀请码是:${link.takeLast(6)},"))

        qr.performClick()
        // Tapping the QR opens a dialog with an enlarged ImageView that must decode to the same
        // link.
        val viewer = dialog().find { it is ImageView } as ImageView
        idleUntil { viewer.drawable != null }
        assertEquals(link, decode((viewer.drawable as BitmapDrawable).bitmap))
    }

    @Test
    fun qrInviteRefusedShowsTheMsgAndSharesNothing() {
        // Without an organisation, the server refuses the QR request, and the screen shows the
        // server's message as a toast.
        signIn(a) // in no organisation
        val er = start(InviteByErActivity::class.java)
        idleUntil { ShadowToast.getTextOfLatestToast() == "组织不存在或您不是该组织成员" }
        er.findViewById<View>(R.id.iv_fuzhi).performClick()
        val clip = (er.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Nothing was loaded to share, so the clip holds empty text rather than a partial message.
        assertEquals("", clip.getItemAt(0).text.toString())
    }

    @Test
    fun inviteUserByNumber() {
        // b signs in first only to learn its user code, which a then types in.
        signIn(b); val numB = Units.getData(User.code)
        signIn(a); newOrg("星火班")
        val cls = start(InviteClassActivity::class.java)
        cls.findViewById<View>(R.id.userCode).performClick()
        val byNum = follow(cls)
        idleUntil { text(byNum, R.id.tv_name) == "用户0001," }
        byNum.findViewById<EditText>(R.id.et_user_number).setText(numB)
        byNum.findViewById<View>(R.id.btn_sent_invite).performClick()
        // A successful invite closes the screen, and isFinishing marks that the server accepted
        // it.
        idleUntil { byNum.isFinishing }

        signIn(b)
        // After switching back to b, the received list has one row: org, message, an empty third
        // text and the 待处理 label.
        val rows = rows(start(InviteBackListActivity::class.java).findViewById(R.id.rv_inv), 1)
        assertEquals(listOf("星火班", "用户0001邀请你加入[星火班]", "", "待处理"), texts(rows[0]))
    }

    @Test
    fun switchOrganisationBeforeInviting() {
        signIn(a); newOrg("一班")
        // The first org's ids are saved before newOrg makes 二班 current, so the switch back can be
        // checked against them.
        val id = Units.getData(Org.id); val group = Units.getData(Org.groupId)
        newOrg("二班")
        val cls = start(InviteClassActivity::class.java)
        assertEquals("二班", text(cls, R.id.tvOrgName))
        cls.findViewById<View>(R.id.tvGoOrglist).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The switch dialog lists both orgs, with 一班 in the first row, marked as managed and with
        // one member.
        val orgs = rows(dialog().findViewById(R.id.rv_org), 2)
        assertEquals(listOf("[管理] 一班", "1人"), texts(orgs[0]))
        orgs[0].performClick()
        // Choosing a row finishes the class screen and starts it again with the chosen org.
        val again = follow(cls)
        assertTrue(cls.isFinishing)
        assertEquals("一班", text(again, R.id.tvOrgName))
        // Switching restores the saved org id and group id and stores the manage flag read here.
        assertEquals(listOf(id, group, "20"), listOf(Units.getData(Org.id), Units.getData(Org.groupId), Units.getData(User.isManage)))
    }

    @Test
    fun receiveAndAcceptAnInvitation() {
        signIn(b); val numB = Units.getData(User.code)
        signIn(a); newOrg("星火班"); invite(numB)
        signIn(b)
        // b opens its received invitations from the 书房 tab through yaoqinghan.
        val main = room()
        main.findViewById<View>(R.id.yaoqinghan).performClick()
        val list = follow(main)
        rows(list.findViewById(R.id.rv_inv), 1)[0].performClick()
        val handle = follow(list)
        // A received card opens the answer screen, whose text names the inviter and the org.
        assertTrue(handle is InvHandleActivity)
        idleUntil { text(handle, R.id.tv_text_content).isNotEmpty() }
        assertEquals("您好!我是[用户0001],邀请你加入[星火班],与我们携手同行,祝幸福安康!", text(handle, R.id.tv_text_content))
        handle.findViewById<View>(R.id.bt_ok).performClick()
        // Accepting returns to MainActivity and saves the joined org as current.
        assertTrue(follow(handle) is MainActivity)
        assertEquals("星火班", Units.getData(Org.name))
        // The server now lists one org with two members, a and b.
        assertEquals(listOf("星火班" to 2), await(OrgRep.getMyOrg()).data.map { it.name to it.num })
    }

    @Test
    fun sentInvitationsAndReceipts() {
        signIn(b); val numB = Units.getData(User.code)
        signIn(a); newOrg("星火班"); invite(numB)
        // getInvitation("10") creates a code card alongside the number card sent just before.
        val code = await(InvRep.getInvitation("10")).data.code
        signIn(b)
        // b joins by code, and the id that addOrg returns is then answered with "20".
        answer("20", await(OrgRep.addOrg(code)).data.id)

        signIn(a)
        val main = room()
        main.findViewById<View>(R.id.huizhi).performClick()
        val list = follow(main)
        val rows = rows(list.findViewById(R.id.rvInv), 2)
        // a's receipts list shows the code card first, with one acceptance and its code in
        // brackets, then the number card still 待处理.
        assertEquals(listOf("星火班", "邀请码邀请加入[星火班]，1人已接受", "[$code]", "查看"), texts(rows[0]))
        assertEquals(listOf("星火班", "邀请用户[$numB]加入[星火班]", "", "待处理"), texts(rows[1]))

        rows[1].performClick()
        val byNum = follow(list)
        // The title shows 邀请函 until the card loads, so the test waits for it to change.
        idleUntil { text(byNum, R.id.tv_inv_tltles) != "邀请函" }
        assertEquals(listOf("我邀请[$numB]", "对方暂未处理", "星火班"),
            listOf(text(byNum, R.id.tv_inv_tltles), text(byNum, R.id.tv_num), text(byNum, R.id.tv_org_name)))
        // A number card has no code, so the code view is hidden.
        assertEquals(View.GONE, byNum.findViewById<View>(R.id.tv_code).visibility)

        rows[0].performClick()
        val byCode = follow(list)
        idleUntil { text(byCode, R.id.tv_code) == code }
        assertEquals("1人已经接受了你的邀请", text(byCode, R.id.tv_num))
        val qr = byCode.findViewById<ImageView>(R.id.iv_ma)
        idleUntil { qr.drawable != null }
        // On this screen the QR holds the bare code, unlike the link on the QR invitation screen.
        assertEquals(code, decode((qr.drawable as BitmapDrawable).bitmap))
        // The accepted list has one row, showing b's number in brackets and a time in yyyy-MM-dd
        // HH:mm shape.
        val accepted = texts(rows(byCode.findViewById(R.id.rv_num), 1)[0])
        assertEquals("[$numB]", accepted[0])
        assertTrue(accepted[1].matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))
    }

    /** Later and never-answered cards read 待处理 on both sides; refused and accepted ones get their labels. */
    @Test
    fun cardStatusLabels() {
        signIn(b); val numB = Units.getData(User.code)
        signIn(a); newOrg("星火班")
        // Four cards go to the same number, and ids keeps their ids in creation order.
        val ids = (1..4).map { invite(numB) }
        signIn(b)
        // b holds ids[1] and refuses ids[2]; each button returns to MainActivity.
        for ((button, id) in listOf(R.id.bt_inviteHold to ids[1], R.id.bt_no to ids[2])) {
            val h = start(InvHandleActivity::class.java, Intent().putExtra(Inv.id, "$id"))
            h.findViewById<View>(button).performClick()
            assertTrue(follow(h) is MainActivity)
        }
        // ids[3] is answered through the server directly, which the labels show as accepted.
        answer("20", ids[3])
        // an answered card shows what came of it in place of the buttons
        val refused = start(InvHandleActivity::class.java, Intent().putExtra(Inv.id, "${ids[2]}"))
        idleUntil { text(refused, R.id.c_no_org) == "您已拒绝该邀请" }
        // An answered card hides its buttons and shows its result in c_no_org.
        assertEquals(View.GONE, refused.findViewById<View>(R.id.bt_ok).visibility)
        // Both lists are newest first: ids[3] accepted, ids[2] refused, ids[1] held, ids[0]
        // untouched.
        val labels = listOf("已接受", "已拒绝", "待处理", "待处理")
        val got = rows(start(InviteBackListActivity::class.java).findViewById(R.id.rv_inv), 4)
        assertEquals(labels, got.map { it.findViewById<TextView>(R.id.tv_note).text.toString() })
        signIn(a)
        val sent = rows(start(InviteListActivity::class.java).findViewById(R.id.rvInv), 4)
        // a's sent list must give the same labels in the same order as b's received list.
        assertEquals(labels, sent.map { it.findViewById<TextView>(R.id.tv_note).text.toString() })
    }

    /** A row of type "10" (sent by me) opens the receipt, any other type the answer screen. */
    @Test
    fun invAdapterOpensByType() {
        // A bare Activity hosts the adapter, so no server or sign-in is needed.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The three rows get ids 7, 8 and 9 from i + 7 and types "10", "20" and "30"; the other
        // fields stay empty or zero.
        val list = listOf("10", "20", "30").mapIndexed { i, t -> MyInvBean.Data.Inv("", "", i + 7, "", 0, "10", 0, t) }
        val adapter = InvAdapter(host, MyInvBean(1, MyInvBean.Data(list, 3), "", ""))
        val opened = list.indices.map { i ->
            val h = adapter.onCreateViewHolder(FrameLayout(host), 0)
            adapter.onBindViewHolder(h, i)
            h.itemView.performClick()
            shadowOf(host).nextStartedActivity.let { it.component!!.className to it.getStringExtra(Inv.id) }
        }
        // The int id travels as a string extra, so row 7 yields "7".
        assertEquals(listOf(InvBackDetailsActivity::class.java.name to "7", InvHandleActivity::class.java.name to "8",
            InvHandleActivity::class.java.name to "9"), opened)
    }

    @Test
    fun unknownUserNumberShowsServerMessage() {
        signIn(a); newOrg("星火班")
        val byNum = start(InviteByNumberActivity::class.java)
        // "1" matches no user, so the server's message is shown as a toast and the screen stays
        // open.
        byNum.findViewById<EditText>(R.id.et_user_number).setText("1")
        byNum.findViewById<View>(R.id.btn_sent_invite).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "该用户不存在" }
        assertTrue(!byNum.isFinishing)
    }

    /** An unknown or expired code opens nothing; the inviter's screen then hands out a fresh code that does. */
    @Test
    fun expiredOrUnknownCode() {
        signIn(a); newOrg("星火班")
        // This card's code becomes the expired one once expire is cleared below.
        val old = await(InvRep.getInvitation("10"))
        // Sets the private expire field of every stored card to 0, so the server treats each
        // existing card as expired.
        server.cards.values.forEach { c -> server.Card::class.java.getDeclaredField("expire").apply { isAccessible = true }.setLong(c, 0L) }
        val inv = start(InviteByCodeActivity::class.java)
        idleUntil { text(inv, R.id.tv_code).isNotEmpty() }
        // Opening the code screen now yields a new card, whose code must differ from the expired
        // one.
        val fresh = text(inv, R.id.tv_code)
        assertNotEquals(old.data.code, fresh)

        signIn(b)
        val add = start(AddOrgActivity::class.java)
        // Tries an unknown code, the expired code and then the fresh one in that order; only the
        // fresh one should start a screen.
        for (c in listOf("ZZZZZZ", old.data.code, fresh)) {
            add.findViewById<EditText>(R.id.et_code).setText(c)
            add.findViewById<View>(R.id.bt_code).performClick()
        }
        // the first screen opened is the fresh card's
        val handle = follow(add)
        assertTrue(handle is InvHandleActivity)
        // The answer screen carries the fresh card's server id as a string in Inv.id.
        assertEquals("${server.cards.values.single { it.code == fresh }.id}", handle.intent.getStringExtra(Inv.id))
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match, or
     * null when none matches.
     */
    private fun View.find(p: (View) -> Boolean): View? = if (p(this)) this else
        (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(p) } }

    private fun rows(rv: RecyclerView, n: Int): List<View> {
        // Waits until exactly n rows are attached, and times out after the default 20 seconds if
        // the count never reaches n.
        idleUntil { rv.childCount == n }
        return (0 until n).map { rv.getChildAt(it) }
    }

    private fun decode(bmp: Bitmap): String {
        // Copies the pixels row by row into one int per pixel; a 300x300 bitmap fills 90000 ints.
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // QRCodeReader throws when it finds no code, which fails the test.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text
    }

    /** The main screen on its 书房 tab. */
    private fun room(): Activity = start(MainActivity::class.java).also { m ->
        m.findViewById<AnimatedBottomBar>(R.id.bottom_bar).selectTabAt(2)
        // The tab's content appears after selection, so the helper waits until huizhi exists
        // before callers click it.
        idleUntil { m.findViewById<View>(R.id.huizhi) != null }
    }

    /** Creates an organisation through CreateOrgActivity, which saves it as the current one. */
    private fun newOrg(name: String) {
        val c = start(CreateOrgActivity::class.java)
        c.findViewById<EditText>(R.id.et_className).setText(name)
        c.findViewById<View>(R.id.btn_new).performClick()
        // CreateOrgActivity starting its next screen marks the creation as done, so later steps
        // see the new org saved.
        idleUntil { shadowOf(c).nextStartedActivity != null }
    }

    /** Invites [num] to the current organisation; returns the card id. */
    private fun invite(num: String): Int {
        // The data of the response is the new card's id, which answer and the Inv.id checks use.
        return await(InvRep.sentInvitation(num, "用户0001,", "30")).data
    }

    /**
     * Waits for the server's reply, so the card's new state is in place before the next step reads
     * it.
     */
    private fun answer(status: String, id: Int) {
        await(InvRep.handleInv(status, id.toString()))
    }
}
