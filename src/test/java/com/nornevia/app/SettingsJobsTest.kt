/*
 * Checks the study-room tab and the account settings screen, UserSetActivity. Most tests sign
 * phone in, open settings, act through its popups, and then compare the screen with values saved
 * through Units and, where needed, with the server's records. views flattens a view tree, and tap
 * and input work on the latest dialog with it. nextLogin drives the phone login screen to see
 * which login screen the saved login way leads to. Some tests swap Fuel's base headers to a stale
 * token so that the server refuses later requests.
 */
package com.nornevia.app

import android.app.Activity
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.github.kittinunf.fuel.core.FuelManager
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.invite.InviteBackListActivity
import com.nornevia.app.ui.invite.InviteClassActivity
import com.nornevia.app.ui.invite.InviteListActivity
import com.nornevia.app.ui.login.LoginActivity
import com.nornevia.app.ui.login.LoginCaptchaActivity
import com.nornevia.app.ui.login.LoginPWActivity
import com.nornevia.app.ui.login.LoginWayActivity
import com.nornevia.app.ui.room.MyOrgActivity
import com.nornevia.app.ui.room.org.AddOrgActivity
import com.nornevia.app.ui.room.org.CreateOrgActivity
import com.nornevia.app.ui.user.UserSetActivity
import com.nornevia.app.unit.CaheUtil
import com.nornevia.app.unit.Units
import com.tamsiree.rxfeature.activity.ActivityScanerCode
import com.tencent.imsdk.v2.V2TIMManager
import nl.joery.animatedbottombar.AnimatedBottomBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.io.File
import java.util.Base64

class SettingsJobsTest : AppTest() {
    private val phone = "13800000001"


    /**
     * Signing in first makes the settings screen show this account's saved data.
     */
    private fun settings(): UserSetActivity { signIn(phone); return start(UserSetActivity::class.java) }
    /**
     * Returns v and all its descendants in preorder.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    /**
     * Clicks the text view itself, not a clickable parent. first throws when the latest dialog has
     * no such text.
     */
    private fun tap(s: String) = views(dialog()).first { it is TextView && it.text.toString() == s }.performClick()
    private fun input(s: String) { views(dialog()).filterIsInstance<EditText>().first().setText(s); tap("确定") }

    /** The screen the next login from the phone screen reaches (accepting the privacy popup if it shows). */
    private fun nextLogin(): Activity {
        // nextLogin fills in the phone and asks for the login way the server has for it.
        val way = start(LoginWayActivity::class.java)
        way.findViewById<EditText>(R.id.et_phone).setText(phone)
        way.findViewById<View>(R.id.bt_get_login_way).performClick()
        // The test waits until the button is enabled again before looking at the popup and the
        // started screen.
        idleUntil { way.findViewById<View>(R.id.bt_get_login_way).isEnabled }
        // The privacy popup is accepted only if it is showing. Otherwise the safe-call chain does
        // nothing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.bnt_ok)?.performClick()
        return follow(way)
    }

    private fun roomOf(main: MainActivity): View {
        // The 书房 tab is at index 2, and its fragment is found by that title.
        main.findViewById<AnimatedBottomBar>(R.id.bottom_bar).selectTabAt(2)
        idleUntil { main.supportFragmentManager.findFragmentByTag("书房")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("书房")!!.requireView()
    }

    @Test
    fun studyRoomShowsTitleAndNumbersAndOpensItsRows() {
        signIn(phone)
        val main = start(MainActivity::class.java)
        val room = roomOf(main)
        idleUntil { room.findViewById<TextView>(R.id.tv_kf).text.toString() == "400-000-0000" }
        // A fresh account shows its name in the room title, zero counters and a bill of 0.00.
        assertEquals(listOf("用户0001的书房", "0", "0", "0", "0.00"),
            listOf(R.id.tv_room_title, R.id.tv_org, R.id.tv_out, R.id.tv_in, R.id.tv_bill).map { room.findViewById<TextView>(it).text.toString() })
        // Each icon is mapped to the screen it must start. nextStartedActivity consumes the
        // intent, so each check sees only its own click.
        mapOf(R.id.iv_user_set to UserSetActivity::class, R.id.iv_newTeam to CreateOrgActivity::class, R.id.iv_jingban to InviteClassActivity::class,
            R.id.iv_caogao to AddOrgActivity::class, R.id.yaoqinghan to InviteBackListActivity::class, R.id.huizhi to InviteListActivity::class,
            R.id.myOrg to MyOrgActivity::class, R.id.sao to ActivityScanerCode::class).forEach { (id, cls) ->
            room.findViewById<View>(id).performClick()
            assertEquals(cls.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun roomNickIsSavedAndBecomesTheRoomTitle() {
        signIn(phone)
        // The controller is kept so the screen can be paused and resumed below.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        roomOf(main.get()).findViewById<View>(R.id.iv_user_set).performClick()
        val set = follow(main.get())
        assertEquals("用户0001的书房", text(set, R.id.tv_roomNick1))
        set.findViewById<View>(R.id.roomNick).performClick()
        // The popup opens pre-filled with the current nickname.
        assertEquals("用户0001的书房", texts(dialog()).first())
        input("静思斋")
        idleUntil { text(set, R.id.tv_roomNick1) == "静思斋" }
        // Pausing and resuming makes the room tab read the saved nickname again.
        main.pause().resume()
        assertEquals("静思斋", text(main.get(), R.id.tv_room_title))
        signIn("13800000002") // a new account by SMS code has no room nickname
        assertEquals("", Units.getData(User.roomNick))
    }

    @Test
    fun nameIsShownAndSaved() {
        val set = settings()
        set.findViewById<View>(R.id.username).performClick()
        input("张三")
        idleUntil { text(set, R.id.tv_username) == "张三" }
        assertEquals("张三", Units.getData(User.name))
    }

    /** Picks a one-pixel PNG from the album as the new avatar; the upload is sent when this returns. */
    private fun pickAvatar(set: UserSetActivity) {
        // The file goes into the app's pictures folder, where the album list shows it by path.
        val png = File(set.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "a.png").apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="))
        }
        set.findViewById<View>(R.id.userImg).performClick()
        tap("相册")
        val picker = follow(set)
        // Album rows carry their file path as the content description.
        views(picker.window.decorView).first { it.contentDescription == png.path }.performClick()
        // Hands the picker's result back to the settings screen, as when the picker finishes.
        shadowOf(set).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun pickedAvatarIsUploadedAndShown() {
        val set = settings()
        // Before any pick, the avatar view has no image.
        assertNull(set.findViewById<ImageView>(R.id.tv_user_img).drawable)
        pickAvatar(set)
        idleUntil { set.findViewById<ImageView>(R.id.tv_user_img).drawable != null }
        // The saved avatar is a URL under the server's files path.
        assertTrue(Units.getData(User.avatar).startsWith(base + "/files/"))
        // The server's only user record must carry the same avatar URL.
        idleUntilServer { server.users.values.single().avatar == Units.getData(User.avatar) }
        val again = start(UserSetActivity::class.java)
        idleUntil { again.findViewById<ImageView>(R.id.tv_user_img).drawable != null }
    }

    @Test
    fun avatarTheServerRefusesIsNeitherSavedNorShown() {
        val set = settings()
        val avatar = Units.getData(User.avatar)
        pickAvatar(set)
        FuelManager.instance.baseHeaders = mapOf(User.token to "stale") // the upload went out with the good token
        idleUntil { ShadowToast.getTextOfLatestToast() == "请先登录" }
        // After the refusal, the saved avatar keeps its old value and the view stays empty.
        assertEquals(avatar, Units.getData(User.avatar))
        assertNull(set.findViewById<ImageView>(R.id.tv_user_img).drawable)
    }

    @Test
    fun phoneChangeAndDeletionThatCannotBeSentAreShown() {
        val set = settings()
        // Changing the phone takes two popups, the new number and then the code; the whole
        // exchange runs inside failing.
        failing {
            set.findViewById<View>(R.id.userPhone).performClick()
            input("13900000002")
            input("123456")
        }
        failing {
            set.findViewById<View>(R.id.cancel).performClick()
            tap("确定")
        }
        // Neither a failed phone change nor a failed deletion changes the saved phone or leaves
        // the screen.
        assertEquals(phone, Units.getData(User.phone))
        assertNull(shadowOf(set).nextStartedActivity)
    }

    @Test
    fun clearingTheCacheEmptiesItAndShowsTheSizeAgain() {
        signIn(phone)
        // The file is 2 × 1024 × 1024 = 2097152 bytes, which the screen shows as "2.00MB".
        File(MyApplication.context.cacheDir, "c.bin").writeBytes(ByteArray(2 * 1024 * 1024))
        val set = start(UserSetActivity::class.java)
        assertEquals("2.00MB", text(set, R.id.tv_clearData))
        set.findViewById<View>(R.id.clearData).performClick()
        tap("确定")
        // After clearing, the size is written "0.00 KB", with a space.
        assertEquals("0.00 KB", text(set, R.id.tv_clearData))
    }

    @Test
    fun cacheSizeIsInKbBelowOneKbElseInMb() {
        // 0 bytes gives "0.00 KB", 512 gives "0.50KB", and 3145728 = 3 × 1024 × 1024 gives
        // "3.00MB".
        assertEquals(listOf("0.00 KB", "0.50KB", "3.00MB"), listOf(0L, 512L, 3145728L).map { CaheUtil.getFormatSize(it) })
    }

    @Test
    fun logoutEndsTheSessionAndMainThenGoesToLogin() {
        val set = settings()
        set.findViewById<View>(R.id.btnLogout).performClick()
        assertTrue(follow(set) is LoginActivity)
        // Logging out empties the saved token and logs out of the chat SDK as well.
        assertEquals("", Units.getData(User.token))
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)
        // Without a token, MainActivity goes straight on to LoginActivity.
        assertTrue(follow(start(MainActivity::class.java)) is LoginActivity)
    }

    @Test
    fun deletedAccountGoesToLoginAndThePhoneSignsUpAnew() {
        val set = settings()
        val id = Units.getData(User.id)
        set.findViewById<View>(R.id.cancel).performClick()
        tap("确定")
        assertTrue(follow(set) is LoginActivity)
        assertEquals("", Units.getData(User.token))
        signIn(phone)
        // A new id after signing in again shows the account was created anew.
        assertNotEquals(id, Units.getData(User.id))
    }

    @Test
    fun failedAccountDeletionShowsTheServersMsg() {
        val set = settings()
        // With a stale token the server refuses the deletion. Its message is shown as a toast and
        // no screen starts.
        FuelManager.instance.baseHeaders = mapOf(User.token to "stale")
        set.findViewById<View>(R.id.cancel).performClick()
        tap("确定")
        idleUntil { ShadowToast.getTextOfLatestToast() == "请先登录" }
        assertNull(shadowOf(set).nextStartedActivity)
    }

    @Test
    fun privacyLoadsThePageAndBackClosesIt() {
        val set = settings()
        set.findViewById<View>(R.id.privacy).performClick()
        val privacy = follow(set)
        // The WebView's last loaded page is read through its shadow.
        assertEquals("http://app.example:133/index/index/privacy.html?id=2", shadowOf(privacy.findViewById<WebView>(R.id.privacy_web)).lastLoadedUrl)
        privacy.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun chosenLoginWayIsTheNextLogins() {
        val set = settings()
        set.findViewById<View>(R.id.loginWay).performClick()
        tap("密码登录")
        // Choosing password login asks for the password to set before the way is saved as "20".
        input("secret1")
        idleUntil { Units.getData(User.loginWay) == "20" }
        // The phone login screen must now lead to LoginPWActivity, and the password just set must
        // sign in.
        val pw = nextLogin()
        assertTrue(pw is LoginPWActivity)
        pw.findViewById<EditText>(R.id.et_pass_word).setText("secret1")
        pw.findViewById<View>(R.id.bt_go_password).performClick()
        assertTrue(follow(pw) is MainActivity)

        // The settings screen from before is still in use for the second switch.
        set.findViewById<View>(R.id.loginWay).performClick()
        tap("验证码登录")
        // Choosing code login saves "10", and the next login leads to LoginCaptchaActivity.
        idleUntil { Units.getData(User.loginWay) == "10" }
        assertTrue(nextLogin() is LoginCaptchaActivity)
    }

    @Test
    fun newPhoneIsShownAndUsedForTheNextLogin() {
        val set = settings()
        val id = Units.getData(User.id)
        val newPhone = "13900000002"
        set.findViewById<View>(R.id.userPhone).performClick()
        input(newPhone)
        // The code the server sent to the new number is read once it exists.
        idleUntil { StubServer.lastCode(newPhone) != null }
        input(StubServer.lastCode(newPhone)!!)
        idleUntil { text(set, R.id.tv_userPhone) == newPhone }
        assertEquals(newPhone, Units.getData(User.phone))
        signIn(newPhone)
        // Signing in with the new number reaches the same account id.
        assertEquals(id, Units.getData(User.id))
    }
}
