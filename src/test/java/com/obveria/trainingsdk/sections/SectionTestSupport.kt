package com.obveria.trainingsdk.sections

import android.app.Activity
import android.content.Intent
import com.obveria.trainingsdk.app
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The section's activity started as TrainingHomeActivity starts it (an explicit intent, no extras). */
inline fun <reified A : Activity> start(intent: Intent = Intent(app, A::class.java)): ActivityController<A> =
    Robolectric.buildActivity(A::class.java, intent).setup()

/**
 * Takes the next intent the app started and removes it from the queue, so each intent can be read
 * only once.
 */
fun nextStarted(): Intent = shadowOf(app).nextStartedActivity
