/*
 * Creates the small phone widget through Robolectric's shadow AppWidgetManager, with a simulated
 * GPS fix in Seattle, and reads the prices it renders. Robolectric queues startService calls
 * without running them, so the tests call runStartedServices inside each wait. That method keeps
 * one ServiceController per service class in the services map, so repeated starts reach the same
 * instance. texts collects the widget's price TextViews depth-first in view order.
 */
package com.galvedex.android.zillowmap.ui.widget

import android.app.Application
import android.app.Service
import android.appwidget.AppWidgetManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.Media
import com.galvedex.android.data.PhotoLinks
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.zillowmap.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** The nearby homes widget: an update lists the homes around the device, nearest first. */
@RunWith(RobolectricTestRunner::class)
class NearbyHomesWidgetTest {

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The services the widgets started, as the system runs them: one instance each. */
    private val services = HashMap<String, ServiceController<out Service>>()

    @Test
    fun anUpdateOfTheSmallWidgetListsTheHomesNearby() {
        // Homes 1 and 2 are close to the simulated device, and home 3 is in Portland.
        server.serve(
            entry(withPhoto(home(1, 47.612, -122.332, price = 750_000))),
            entry(withPhoto(home(2, 47.6105, -122.3305))),
            entry(withPhoto(home(3, 45.52, -122.68))),
        )
        // The device is in Seattle.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.611; longitude = -122.331; time = System.currentTimeMillis() },
        )
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Creating the widget sends its provider an update, which is where the services are
        // started.
        val id = widgets.createWidget(PhoneSmallAppWidgetProvider::class.java, R.layout.phone_small_widget_layout)

        // runStartedServices runs on every poll because a service may start further services while
        // the wait goes on.
        awaitOnMainLooper { runStartedServices(); texts(widgets.getViewFor(id), R.id.phone_small_widget_nearby_home_price).isNotEmpty() }
        println("Widget: ${texts(widgets.getViewFor(id), R.id.phone_small_widget_nearby_home_price)}")
        // Home 2 is about 0.0005 degrees off the device in both latitude and longitude, while home
        // 1 is 0.001 off, so home 2's $500K comes first.
        assertEquals(listOf("$500K", "$750K"), texts(widgets.getViewFor(id), R.id.phone_small_widget_nearby_home_price))
    }

    @Test
    fun noHomesAroundTheDeviceLeavesTheWidgetEmpty() {
        server.serve(entry(withPhoto(home(3, 45.52, -122.68))))
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.611; longitude = -122.331; time = System.currentTimeMillis() },
        )
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(PhoneSmallAppWidgetProvider::class.java, R.layout.phone_small_widget_layout)

        // The path is matched case-insensitively as a substring, so any GetZRect variant counts as
        // the search having gone out.
        awaitOnMainLooper { runStartedServices(); server.requests.any { it.path.contains("GetZRect", ignoreCase = true) } }
        // After the request is seen, the test sleeps for 500 ms, runs the main looper until idle
        // and runs the services once more. This lets the answer arrive and be drawn before the
        // widget is read.
        Thread.sleep(500)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        runStartedServices()
        assertEquals(emptyList<String>(), texts(widgets.getViewFor(id), R.id.phone_small_widget_nearby_home_price))
    }

    /**
     * Gives a home a default photo served by the rule at /media/<zpid>.png.
     */
    private fun withPhoto(home: HomeInfo) =
        home.copy(media = Media(propertyPhotoLinks = PhotoLinks(defaultLink = "http://localhost:${StandInServerRule.PORT}/media/${home.zpid}.png")))

    @Suppress("UNCHECKED_CAST")
    private fun runStartedServices() {
        // Repeats until the started-service queue is empty.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val name = intent.component!!.className
            // getOrPut builds and creates a service only the first time its class is seen, and
            // later intents reuse it.
            val controller = services.getOrPut(name) {
                Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
            }
            // Every start is delivered with flags 0 and start id 1.
            controller.withIntent(intent).startCommand(0, 1)
        }
    }

    /**
     * The view must be a TextView wherever its id matches, or the cast fails; anything else that
     * is not a ViewGroup adds nothing.
     */
    private fun texts(view: View, id: Int): List<String> = when {
        view.id == id -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }
}
