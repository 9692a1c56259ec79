/*
 * Robolectric tests that drive the login screens against the stub server: a new number by SMS
 * code, a password account through the organisation welcome, one-tap login, coming back with a
 * saved token, the phone length rule, and wrong or refused input. Each test starts an activity,
 * fills fields and clicks buttons through the small helpers, then follows the started activities.
 * It checks the values saved through Units and the IM SDK's login user. passwordUser builds a full
 * account on the server and then drops the local session, so the screens meet a signed-out device.
 */
package com.nornevia.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.github.kittinunf.fuel.core.FuelManager
import com.nornevia.app.logic.network.API
import com.nornevia.app.logic.network.LoginRep
import com.nornevia.app.logic.network.OrgRep
import com.nornevia.app.logic.vals.Org
import com.nornevia.app.logic.vals.User
import com.nornevia.app.ui.login.LoginActivity
import com.nornevia.app.ui.login.LoginCaptchaActivity
import com.nornevia.app.ui.login.LoginPWActivity
import com.nornevia.app.ui.login.LoginWayActivity
import com.nornevia.app.ui.login.WellcomeActivity
import com.nornevia.app.unit.Units
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.time.Duration

class LoginJobsTest : AppTest() {
    /**
     * setText fires the field's text watchers, so listeners react as they would to typing.
     */
    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    private fun click(a: Activity, id: Int) = a.findViewById<Button>(id).performClick()

    /** Clicks [id] in the privacy popup KnowPop once it is showing. */
    private fun knowPop(id: Int) {
        // Waits until the latest dialog is showing, so the button lookup below does not hit a
        // popup that is not up yet.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<Button>(id).performClick()
    }

    /** A user with a password, the password login way and an organisation; nothing of it saved on the device. */
    private fun passwordUser(phone: String) {
        // The account is set up while signed in; the last three lines then drop the local session.
        signIn(phone)
        LoginRep.setPhoneOk(phone)
        // Waits until the stub server records this phone's privacy agreement before the password,
        // login way and organisation requests that follow.
        idleUntilServer { phone in server.privacy }
        await(API.setPassword("secret1"))
        await(API.setLoginWay("20"))
        await(OrgRep.newClass("星辰书院", ""))
        // A blank token, a blank organisation name and an IM logout leave the device signed out,
        // while the server keeps the account, password and organisation.
        Units.savaData(User.token, "")
        Units.savaData(Org.name, "")
        V2TIMManager.getInstance().logout(null)
    }

    @Test
    fun smsCodeRegistersANewNumberAndReachesTheMainScreen() {
        val phone = "13800000001"
        val way = follow(follow(start(MainActivity::class.java)))
        assertTrue(way is LoginWayActivity)
        // setup() also resumes the finishing MainActivity, whose onResume started LoginActivity a second time
        shadowOf(way).clearNextStartedActivities()
        // Eleven digits enable the button, and agreeing in the privacy popup lets the flow go on
        // to the code screen.
        type(way, R.id.et_phone, phone)
        click(way, R.id.bt_get_login_way)
        knowPop(R.id.bnt_ok)
        val code = follow(way)
        assertTrue(code is LoginCaptchaActivity)
        assertFalse(code.findViewById<Button>(R.id.bt_goCode).isEnabled) // no code typed yet
        val again = code.findViewById<Button>(R.id.btnGetCaptcha)
        assertTrue(again.text.startsWith("已发送(") && !again.isEnabled)
        // Sixty seconds of looper time run the resend countdown out, after which the button shows
        // its reset text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals("重新获取验证码", again.text.toString())
        // Dropping the first code under the server lock makes the wait below see only the code the
        // resend produces.
        synchronized(StubServer) { server.codes.remove(phone) }
        again.performClick()
        idleUntil { StubServer.lastCode(phone) != null }
        // The code is read from the stub server, as an SMS would deliver it.
        type(code, R.id.et_captcha, StubServer.lastCode(phone)!!)
        click(code, R.id.bt_goCode)
        assertTrue(follow(code) is MainActivity)
        assertTrue(Units.getData(User.token).isNotEmpty())
        assertEquals("20", Units.getData(User.isReade))
        // The IM login user must equal the saved user id, so the login also signed in to IM.
        assertEquals(Units.getData(User.id), V2TIMManager.getInstance().loginUser)
    }

    @Test
    fun passwordLoginShowsTheOrganisationWelcomeThenTheMainScreenOnce() {
        val phone = "13800000002"
        passwordUser(phone)
        val way = start(LoginWayActivity::class.java)
        type(way, R.id.et_phone, phone)
        click(way, R.id.bt_get_login_way)
        // No popup is answered here; passwordUser already had the phone's agreement recorded on
        // the server.
        val pw = follow(way)
        assertTrue(pw is LoginPWActivity)
        type(pw, R.id.et_pass_word, "secret1")
        click(pw, R.id.bt_go_password)
        val welcome = follow(pw)
        assertTrue(welcome is WellcomeActivity)
        // The welcome screen shows the organisation name created in passwordUser.
        assertEquals("星辰书院", welcome.findViewById<TextView>(R.id.tv_wellcome).text.toString())
        assertEquals(Units.getData(User.id), V2TIMManager.getInstance().loginUser)
        // Two seconds let the welcome screen move on; the two checks after it show that
        // MainActivity started exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertNull(shadowOf(welcome).nextStartedActivity)
    }

    @Test
    fun oneTapLoginWithThePrivacyNoticeAgreedReachesTheMainScreen() {
        // The property supplies the number the one-tap login reports, as the saved phone check
        // shows; finally clears it so later tests never see it.
        System.setProperty("umverify.phone", "13800000003")
        try {
            val login = start(LoginActivity::class.java)
            knowPop(R.id.bnt_ok)
            assertTrue(follow(login) is MainActivity)
            assertEquals("13800000003", Units.getData(User.phone))
            assertTrue(Units.getData(User.token).isNotEmpty())
            assertEquals(Units.getData(User.id), V2TIMManager.getInstance().loginUser)
        } finally {
            System.clearProperty("umverify.phone")
        }
    }

    @Test
    fun comingBackWithASavedTokenStaysOnTheMainScreenAndLogsInToImAgain() {
        signIn("13800000004")
        V2TIMManager.getInstance().logout(null)
        // With the headers emptied, the check below passes only if starting MainActivity puts the
        // saved token back as Fuel's base header.
        FuelManager.instance.baseHeaders = emptyMap()
        val main = start(MainActivity::class.java)
        // A single looper pass lets the work queued at start run before the checks.
        idleUntil { true }
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(main.isFinishing)
        assertEquals(mapOf(User.token to Units.getData(User.token)), FuelManager.instance.baseHeaders)
        // After the IM logout above, this shows that MainActivity logs in to IM again.
        assertEquals(Units.getData(User.id), V2TIMManager.getInstance().loginUser)
    }

    @Test
    fun thePhoneButtonIsEnabledOnlyAtElevenCharacters() {
        val way = start(LoginWayActivity::class.java)
        val next = way.findViewById<Button>(R.id.bt_get_login_way)
        assertFalse(next.isEnabled)
        // Ten digits leave the button off, eleven turn it on, twelve turn it off again.
        type(way, R.id.et_phone, "1380000000")
        assertFalse(next.isEnabled)
        type(way, R.id.et_phone, "13800000005")
        assertTrue(next.isEnabled)
        type(way, R.id.et_phone, "138000000056")
        assertFalse(next.isEnabled)
    }

    @Test
    fun aWrongCodeOrPasswordKeepsTheUserOnTheScreen() {
        val phone = "13800000006"
        passwordUser(phone)
        // Started directly with the phone extra, bypassing the login way screen.
        val pw = start(LoginPWActivity::class.java, Intent().putExtra("phone", phone))
        type(pw, R.id.et_pass_word, "wrong")
        click(pw, R.id.bt_go_password)
        // The button coming back enabled marks the end of the failed attempt; then no screen has
        // started and no token is saved.
        idleUntil { pw.findViewById<Button>(R.id.bt_go_password).isEnabled }
        assertNull(shadowOf(pw).nextStartedActivity)
        assertEquals("", Units.getData(User.token))

        val codePhone = "13800000007"
        // Asking for the login way of a fresh phone makes the stub server hold a code for it,
        // which lastCode reads next.
        await(LoginRep.getLoginWay(codePhone))
        val code = start(LoginCaptchaActivity::class.java, Intent().putExtra("phone", codePhone))
        // Types whichever of 000000 and 000001 differs from the code last sent, so the code is
        // wrong whatever the server issued.
        type(code, R.id.et_captcha, if (StubServer.lastCode(codePhone) == "000000") "000001" else "000000")
        click(code, R.id.bt_goCode)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(code).nextStartedActivity)
        assertEquals("", Units.getData(User.token))
    }

    @Test
    fun refusingThePrivacyNoticeGoesNoFurther() {
        val way = start(LoginWayActivity::class.java)
        type(way, R.id.et_phone, "13800000007")
        click(way, R.id.bt_get_login_way)
        // Refusing must start nothing and leave the phone button usable.
        knowPop(R.id.bnt_no)
        idleUntil { true }
        assertNull(shadowOf(way).nextStartedActivity)
        assertTrue(way.findViewById<Button>(R.id.bt_get_login_way).isEnabled)

        System.setProperty("umverify.phone", "13800000008")
        try {
            val login = start(LoginActivity::class.java)
            // Refusing in the one-tap flow saves no token, leaves IM logged out, and leads back to
            // LoginActivity.
            knowPop(R.id.bnt_no)
            assertEquals("", Units.getData(User.token)) // MainActivity sends the next start to login again
            assertTrue(follow(login) is LoginActivity)
            assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().loginStatus)
        } finally {
            System.clearProperty("umverify.phone")
        }
    }
}
