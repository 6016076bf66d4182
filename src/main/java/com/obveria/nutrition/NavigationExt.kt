/*
 * Navigation helpers for the nutrition module that start the dashboard or dev settings activity,
 * or create the dashboard fragment.
 */
package com.obveria.nutrition

import android.content.Context
import android.content.Intent
import com.obveria.nutrition.presentation.ui.activity.ui.dev.DevActivity
import com.obveria.nutrition.presentation.ui.activity.ui.main.NutritionDashboardActivity
import com.obveria.nutrition.presentation.ui.activity.ui.main.NutritionDashboardFragment

fun goToNutritionDashboard(context: Context) {
    context.startActivity(getNutritionDashboardIntent(context))
}

fun getNutritionDashboardIntent(context: Context) : Intent =
    Intent(context, NutritionDashboardActivity::class.java).apply {
        // A new-task flag lets this intent start from a non-activity context.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }

fun getNutritionDashboardFragment(): NutritionDashboardFragment = NutritionDashboardFragment.newInstance()

/**
 * Unlike the dashboard intent, this one sets no new-task flag.
 */
fun goToDevSettings(context: Context)  {
    context.startActivity(Intent(
        context,
        DevActivity::class.java
    ))
}
