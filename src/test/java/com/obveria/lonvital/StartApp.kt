package com.obveria.lonvital

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.obveria.nutrition.allowPatchOnTheJvm
import com.obveria.standin.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start command (not a test; run on its own, see the README): the stand-in server on loopback, then
 * the app's launcher activity from the manifest under Robolectric, following every activity the app
 * starts and printing what each screen shows. -Dinput=a,b,... is typed into a screen's empty fields
 * (then its last button is pressed); -Dtap=x,y,... taps the views showing those texts, one a screen.
 */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Values are comma-separated, and empty entries are dropped, so an unset property gives an
     * empty list. Values are used from the front, one each time a field is filled.
     */
    private val input = System.getProperty("input", "").split(',').filter { it.isNotEmpty() }.toMutableList()
    private val taps = System.getProperty("tap", "").split(',').filter { it.isNotEmpty() }.toMutableList()

    @Test
    fun start() {
        StandInServer.start()
        // PATCH has to be allowed before any screen reaches the nutrition SDK.
        allowPatchOnTheJvm()
        // a device creates the manifest's content providers when the app starts
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            // Each provider is looked up by the class name in the manifest. The unchecked cast is
            // covered by the class-level suppression.
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        println("Stand-in server on http://127.0.0.1:${StandInServer.PORT}/")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            val activity = launch<Activity>(intent)
            // Settling comes before showing, so the printed texts are the ones the screen has once
            // its calls have answered. A non-null intent becomes the next screen.
            intent = settle()
            show(activity)
            // Input is typed only on a screen that started nothing by itself. Empty fields take
            // one value each, in view order.
            if (intent == null && input.isNotEmpty()) {
                val fields = views(activity.window.decorView).filterIsInstance<EditText>().filter { it.text.isEmpty() }
                fields.forEach { it.setText(input.removeAt(0)) }
                views(activity.window.decorView).filterIsInstance<Button>().lastOrNull()?.performClick()
                // show always returns null, so this reprints the screen only when no activity was
                // started, and intent stays null.
                intent = settle() ?: show(activity)
            }
            if (intent == null && taps.isNotEmpty()) {
                val text = taps.removeAt(0)
                println("  (tap \"$text\")")
                // The click goes to the label's parent when that parent listens, since list rows
                // usually listen on the container rather than on the text.
                screens(activity).flatMap { views(it) }.firstOrNull { it is TextView && it.text.toString() == text }
                    ?.let { (it.parent as? View)?.takeIf { p -> p.hasOnClickListeners() } ?: it }?.performClick()
                intent = settle() ?: show(activity)
            }
        }
    }

    /** Runs the app (its calls answer on other threads) until it starts an activity, or for 5 s. */
    private fun settle(): Intent? {
        // 50 rounds of 100 ms of looper time and 100 ms of real sleep: about 5 s of each. The
        // sleep gives calls on other threads time to answer.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The first activity started ends the wait at once.
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    /**
     * Dialogs count only while showing and only when owned by this activity.
     */
    private fun screens(activity: Activity): List<View> = listOf(activity.window.decorView) +
        ShadowDialog.getShownDialogs().filter { it.isShowing && owner(it.context) == activity }.map { it.window!!.decorView }

    /**
     * A dialog's context may be wrapped, so wrappers are peeled off until an Activity or a plain
     * context is left.
     */
    private fun owner(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context

    /**
     * A group that is not VISIBLE is listed, but its children are not, so hidden subtrees print
     * nothing.
     */
    private fun views(view: View): List<View> = listOf(view) +
        if (view is ViewGroup && view.visibility == View.VISIBLE) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf()

    /** Prints the texts the screen and its open dialogs show, in order. */
    private fun show(activity: Activity): Intent? {
        println("== ${activity.javaClass.simpleName}")
        screens(activity).forEachIndexed { i, screen ->
            if (i > 0) println("  -- dialog")
            views(screen).filterIsInstance<TextView>().filter { it.isShown }.forEach {
                // An empty field prints its hint in brackets, e.g. "[Email]". A field with neither
                // text nor hint prints nothing.
                val text = it.text.toString().ifEmpty { it.hint?.let { hint -> "[$hint]" } ?: "" }
                if (text.isNotBlank()) println("  $text")
            }
        }
        // Always null, so it can stand on the right of ?: without starting another screen.
        return null
    }
}
