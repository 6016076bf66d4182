/*
 * Reacts to any broadcast by launching the end-of-fasting notification through a manager built
 * from the given context, ignoring the intent.
 */
package com.obveria.nutrition.framework

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obveria.nutrition.domain.model.CurrentIntermittentFastingManager

class NotificationReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
       CurrentIntermittentFastingManager(context).launchEndFastingNotification()
    }
}
