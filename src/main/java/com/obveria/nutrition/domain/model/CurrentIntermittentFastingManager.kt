/*
 * Keeps one intermittent fasting window in private SharedPreferences and drives the alarm and
 * notifications around it. startFasting stores a start time of now and an end 12, 14 or 16 hours
 * later, depending on the fasting type. It also posts a silent ongoing notification and sets an
 * exact wake-up alarm that broadcasts to NotificationReceiver. The stored start and end millis,
 * read as -1 when absent, are the shared state behind isFastingConfigured, isFastingComplete and
 * the display getters. A type change or cancelIntermittenFasting wipes that state, while
 * endFastingIfNeeded and scheduleFastingEndIfNeeded can be called at any time to settle or re-arm
 * it.
 */
package com.obveria.nutrition.domain.model

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import com.obveria.nutrition.R
import com.obveria.nutrition.config.NutritionVisualConfig
import com.obveria.nutrition.framework.IntermittentFastingWork.Companion.cancelIntermittentFastingWork
import com.obveria.nutrition.framework.NotificationReceiver
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar

class CurrentIntermittentFastingManager(private val context: Context) {

    /**
     * Holds the fasting type and the start and end millis; clearing this file resets everything,
     * including the type.
     */
    private val sp: SharedPreferences = context.getSharedPreferences("intermittent_fasting", Context.MODE_PRIVATE)

    /**
     * Falls back to "12/12" when no type is stored, so a fresh install reports the twelve-hour
     * type without having written it.
     */
    fun getFastingType() = sp.getString(PREFERENCE_FASTING_TYPE, TWELVE_TWELVE_FASTING_TYPE_STRING) ?: TWELVE_TWELVE_FASTING_TYPE_STRING

    fun setFastingType(value: String) {
        // Acts only on a real change. A stored "16/8" with value "16/8" does nothing, and with
        // nothing stored, "12/12" also counts as unchanged because of the default.
        if(sp.getString(PREFERENCE_FASTING_TYPE, TWELVE_TWELVE_FASTING_TYPE_STRING) != value) {
            // clear past fasting preferences
            sp.edit().clear().commit()

            // set new fasting type
            sp.edit()
                .putString(PREFERENCE_FASTING_TYPE, value)
                .commit()
            // Re-entry is bounded: startFasting calls setFastingType with the same value, which
            // now matches and returns at once, so startFasting goes on to set up the window.
            startFasting()
        }
    }

    /**
     * -1 means unset; every check below treats any value above zero as a real start.
     */
    private var startDateTimeInMillis: Long
        get() {
            return sp.getLong(PREFERENCE_START_DATE_TIME_IN_MILLIS, -1)
        }
        set(value) {
            sp.edit().putLong(PREFERENCE_START_DATE_TIME_IN_MILLIS, value).commit()
        }

    private var endDateTimeInMillis: Long
        get() {
            return sp.getLong(PREFERENCE_END_DATE_TIME_IN_MILLIS, -1)
        }
        set(value) {
            sp.edit().putLong(PREFERENCE_END_DATE_TIME_IN_MILLIS, value).commit()
        }

    /**
     * Tracing a switch from "12/12" to "16/8": setFastingType clears the stored values and starts
     * a new 16-hour window, so back here isFastingConfigured is true and the window is left as it
     * is.
     */
    fun startFasting(fastingType: String = getFastingType()) {
        setFastingType(fastingType)

        // An existing window is never restarted, only ended once its end time has passed.
        if(isFastingConfigured()) {
            if(isFastingComplete()) {
                endFastingIfNeeded()
            }
        } else {
            // Only writes to standard output.
            println("Debug: NOT ACTIVE, init fasting")
            notifyFastingServiceIsRunning()

            // Calendar.getInstance uses the default time zone, but timeInMillis is epoch time, so
            // the stored values do not depend on the zone.
            val currentCalendar = Calendar.getInstance()
            startDateTimeInMillis = currentCalendar.timeInMillis

            // A type matching none of the three branches leaves the end equal to the start. That
            // window counts as configured and becomes complete immediately afterwards.
            when(fastingType) {
                SIXTEEN_EIGHT_FASTING_TYPE_STRING -> {
                    currentCalendar.add(Calendar.HOUR, 16)
                }
                TWELVE_TWELVE_FASTING_TYPE_STRING -> {
                    currentCalendar.add(Calendar.HOUR, 12)
                }
                FOURTEEN_TEN_FASTING_TYPE_STRING -> {
                    currentCalendar.add(Calendar.HOUR, 14)
                }
            }

            endDateTimeInMillis = currentCalendar.timeInMillis

            // Reads the end back from preferences, so the alarm uses exactly the stored value.
            scheduleFastingEndNotification(endDateTimeInMillis)
        }
    }

    // can be called anytime and would only end the fasting if it's time to have ended
    fun endFastingIfNeeded() {
        if(isFastingComplete()) {
            // Also cancels the alarm and the ongoing notification, not just the stored state.
            cancelIntermittenFasting()
        }
    }

    // to be called anytime even if the fasting has not finished yet to cancel fasting and clear status
    fun cancelIntermittenFasting() {
        // Cancels the work, the pending alarm and the ongoing notification (id 12345), then wipes
        // preferences, so later checks see no window.
        WorkManager.getInstance(context).cancelIntermittentFastingWork()
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Matches the scheduled alarm because getEndFastingPendingIntent builds the same intent
        // with the same request code.
        alarmManager.cancel(getEndFastingPendingIntent())
        NotificationManagerCompat.from(context).cancel(12345)
        clear()
    }

    fun scheduleFastingEndIfNeeded() {
        // Re-arms only a window that is configured and still running, for example after the alarm
        // was lost.
        if(!isFastingComplete() && isFastingConfigured()) {
            scheduleFastingEndNotification(endDateTimeInMillis)
        }
    }

    private fun scheduleFastingEndNotification(endTimeInMillis: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // If exact alarms are not allowed, no alarm is set; instead the user is sent to the
            // system settings screen to grant the permission.
            if(alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, endTimeInMillis, getEndFastingPendingIntent())
            } else {
                context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            }
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, endTimeInMillis, getEndFastingPendingIntent())
        }
    }

    private fun getEndFastingPendingIntent(): PendingIntent {
        val intent = Intent(context, NotificationReceiver::class.java)
        // Fixed request code 333 with FLAG_UPDATE_CURRENT yields one shared PendingIntent, so a
        // new schedule replaces the old alarm and cancel can find it.
        return PendingIntent.getBroadcast(context, 333, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Does nothing without the notification permission, so the ongoing notification then also
     * stays.
     */
    fun launchEndFastingNotification() {
        if (
            ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val channelId = context.getString(R.string.intermittent_fasting_notification_channel_id)

            val channel = NotificationChannel(
                channelId,
                context.getString(R.string.intermittent_fasting_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            val notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(NutritionVisualConfig.notificationIcon)
                .setContentTitle(context.getString(R.string.intermittent_fasting_notification_title))
                .setContentText(context.getString(R.string.intermittent_fasting_notification_content))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            runCatching {
                // Uses id 1234 for the end notice, separate from the ongoing notice's 12345, so
                // posting one does not replace the other.
                notificationManagerCompat.notify(1234, notification.build())
                // remove the ongoing fasting notification
                notificationManagerCompat.cancel(12345)
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * Posts under id 12345, the id that the end notice and cancelIntermittenFasting remove.
     */
    fun notifyFastingServiceIsRunning() {
        if (
            ActivityCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            == PackageManager.PERMISSION_GRANTED
        ) {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            runCatching {
                notificationManagerCompat.notify(
                    12345,
                    getIntermittentFastingNotification()
                )
            }.onFailure { it.printStackTrace() }
        }
    }

    /**
     * Creates the channel on each call; its title and text come from different strings than the
     * end notice, and setSilent keeps it from making sound.
     */
    fun getIntermittentFastingNotification(): Notification {
        val CHANNEL_ID = context.getString(R.string.intermittent_fasting_notification_channel_id)

        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.intermittent_fasting_notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(NutritionVisualConfig.notificationIcon)
            .setContentTitle(context.getString(R.string.intermitten_fasting_notificaion_name))
            .setContentText(context.getString(R.string.intermitten_fasting_notificaion_content))
            .setSilent(true)
            .build()
    }

    private fun clear() {
        // Uses apply, unlike the commit calls above, so the write is asynchronous; the in-memory
        // values are already cleared when it returns.
        sp.edit().clear().apply()
    }

    /**
     * Gives an empty string when no start is stored or formatting throws.
     */
    fun getStartDateTime() = runCatching {
        if(startDateTimeInMillis > 0) {
            formatDate(localDateTimeFromMillis(startDateTimeInMillis))
        } else {
            ""
        }
    }.getOrDefault("")

    fun getEndDateTime() = runCatching {
        if(endDateTimeInMillis > 0) {
            formatDate(localDateTimeFromMillis(endDateTimeInMillis))
        } else {
            ""
        }
    }.getOrDefault("")

    /**
     * Each value is hours × 3,600,000 ms, for example 16 × 3,600,000 = 57,600,000; an unknown type
     * gives 0.
     */
    fun getCountDownLimitInMillis(): Long {
        return when(getFastingType()) {
            SIXTEEN_EIGHT_FASTING_TYPE_STRING -> {
                57600000L // 16 hours
            }
            TWELVE_TWELVE_FASTING_TYPE_STRING -> {
                43200000L // 12 hours
            }
            FOURTEEN_TEN_FASTING_TYPE_STRING -> {
                50400000L // 14 hours
            }
            else -> 0L
        }
    }

    fun isFastingComplete(): Boolean {
        // False for an unset end of -1; true only once the current time is past the stored end.
        return endDateTimeInMillis > 0 && endDateTimeInMillis < Calendar.getInstance().timeInMillis
    }

    fun isFastingConfigured(): Boolean {
        return endDateTimeInMillis > 0 && startDateTimeInMillis > 0
    }

    fun getCurrentTimeInFasting(): Long {
        // Elapsed millis since the start. With no stored start (-1), the result is the current
        // epoch time plus one.
        return Calendar.getInstance().timeInMillis - startDateTimeInMillis
    }

    /**
     * Labels are based on the system date. A window started at 20:00 with 16 hours ends at 12:00
     * the next day, so it shows the tomorrow label with "12:00".
     */
    private fun formatDate(date: LocalDateTime): String {
        val today = LocalDate.now() // Obtener la fecha actual
        val tomorrow = today.plusDays(1) // Fecha de mañana

        // Definir el formatter para la hora
        val formatterHora = DateTimeFormatter.ofPattern("HH:mm")

        return when {
            date.toLocalDate().isEqual(today) -> {
                // Si es hoy, mostrar solo la hora con el texto 'Hoy'
                "${context.getString(R.string.today_title)}, ${date.format(formatterHora)}"
            }
            date.toLocalDate().isEqual(tomorrow) -> {
                // Si es mañana, mostrar solo la hora con el texto 'Mañana'
                "${context.getString(R.string.tomorrow_title)}, ${date.format(formatterHora)}"
            }
            else -> {
                // Si es otro día, mostrar el día y la hora
                val formatterFechaCompleta = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")
                // Any day other than today or tomorrow, past ones included, gets the full date.
                date.format(formatterFechaCompleta)
            }
        }
    }

    private fun localDateTimeFromMillis(millis: Long): LocalDateTime {
        val instant = Instant.ofEpochMilli(millis)
        // Converts in the device's current zone, so the shown time follows the device zone when
        // the method is called.
        return LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
    }

    companion object {
        private const val PREFERENCE_FASTING_TYPE = "fasting_type"
        private const val PREFERENCE_START_DATE_TIME_IN_MILLIS = "start_date_time_in_millis"
        private const val PREFERENCE_END_DATE_TIME_IN_MILLIS = "end_date_time_in_millis"

        const val TWELVE_TWELVE_FASTING_TYPE_STRING = "12/12"
        const val SIXTEEN_EIGHT_FASTING_TYPE_STRING = "16/8"
        const val FOURTEEN_TEN_FASTING_TYPE_STRING = "14/10"

        const val INCREMENT_GLUCOSE_FASE = 1
        const val DECREMENT_GLUCOSE_FASE = 2
        const val ESTABILIZATION_FASE = 3
        const val BURNING_FATS_FASE = 4
        const val CETOSIS_FASE = 5
        const val AUTOFAGIA_FASE = 6
    }
}
