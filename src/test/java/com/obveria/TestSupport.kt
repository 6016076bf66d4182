package com.obveria

import android.os.Looper
import com.obveria.standin.StandInServer
import org.robolectric.Shadows.shadowOf

/** The stand-in server on loopback, started once and set back to its data files. */
fun standIn() {
    // Reset after start, so every test begins from the data files whatever earlier tests changed.
    StandInServer.start()
    StandInServer.reset()
}

/** Runs the main looper until [condition] holds: the apps' calls answer on other threads. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Runs the work that other threads posted to the main looper before the condition is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is checked before the deadline, so one that holds at the deadline still
        // passes.
        if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting")
        Thread.sleep(20)
    }
}
