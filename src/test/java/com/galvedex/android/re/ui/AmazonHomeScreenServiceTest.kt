/*
 * Runs AmazonHomeScreenService against homes on StandInServerRule's fixed port and a simulated
 * device location, then reads the widget it publishes to HomeManager. The legacy search host is
 * set in preferences before the service starts, and each home gets a photo link on the same
 * server. The test waits on the main looper until the widget appears. Tapping an entry sends its
 * content intent, which must start HomesMapActivity with the zpid; a widget intent whose data
 * names no home starts nothing.
 */
package com.galvedex.android.re.ui

import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.amazon.device.home.HeroWidgetIntent
import com.amazon.device.home.HomeManager
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.Media
import com.galvedex.android.data.OpenHouseInfo
import com.galvedex.android.data.PhotoLinks
import com.galvedex.android.re.ui.widget.AmazonWidgetBroadcastReceiver
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.zillowmap.ui.homesmapscreen.HomesMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Amazon home screen's carousel widget: open houses and nearby homes around the device; a tap opens the home. */
@RunWith(RobolectricTestRunner::class)
class AmazonHomeScreenServiceTest {

    /**
     * The port is fixed because the host preference and photo links below are written with it
     * before the service runs.
     */
    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theWidgetShowsTheHomesNearbyAndATapOpensOne() {
        val now = System.currentTimeMillis()
        // Home 1 has an open house from now for two hours (7,200,000 ms). Home 2 is close to the
        // device without one. Home 3, at latitude 45.52, is far away.
        server.serve(
            entry(withPhoto(home(1, 47.612, -122.332, price = 750_000)).copy(openHouseInfo = OpenHouseInfo(listOf(OpenHouseInfo.OpenHouseShowing(now, now + 7_200_000))))),
            entry(withPhoto(home(2, 47.6105, -122.3305))),
            entry(withPhoto(home(3, 45.52, -122.68))),
        )
        // The legacy map search goes to the legacy API host, a setting.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("pref_key_apihost_domain", "http://localhost:${StandInServerRule.PORT}").commit()
        // The device is in Seattle.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.611; longitude = -122.331; time = now },
        )
        // startCommand(0, 1) passes no flags and start id 1, after the preference and location are
        // in place.
        Robolectric.buildService(AmazonHomeScreenService::class.java, AmazonHomeScreenService.getIntent(app)).create().startCommand(0, 1)

        val homeScreen = HomeManager.getInstance(app)
        awaitOnMainLooper { homeScreen.widget != null }
        val groups = homeScreen.widget.groups
        println("Widget: ${groups.map { g -> g.groupName to g.listEntries.map { it.primaryText + " | " + it.secondaryText } }}")
        // Home 1 is listed only under open houses, home 2 only as nearby, and home 3 in neither.
        assertEquals(listOf("Open houses", "Nearby homes"), groups.map { it.groupName })
        assertEquals(listOf("1 Pine St"), groups[0].listEntries.map { it.secondaryText })
        assertEquals(listOf("2 Pine St"), groups[1].listEntries.map { it.secondaryText })

        groups[1].listEntries[0].contentIntent.send(app)
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(HomesMapActivity::class.java.name, opened.component!!.className)
        // The zpid travels as an int in EXTRA_TEXT. -1 is the default, read back only if the extra
        // is missing.
        assertEquals(2, opened.getIntExtra(Intent.EXTRA_TEXT, -1))
    }

    private fun withPhoto(home: HomeInfo) =
        home.copy(media = Media(propertyPhotoLinks = PhotoLinks(defaultLink = "http://localhost:${StandInServerRule.PORT}/media/${home.zpid}.png")))

    @Test
    fun aWidgetTapWithoutAHomeOpensNothing() {
        // The data is not a home id, so the broadcast to AmazonWidgetBroadcastReceiver starts no
        // activity.
        HeroWidgetIntent(AmazonWidgetBroadcastReceiver::class.java.name).apply { setData("no home") }.send(app)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
