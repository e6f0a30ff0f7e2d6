package com.galvedex.android.re.ui.homesmapscreen

import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After the app's start, the map's home search for the visible area, as its listeners hear it. */
@RunWith(RobolectricTestRunner::class)
class MapHomeSearchTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val downtown = ZGeoRect(ZGeoPoint(47.62, -122.33), ZGeoPoint(47.60, -122.35))
    private val ends = mutableListOf<Int>()

    private fun searchDowntownFromTheAppsStart(): HomeUpdateManager {
        val application = ApplicationProvider.getApplicationContext<ZillowApplication>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        Robolectric.buildActivity(MainTabActivity::class.java, launch).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Built as the app's component builds it (its provider is internal to the app).
        val manager = HomeUpdateManager(
            SearchFilterManager.getInstance(),
            PropertySearchApiController(UriProviderModule().providesGdpGraphUriProvider(PreferenceManager.getDefaultSharedPreferences(application))),
        )
        manager.addHomeUpdateListener(object : HomeUpdateManager.HomeUpdateManagerListener {
            override fun onHomesUpdateStart() = Unit
            override fun onHomesUpdateEnd(status: Int, isCached: Boolean) { ends += status }
            override fun onHomesUpdateClear() = Unit
            override fun onHomesLocationSearchStart(location: String?) = Unit
            override fun onHomesLocationSearchSuccess(lookupResult: LocationLookupProtoBufParser.LocationLookupResult?, location: String?) = Unit
        })
        manager.setHomeSearchFilter(HomeSearchFilter().apply { setBounds(downtown) })
        awaitOnMainLooper { ends.isNotEmpty() }
        return manager
    }

    @Test
    fun theHomesInTheVisibleAreaBecomeTheMapsItems() {
        standIn.serve(entry(home(1, 47.609, -122.342)), entry(home(2, 47.615, -122.335)), entry(home(3, 47.253, -122.444)))

        val manager = searchDowntownFromTheAppsStart()

        assertEquals(listOf(0), ends)
        println("Map items: ${manager.getMappableItems().size()}")
        assertEquals(2, manager.getMappableItems().size())
    }

    @Test
    fun aServerErrorEndsTheSearchWithItsCodeAndNoItems() {
        standIn.serve(entry(home(1, 47.609, -122.342), status = 500))

        val manager = searchDowntownFromTheAppsStart()

        assertEquals(0, manager.getMappableItems().size())
        assertEquals(1, ends.size)
        assert(ends.single() != 0)
    }
}
