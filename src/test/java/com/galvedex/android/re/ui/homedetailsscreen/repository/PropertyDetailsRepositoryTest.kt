/*
 * Exercises the details repository and the page builders from the app's component, without any
 * screen. The first test looks up home 1, then fetches its details with the looked-up zpid and
 * sale status inside a main-dispatcher coroutine and waits for the result. It then turns the
 * lookup item and the details into a page domain and a map state, and checks the price, the
 * address and the single marker. The second test asks for a zpid the server doesn't serve and
 * expects an Error result and a details request carrying that zpid.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.re.ui.homedetailsscreen.repository.PropertyDetailsRepository.HomeDetailsResult
import com.galvedex.android.re.ui.homedetailsscreen.repository.PropertyDetailsRepository.HomeLookupResult
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Compose details page's REST layer, from the app's component: a home of the stand-in server
 * is looked up and its details fetched, the legacy domain builder makes the page's domain of them,
 * and the map module's state shows the home where it is; a home the server lacks gets no details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PropertyDetailsRepositoryTest.App::class)
class PropertyDetailsRepositoryTest {

    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(PORT)

    /**
     * A getter, so the component is read from the application on each use.
     */
    private val component get() = ApplicationProvider.getApplicationContext<App>().generatedComponent() as ZillowAppComponent

    @Test
    fun aHomesDetailsBuildTheMapModuleState() {
        // Home 1 at 39.01, -95.01 priced 725,000; the asserts read these numbers back.
        server.serve(entry(home(1, 39.01, -95.01, price = 725_000)))
        val repository = component.propertyDetailsRepository
        var lookup: HomeLookupResult? = null
        var details: HomeDetailsResult? = null
        CoroutineScope(Dispatchers.Main).launch {
            lookup = repository.getHomeLookupData(HomeMapItemId(1))
            // If the lookup isn't a DetailsResult, the cast of null throws inside the coroutine
            // and details stays null, so the wait below is not met.
            val item = (lookup as? HomeLookupResult.DetailsResult)?.mappableItem as HomeMapItem
            details = repository.getHomeDetailsData(item.zpid, item.saleStatusForHDP)
        }
        // The coroutine runs on the main looper, so waiting there both drives it and checks for
        // the result.
        awaitOnMainLooper { details != null }

        val item = (lookup as HomeLookupResult.DetailsResult).mappableItem
        val data = (details as HomeDetailsResult.DetailsResult).homeDetailsData
        val domain = component.legacyPropertyDomainBuilder.convertToDomain(item, data, isCanadianProperty = false)
        val home = domain.getDomainPart<HomeDomain>()!!
        // The price of 725,000 appears as '$725,000' in the price's full title.
        assertEquals("$725,000", home.priceData?.priceValue?.fullTitle)
        // The address is split into a street line and a city, state and zip line.
        assertEquals(listOf("1 Pine St", "Seattle, WA 98101"), home.formattedAddress)

        // !! fails the test if no map state is built for the domain.
        val map = component.defaultHdpMapStateBuilder.create(domain, null, false)!!
        // single: exactly one marker, for this home.
        val marker = map.mapState.mapMarkers.single()
        assertEquals("Map marker for 1 Pine St", marker.description)
        // Coordinates must match the served values to within 1e-6 degrees.
        assertEquals(39.01, marker.mapCoordinates.latitude, 1e-6)
        assertEquals(-95.01, marker.mapCoordinates.longitude, 1e-6)
    }

    @Test
    fun aHomeTheServerLacksGetsNoDetails() {
        server.serve(entry(home(1, 39.01, -95.01)))
        val repository = component.propertyDetailsRepository
        var details: HomeDetailsResult? = null
        // Home 99 isn't served, and no sale status is given.
        CoroutineScope(Dispatchers.Main).launch { details = repository.getHomeDetailsData(99, null) }
        awaitOnMainLooper { details != null }

        assertTrue(details is HomeDetailsResult.Error)
        // The most recent details request still carried zpid 99 in its form.
        assertEquals("99", server.requests.last { it.path == "/api/public/v1/home-details" }.form["zpid"])
    }

    companion object {
        /**
         * One port shared by the App's preference and the rule, so both refer to the same server.
         */
        val PORT = StandInServerRule.PORT
    }
}
