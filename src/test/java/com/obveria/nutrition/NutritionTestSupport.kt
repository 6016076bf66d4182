package com.obveria.nutrition

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.obveria.lonvital.BuildConfig
import com.obveria.nutrition.config.NutritionApi
import com.obveria.nutrition.config.NutritionConfig
import com.obveria.nutrition.config.NutritionEventListener
import com.obveria.nutrition.config.NutritionEventManager
import com.obveria.nutrition.data.CurrentWeeklyMenu
import com.obveria.nutrition.data.dto.getDefaultNutritionProfileToCreate
import com.obveria.nutrition.domain.model.CurrentNutritionProfile
import com.obveria.nutrition.domain.model.WeeklyMenu
import com.obveria.standIn
import com.obveria.standin.NutritionApi as NutritionServer
import com.obveria.standin.StandInServer
import com.obveria.waitUntil
import java.util.GregorianCalendar
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

const val MEMBER = "ana@lonvital.example"
const val USER_ID = "${MEMBER}_lonvital-nutrition"

/**
 * single() fails if no nutrition API, or more than one, is registered.
 */
val nutritionServer: NutritionServer get() = StandInServer.apis.filterIsInstance<NutritionServer>().single()

/** The events the SDK fires, as a host listener records them. */
val events = mutableListOf<String>()

/**
 * The SDK's Ktor Android engine sends PATCH (api/user, api/menu/dish/replace) through HttpURLConnection, which
 * takes it on Android; the JVM's under Robolectric knows no PATCH, so it is given one (in place of TRACE).
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun allowPatchOnTheJvm() {
    val field = java.net.HttpURLConnection::class.java.getDeclaredField("methods")
    val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
    // The array the static field holds is edited in place; the field itself is never reassigned.
    val methods = unsafe.getObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field)) as Array<String>
    // A second call finds PATCH and changes nothing. After the first, every HttpURLConnection on
    // this JVM accepts PATCH and no longer TRACE.
    if ("PATCH" !in methods) methods[methods.indexOf("TRACE")] = "PATCH"
}

/** A fresh start: the stand-in reset, and the SDK configured as the host (HomeActivity) configures it. */
fun configureAsHost(context: Context, password: String = "nutrition-secret") {
    // The reset comes first, so the SDK state cleared below does not point at an older server
    // state.
    standIn()
    allowPatchOnTheJvm()
    newNutritionProcess()
    events.clear()
    // The listener set is replaced, not added to, so earlier tests' listeners stop recording.
    NutritionEventManager.listeners = setOf(object : NutritionEventListener {
        override fun logEvent(event: String) { events += event }
        override fun onAddToFavorites() { events += "favorite" }
        override fun onMenuCreated() { events += "menu" }
    })
    NutritionConfig.sdkUser = "lonvital-nutrition"
    NutritionConfig.sdkPassword = password
    // Weekly access starts off; tests that need it turn it on.
    NutritionConfig.hasAccessToViewWeekly = false
    NutritionConfig.BASE_URL = BuildConfig.NUTRITION_API_URL
    // English, so texts such as "Breakfast" and "Fast finished" match.
    NutritionConfig.changeLanguage(context, NutritionConfig.English)
    // GregorianCalendar months are zero-based: 4 is May, so the birth date is 12 May 1990, with
    // 168 cm and 62 kg.
    NutritionConfig.defaultUserToCreate =
        getDefaultNutritionProfileToCreate(context, MEMBER, GregorianCalendar(1990, 4, 12).time, 168, 62, gender = "Female")
}

/**
 * The SDK keeps these across its screens, and AndroidX its view-model factory (with the application of its
 * first use), as long as the process lives; each test starts from none, as a new process would.
 */
fun newNutritionProcess() {
    // Clears the static singleton, so the next getInstance builds a new profile holder.
    CurrentNutritionProfile::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    // The cached factory would keep the application it was first built with; clearing it makes the
    // next use build a new one.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    CurrentWeeklyMenu.menu.value = null
}

/** NutritionApi.initSdk with the host's default profile; the menu it delivers. */
fun initSdk(context: Context): WeeklyMenu {
    var menu: WeeklyMenu? = null
    NutritionApi.initSdk(context, NutritionConfig.defaultUserToCreate!!, { menu = it }, { throw AssertionError("initSdk failed") })
    waitUntil { menu != null }
    return menu!!
}

/** The rows of the list [id] on screen, once it has some. */
fun View.rows(id: Int): List<View> {
    var rows = listOf<View?>()
    waitUntil {
        val list = findViewById<RecyclerView>(id)
        // findViewHolderForAdapterPosition is null for a position not laid out, so a list longer
        // than the screen never passes.
        rows = (0 until (list?.adapter?.itemCount ?: 0)).map { list.findViewHolderForAdapterPosition(it)?.itemView }
        // An empty list does not count as ready.
        rows.isNotEmpty() && rows.all { it != null }
    }
    return rows.map { it!! }
}

fun List<View>.texts(id: Int) = map { it.findViewById<TextView>(id).text.toString() }

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The activity of class [T] that [from] started last, built and shown. */
inline fun <reified T : Activity> Activity.opened(): T {
    var intent: Intent?
    do {
        // Intents for other activities are skipped. Running out of started activities fails with
        // the class name.
        intent = shadowOf(this).nextStartedActivity ?: throw AssertionError("${T::class.simpleName} not started")
    } while (intent!!.component?.className != T::class.java.name)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}
