package com.nornevia.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.core.FuelManager
import com.nornevia.app.logic.network.LoginRep
import com.nornevia.app.logic.vals.User
import com.nornevia.app.unit.Units
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageManager
import com.tencent.imsdk.v2.V2TIMSendCallback
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.net.ServerSocket

/**
 * Runs the app under Robolectric against the stand-in server, started once on a free port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val base: String by lazy { StubServer.start(0) }

        /** Before the application of the class's first test is created, which reads the setting. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty("app.basePath", base)
        }
    }

    @Before
    fun resetServer() {
        StubServer.reset()
        V2TIMManager.getInstance().logout(null)
        // The IM stand-in keeps its messages and listeners for the whole run, while server ids restart.
        V2TIMMessageManager::class.java.declaredFields.filter { it.name == "store" || it.name == "listeners" }.forEach {
            it.isAccessible = true
            (it.get(V2TIMManager.getMessageManager()) as MutableList<*>).clear()
        }
    }

    /** Runs the main looper until [done] holds, while the server answers on its own threads. */
    fun idleUntil(millis: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until the stand-in server's state satisfies [done]. */
    fun idleUntilServer(done: () -> Boolean) = idleUntil { synchronized(StubServer) { done() } }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent()).setup().get()

    /** Waits for [from] to start an activity, then starts that activity from its intent. */
    fun follow(from: Activity): Activity {
        var next: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        @Suppress("UNCHECKED_CAST")
        return start(Class.forName(next!!.component!!.className) as Class<Activity>, next)
    }

    /** Runs the main looper until [live] has a value, and returns it. */
    fun <T> await(live: LiveData<T>): T {
        idleUntil { live.value != null }
        return live.value!!
    }

    fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** The latest popup's view. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Every text shown under [v]. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs [act] with the app's requests sent to a closed port here, and waits for the error it shows. */
    fun failing(act: () -> Unit) {
        val path = FuelManager.instance.basePath
        FuelManager.instance.basePath = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }
        ShadowToast.reset()
        try { act() } finally { FuelManager.instance.basePath = path }
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
    }

    /** Sends [text], or with null a message with no text in it, as the IM user signed in now. */
    fun send(text: String?, to: String?, group: String? = null) {
        val mm = V2TIMManager.getMessageManager()
        mm.sendMessage(text?.let { mm.createTextMessage(it) } ?: V2TIMMessage(), to, group, 20, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage?) {}
            override fun onError(code: Int, desc: String?) = throw AssertionError(desc)
            override fun onProgress(progress: Int) {}
        })
    }

    /** Signs [phone] in with the code the server issued (stored before it answers), saving what the code screen saves. */
    fun signIn(phone: String) {
        await(LoginRep.getLoginWay(phone))
        val token = await(LoginRep.loginByCaptcha(phone, StubServer.lastCode(phone)!!)).data.userinfo.token
        Units.savaData(User.token, token)
        FuelManager.instance.baseHeaders = mapOf(User.token to token)
        V2TIMManager.getInstance().login(Units.getData(User.id), Units.getData(User.sign), object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
    }
}
