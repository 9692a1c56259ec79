package com.nornevia.app

import android.app.Activity
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The program's start (README): runs the launcher against the stand-in server and prints the
 * screen it reaches. Not part of the test run; `mvn test -Dtest=ProgramStart` runs it.
 */
class ProgramStart : AppTest() {
    @Test
    fun start() {
        var screen: Activity = start(MainActivity::class.java)
        while (true) {
            idleUntil { true }
            Thread.sleep(500)
            idleUntil { true }
            if (shadowOf(screen).peekNextStartedActivity() == null) break
            screen = follow(screen)
        }
        println("Screen: " + screen.javaClass.name)
        texts(screen.window.decorView).filter { it.isNotBlank() }.forEach { println("  " + it) }
    }
}
