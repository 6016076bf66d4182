/*
 * Drives the SDK's intermittent fasting under Robolectric: the dashboard card, the tracker dialog,
 * the two widgets and the end-of-fast alarm. Some tests reach a dashboard through the host setup
 * and initSdk. Others skip the server and write a fast's start and end straight into the
 * "intermittent_fasting" preferences, which the tracker and widgets read to show elapsed time,
 * percent and phase. WorkManager is replaced by one that runs work on the calling thread, so a
 * test can check enqueued work right after the call that queued it. Time moves by idling the main
 * looper, and for the live counter also by a real sleep.
 */
package com.obveria.nutrition.fasting

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.obveria.nutrition.R
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.configureAsHost
import com.obveria.nutrition.domain.model.CurrentIntermittentFastingManager
import com.obveria.nutrition.framework.IntermittentFastingWork
import com.obveria.nutrition.framework.NotificationReceiver
import com.obveria.nutrition.goToNutritionDashboard
import com.obveria.nutrition.initSdk
import com.obveria.nutrition.presentation.ui.activity.NutritionMenuActivity
import com.obveria.nutrition.presentation.ui.activity.ui.main.NutritionDashboardActivity
import com.obveria.nutrition.presentation.ui.activity.ui.settings.intermittenfastting.IntermittentFastingDialog
import com.obveria.nutrition.presentation.ui.custom.FaseInformationDialog
import com.obveria.nutrition.presentation.ui.fragment.IntermittentFastingWidgetCompactFragment
import com.obveria.nutrition.presentation.ui.fragment.IntermittentFastingWidgetFragment
import com.obveria.nutrition.text
import com.obveria.waitUntil
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** Intermittent fasting: started from the dashboard's card, followed in the tracker and the widgets, ended by the alarm. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class IntermittentFastingTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so it is built only when a test first touches it; tests read the fast's type, limit
     * and configured state through it.
     */
    private val manager by lazy { CurrentIntermittentFastingManager(context) }
    /**
     * Getters rather than stored values, so every read looks up the service's shadow again and
     * scheduledAlarms or getNotification show the state at that moment.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))
    /**
     * One hour in milliseconds; alarm times and count-down limits are compared in multiples of it,
     * e.g. 16 * hour for the 16/8 fast.
     */
    private val hour = Duration.ofHours(1).toMillis()

    @Before
    fun setUp() {
        // the device: WorkManager (which the manifest's InitializationProvider starts; Robolectric runs no provider) working in place
        val direct = Executor { it.run() }
        // One executor that runs each task at once on the calling thread, used for both work and
        // WorkManager's own tasks, so work the SDK queues has run or been cancelled by the time
        // that call returns.
        val config = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        // setDelegate makes WorkManager.getInstance return this instance, which the SDK and the
        // work getter below then share.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(direct), true))
        // With exact alarms allowed and POST_NOTIFICATIONS granted, starting a fast needs no
        // permission prompt; the permission test turns both off again.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    /** A fast of [type] that began [elapsed] ago; its start. */
    private fun fastingSince(elapsed: Duration, type: String = "16/8"): Long {
        // startFasting stores the type and schedules the alarm from now; the lines below move the
        // recorded start back by elapsed, and the end with it, so the screens see a fast already
        // under way.
        manager.startFasting(type)
        val start = System.currentTimeMillis() - elapsed.toMillis()
        // The end is the start plus the type's limit, e.g. a 16/8 fast started 12 h ago ends 4 h
        // from now; commit() writes synchronously, so the next read sees the values.
        context.getSharedPreferences("intermittent_fasting", 0).edit().putLong("start_date_time_in_millis", start)
            .putLong("end_date_time_in_millis", start + manager.getCountDownLimitInMillis()).commit()
        return start
    }

    /**
     * Adds every fragment to the content view of one plain AppCompatActivity, so both widgets can
     * be checked side by side, and returns them as a list for destructuring.
     */
    private fun <T : Fragment> host(vararg fragments: T): List<T> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragments.forEach { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        // commitNow only attaches the fragments; idling the main looper runs what they posted
        // while starting.
        shadowOf(host.mainLooper).idle()
        return fragments.toList()
    }

    /**
     * Robolectric records which resource a drawable was created from, so comparing it with
     * drawable tells which phase icon the view's background shows.
     */
    private fun View.showsIcon(id: Int, drawable: Int) = shadowOf(findViewById<View>(id).background).createdFromResId == drawable

    /** The dashboard of a user whose profile has the 16/8 fast. */
    private fun dashboardWithFasting(): ActivityController<NutritionDashboardActivity> {
        configureAsHost(context)
        // Set before initSdk so the profile it creates carries fasting option 3, which the
        // settings screen labels 16/8.
        NutritionConfig.defaultUserToCreate = NutritionConfig.defaultUserToCreate!!.copy(intermittentFasting = 3)
        initSdk(context)
        goToNutritionDashboard(context)
        // The dashboard is built from the very intent that goToNutritionDashboard had the
        // application start, as the host would open it.
        return Robolectric.buildActivity(NutritionDashboardActivity::class.java, shadowOf(context).nextStartedActivity).setup()
    }

    /** Taps the dashboard's "start your fast" card once it shows. */
    private fun NutritionDashboardActivity.startFast() {
        val card = findViewById<View>(R.id.cardStartIntermittenFasting)
        // The card is not visible right after setup, so the click waits until it is shown.
        waitUntil { card.isShown }
        card.performClick()
        idle()
    }

    /**
     * idleFor moves the looper clock forward and runs every task due by then; 0 runs only what is
     * due now, 1 also lets once-a-second refreshes fire.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * The blocking get returns at once because the query ran on the direct executor; tests expect
     * exactly one piece of fasting work under this tag.
     */
    private val work get() = WorkManager.getInstance(context).getWorkInfosByTag(IntermittentFastingWork.WORK_NAME).get()

    @Test
    fun theDashboardCardStartsTheFastWithItsNotificationAlarmAndTracker() {
        val dashboard = dashboardWithFasting().get()
        val before = System.currentTimeMillis()
        dashboard.startFast()

        // Option 3 in the profile became the 16/8 type the manager reports.
        assertEquals("16/8", manager.getFastingType())
        val alarm = alarms.scheduledAlarms.single()
        // before and the time after the click bracket the moment the fast started, so the alarm
        // must fall between them plus 16 hours.
        assertTrue(alarm.triggerAtTime in before + 16 * hour..System.currentTimeMillis() + 16 * hour)
        assertEquals(NotificationReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // The running fast is announced under notification id 12345, recognised by its text.
        assertEquals("Your fast is running", shadowOf(notifications.getNotification(12345)).contentText)
        assertNull(shadowOf(dashboard).lastRequestedPermission)
        // The start card and the fasting widget swap places while a fast runs.
        assertFalse(dashboard.findViewById<View>(R.id.cardStartIntermittenFasting).isShown)
        assertTrue(dashboard.findViewById<View>(R.id.widget_intermittent_fasting).isShown)
        // The tracker dialog sits, tagged "intermittent", in the child manager of one of the
        // dashboard's fragments; firstNotNullOf finds whichever one holds it.
        val tracker = dashboard.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentByTag("intermittent") }
        assertEquals("16/8", (tracker as IntermittentFastingDialog).requireView().text(R.id.fastingTypeView))

        // finished in the tracker, the fast gives its place back to the card
        tracker.requireView().findViewById<View>(R.id.finishView).performClick()
        idle(1)
        assertTrue(dashboard.findViewById<View>(R.id.cardStartIntermittenFasting).isShown)
        assertFalse(dashboard.findViewById<View>(R.id.widget_intermittent_fasting).isShown)
        // Finishing also cancels the fasting work, which stays listed under the tag as CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, work.single().state)
    }

    @Test
    fun withoutPermissionsTheStartAsksForThem() {
        // Both permissions are taken back from what setUp gave, so the start has to ask for them.
        shadowOf(context).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val dashboard = dashboardWithFasting().get()
        dashboard.startFast()

        // The notification permission is requested at runtime, while exact alarms lead to the
        // system settings screen, found by draining every activity the dashboard started.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(dashboard).lastRequestedPermission.requestedPermissions.toList())
        assertTrue(generateSequence { shadowOf(dashboard).nextStartedActivity }.any { it.action == Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM })
        val snackbar = dashboard.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_text)
        assertEquals(context.getString(R.string.notification_settings_body), (snackbar as android.widget.TextView).text.toString())
        // With neither permission nothing is scheduled or posted, yet the manager still records
        // the fast as configured.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertNull(notifications.getNotification(12345))
        assertTrue(manager.isFastingConfigured())
    }

    @Test
    fun theTrackerShowsTheFastItsPhasesAndFinishEndsIt() {
        // 10 h 30 into a 14/10 fast: 630 of 840 minutes is 75%, and 630 lies between 540 and 660,
        // the estabilization phase, whose icon is ic_intermittent_fasting.
        val start = fastingSince(Duration.ofMinutes(10 * 60 + 30), "14/10")
        val tracker = IntermittentFastingDialog()
        // Shown on a bare activity under the tag the dashboard and widgets use, without the
        // server.
        tracker.show(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager, "intermittent")
        idle()
        val view = tracker.requireView()

        assertEquals("14/10", view.text(R.id.fastingTypeView))
        // Only hours and minutes are fixed because the seconds depend on how long the test has
        // run; the counter text is the failure message.
        assertTrue(view.text(R.id.counterView), view.text(R.id.counterView).startsWith("10:30:"))
        assertEquals("75%", view.text(R.id.percentIndicator))
        assertEquals(shown(start), view.text(R.id.startTimeView))
        // The end is the recorded start plus 14 hours, formatted by shown() like the start.
        assertEquals(shown(start + 14 * hour), view.text(R.id.endTimeView))
        assertTrue(view.showsIcon(R.id.currentFaseIcon, R.drawable.ic_intermittent_fasting))
        assertTrue(view.findViewById<View>(R.id.cetosisContainer).isShown)
        assertFalse(view.findViewById<View>(R.id.autofagiaContainer).isShown)

        // Each phase row has an info button that opens a FaseInformationDialog as the tracker's
        // only child fragment; closing it leaves none.
        view.findViewById<View>(R.id.cetosisInfoView).performClick()
        idle()
        val info = tracker.childFragmentManager.fragments.single() as FaseInformationDialog
        assertEquals(context.getString(R.string.cetosis_fase_title), info.requireView().text(R.id.titleView))
        assertEquals(context.getString(R.string.cetosis_fase_desc), info.requireView().text(R.id.contentView))
        info.requireView().findViewById<View>(R.id.closeView).performClick()
        idle()
        assertTrue(tracker.childFragmentManager.fragments.isEmpty())

        view.findViewById<View>(R.id.finishView).performClick()
        idle()
        assertFalse(manager.isFastingConfigured())
        assertFalse(tracker.isAdded)
    }

    /** "Today, HH:mm", "Tomorrow, HH:mm" or the date, as the tracker shows a time. */
    private fun shown(millis: Long): String {
        // Converted in the default zone, as the device shows it.
        val time = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDateTime()
        val hhmm = time.format(DateTimeFormatter.ofPattern("HH:mm"))
        // Relative labels only for today and tomorrow; any other day gets the full dd/MM/yyyy
        // HH:mm form.
        return when (time.toLocalDate()) {
            LocalDate.now() -> "Today, $hhmm"
            LocalDate.now().plusDays(1) -> "Tomorrow, $hhmm"
            else -> time.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"))
        }
    }

    @Test
    fun theWidgetsCountLiveAndOpenTheTrackerOrTheMenu() {
        // 12 h into the default 16/8 fast: 720 of 960 minutes is 75%, and 720 falls between 660
        // and 840, the burning-fats phase.
        fastingSince(Duration.ofHours(12))
        val (widget, compact) = host(IntermittentFastingWidgetFragment(), IntermittentFastingWidgetCompactFragment())
        val full = widget.requireView()

        // The widgets space the counter as "HH : mm : ss", unlike the tracker's "HH:mm:ss".
        assertTrue(full.text(R.id.counterView), full.text(R.id.counterView).startsWith("12 : 00 : "))
        assertEquals("75%", full.text(R.id.percentIndicator))
        assertEquals(context.getString(R.string.burning_fats_fase_title), full.text(R.id.currentFaseView))
        assertTrue(compact.requireView().text(R.id.counterView).startsWith("12 : 00 : "))
        assertEquals("75%", compact.requireView().text(R.id.percentIndicator))
        assertTrue(compact.requireView().showsIcon(R.id.currentFaseIcon, R.drawable.ic_burning_fats))

        // The counter follows the system clock, so a real second must pass before idle(1) lets the
        // widget's next tick redraw it.
        val counted = full.text(R.id.counterView)
        Thread.sleep(1000)
        idle(1)
        assertNotEquals(counted, full.text(R.id.counterView))

        full.findViewById<View>(R.id.knowMoreView).performClick()
        idle()
        val info = widget.childFragmentManager.fragments.single() as FaseInformationDialog
        assertEquals(context.getString(R.string.burning_fats_fase_title), info.requireView().text(R.id.titleView))

        // Tapping the full widget opens the tracker in its own child manager, while the compact
        // widget starts NutritionMenuActivity.
        full.performClick()
        idle()
        assertTrue(widget.childFragmentManager.findFragmentByTag("intermittent") is IntermittentFastingDialog)

        compact.requireView().performClick()
        assertEquals(NutritionMenuActivity::class.java.name, shadowOf(compact.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePhaseFollowsTheElapsedHoursAtEachBoundary() {
        // Both widgets are built once, with the fast just begun; each step below rewrites the
        // start and idles a second so they refresh.
        fastingSince(Duration.ZERO)
        val (widget, compact) = host(IntermittentFastingWidgetFragment(), IntermittentFastingWidgetCompactFragment())
        // Phase n in the pairs below is index n - 1 of both lists.
        val titles = listOf(R.string.increment_glucose_fase_title, R.string.decrement_glucose_fase_title, R.string.estabilization_fase_title,
            R.string.burning_fats_fase_title, R.string.cetosis_fase_title, R.string.autofagia_fase_title).map { context.getString(it) }
        val icons = listOf(R.drawable.ic_increase_glucose, R.drawable.ic_decrease_glucose, R.drawable.ic_intermittent_fasting,
            R.drawable.ic_burning_fats, R.drawable.ic_cetosis, R.drawable.ic_autofagia)
        // elapsed minutes, phase: just before and at each boundary (3, 9, 11 and 14 h), and past 16 h (the code's "> 16 h")
        listOf(0 to 1, 179 to 1, 180 to 2, 539 to 2, 540 to 3, 659 to 3, 660 to 4, 839 to 4, 840 to 5, 959 to 5, 961 to 6).forEach { (minutes, phase) ->
            fastingSince(Duration.ofMinutes(minutes.toLong()))
            idle(1)
            assertEquals("$minutes min", titles[phase - 1], widget.requireView().text(R.id.currentFaseView))
            assertTrue("$minutes min", compact.requireView().showsIcon(R.id.currentFaseIcon, icons[phase - 1]))
        }
    }

    @Test
    fun eachFastingTypeEndsAfterItsHours() {
        // The types run in increasing length on one manager without finishing, so the latest
        // trigger is always the alarm just set, whether or not earlier ones remain.
        listOf("12/12" to 12, "14/10" to 14, "16/8" to 16).forEach { (type, hours) ->
            val before = System.currentTimeMillis()
            manager.startFasting(type)
            val end = alarms.scheduledAlarms.maxOf { it.triggerAtTime }
            assertTrue(type, end in before + hours * hour..System.currentTimeMillis() + hours * hour)
            // The limit is exactly the fasting hours, e.g. 16 * hour = 57,600,000 ms for 16/8.
            assertEquals(type, hours * hour, manager.getCountDownLimitInMillis())
        }
    }

    @Test
    fun theWorkRepostsTheNotificationOfARunningFastAndTheAlarmEndsIt() {
        // The fast is started before any host setup and its notification is then removed, so only
        // the work can bring it back.
        manager.startFasting("16/8")
        context.getSystemService(NotificationManager::class.java).cancel(12345) // the user swiped it away
        // Opening the dashboard enqueues the fasting work, which runs at once on the direct
        // executor and posts the notification again.
        dashboardWithFasting()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        assertEquals("Your fast is running", shadowOf(notifications.getNotification(12345)).contentText)

        // Firing the one scheduled alarm reaches NotificationReceiver, which posts the finished
        // notification under id 1234 and removes the running one.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        idle()
        assertEquals("Fast finished", shadowOf(notifications.getNotification(1234)).contentTitle)
        assertNull(notifications.getNotification(12345))
    }
}
