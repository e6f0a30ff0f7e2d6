package com.galvedex.android.rewear

import android.Manifest
import android.app.Application
import android.app.IntentService
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.preference.PreferenceManager
import android.support.wearable.view.GridViewPager
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.re.ui.wear.HandheldToWearableCommunicationService
import com.galvedex.android.re.ui.wear.HandheldWearableListenerService
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInWearables
import com.galvedex.android.wear.SharedWearableCommunicationConstants
import com.galvedex.android.zillowmap.R
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.gms.wearable.DataMap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The Wear app from its start, beside its paired phone: Robolectric runs the phone's app, the test starts the watch's
 * WearApplication and launcher GridActivity in the same process, and the stand-in data layer carries what the two send.
 * The watch asks for the homes near the phone; the phone searches the stand-in server and the grid shows them.
 */
@RunWith(RobolectricTestRunner::class)
class WearAppTest {

    @get:Rule
    val server = StandInServerRule()

    private val phone = ApplicationProvider.getApplicationContext<ZillowApplication>()
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreTheHandlerTheWatchAppSet() = Thread.setDefaultUncaughtExceptionHandler(defaultHandler)

    @Test
    fun theWatchShowsTheHomesNearThePhoneOnceThePhoneKnowsWhereItIs() {
        server.serve(
            entry(home(1, 47.6101, -122.3421, price = 650_000).copy(bathrooms = 2f, livingArea = 1_800)),
            entry(home(2, 47.6120, -122.3400, price = 720_000).copy(bathrooms = 1.5f, livingArea = 1_250)),
            entry(home(3, 40.7128, -74.0060)),
        )
        // The phone's map search goes to the legacy API host, a setting too.
        PreferenceManager.getDefaultSharedPreferences(phone).edit()
            .putString(phone.getString(R.string.pref_key_apihost_domain), "http://localhost:${StandInServerRule.PORT}")
            .commit()
        shadowOf(phone).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        StandInWearables.pair(
            StandInWearables.Device("watch", "com.galvedex.android.rewear", WearWearableListenerService::class.java),
            StandInWearables.Device("phone", "com.galvedex.android.re.ui.wear", HandheldWearableListenerService::class.java),
        )
        val grid = startWatchApp()

        // The phone has no location yet: the watch says so.
        awaitOnMainLooper { runStartedServices(); message(grid) == "Your location could not be found" }

        // The phone finds where it is; the person opens the watch app again.
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.611; longitude = -122.341 }
        shadowOf(phone.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        grid.pause().resume()

        awaitOnMainLooper { runStartedServices(); grid.get().findViewById<TextView>(R.id.summary_address_line1) != null }
        val pager = grid.get().requireViewById<GridViewPager>(R.id.pager)
        val first = summary(grid)
        pager.setCurrentItem(1, 0)
        val second = summary(grid)
        println("$first / $second")
        assertEquals("1 Pine St | 3 bd, 2.0 ba, 1800 sqft | $650,000", first)
        assertEquals("2 Pine St | 3 bd, 1.5 ba, 1250 sqft | $720,000", second)
        // The grid has a row per home near the phone: swiping past the last stays on it.
        pager.setCurrentItem(2, 0)
        assertEquals(second, summary(grid))
    }

    @Test
    fun aGeofenceNotificationFromThePhoneShowsTheTimeThePhoneGaveIt() {
        StandInWearables.pair(
            StandInWearables.Device("watch", "com.galvedex.android.rewear", WearWearableListenerService::class.java),
            StandInWearables.Device("phone", "com.galvedex.android.re.ui.wear", HandheldWearableListenerService::class.java),
        )
        startWatchApplication()
        val sentAt = System.currentTimeMillis()
        HandheldToWearableCommunicationService.sendGeofenceNotification(phone, DataMap().apply {
            putLong(SharedWearableCommunicationConstants.EXTRA_GEOFENCE_NOT_WHEN, sentAt)
            putInt(SharedWearableCommunicationConstants.EXTRA_GEOFENCE_NOT_SMALL_ICON, R.mipmap.launcher)
            putString(SharedWearableCommunicationConstants.EXTRA_GEOFENCE_NOT_CONTENT_TITLE, "Open house nearby")
            putString(SharedWearableCommunicationConstants.EXTRA_GEOFENCE_NOT_CONTENT_TEXT, "1 Pine St")
        })

        val notifications = shadowOf(phone.getSystemService(NotificationManager::class.java))
        val posted = { notifications.allNotifications.filter { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Open house nearby" } }
        awaitOnMainLooper { runStartedServices(); posted().isNotEmpty() }
        println("Geofence notification sent at $sentAt shows ${posted().single().`when`}")
        assertEquals(sentAt, posted().single().`when`)
    }

    /** Starts the watch's program as its host does: its Application, then its launcher. */
    private fun startWatchApp(): ActivityController<GridActivity> {
        startWatchApplication()
        return Robolectric.buildActivity(GridActivity::class.java).setup()
    }

    /** Creates the watch's Application, as in a process of its own: no earlier test's instance is left. */
    private fun startWatchApplication() {
        ReflectionHelpers.setStaticField(WearApplication::class.java, "mWearApp", null)
        val watch = WearApplication()
        ReflectionHelpers.callInstanceMethod<Any>(Application::class.java, watch, "attach",
            ClassParameter.from(Context::class.java, phone.baseContext))
        watch.onCreate()
    }

    /** Runs the services that the phone side started, as the system would. */
    private fun runStartedServices() {
        while (true) {
            val intent = shadowOf(phone).nextStartedService ?: return
            val serviceClass = Class.forName(intent.component!!.className)
            // Location updates come through Play services, which the host lacks.
            if (IntentService::class.java.isAssignableFrom(serviceClass)) {
                Robolectric.buildService(serviceClass.asSubclass(IntentService::class.java), intent).create().startCommand(0, 1)
            }
        }
    }

    private fun message(grid: ActivityController<GridActivity>): String? =
        grid.get().findViewById<TextView>(R.id.message)?.takeIf { it.isShown }?.text?.toString()

    private fun summary(grid: ActivityController<GridActivity>): String = listOf(
        R.id.summary_address_line1, R.id.summary_bed_bath_and_sqft, R.id.summary_price,
    ).joinToString(" | ") { grid.get().requireViewById<TextView>(it).text.toString() }
}
