/*
 * On a fresh start MainActivity leads to LoginActivity, and that in turn opens the phone entry
 * screen LoginWayActivity.
 */
package com.nornevia.app

import com.nornevia.app.ui.login.LoginActivity
import com.nornevia.app.ui.login.LoginWayActivity
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {
    @Test
    fun noSavedTokenReachesPhoneLogin() {
        val login = follow(start(MainActivity::class.java))
        assertTrue(login is LoginActivity)
        assertTrue(follow(login) is LoginWayActivity)
    }
}
