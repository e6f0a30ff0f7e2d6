/*
 * Fetches the HdpOffMarket GraphQL query through the app's own Apollo client against the rule's
 * local server, then reads the returned fragments, one of them through the off-market home value
 * domain builder. The App subclass stores the server's host before the application starts. fetch
 * takes the client from the app component, so the query reaches the rule's server. Each test
 * serves homes first and then fetches by zpid: one checks a home's facts and value, the other an
 * unknown zpid.
 */
package com.galvedex.android.off.market.hdp.zggraph

import android.preference.PreferenceManager
import com.apollographql.apollo3.api.Optional
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.hometype.HomeTypeBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketHomeValueDomainBuilder_Factory
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.PORT
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The off-market page's data (HdpOffMarket) through the app's ZG Graph client, from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HdpOffMarketQueryTest.App::class)
class HdpOffMarketQueryTest {

    /** The app, on the stand-in server from its start: its ZG Graph client is built as it starts. */
    class App : ZillowApplication() {
        override fun onCreate() {
            // commit writes synchronously, so the preference is in place when super.onCreate runs.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Blocks the test thread until the query finishes. A response is returned whole, errors
     * included, while a network failure is rethrown so the test fails with its cause.
     */
    private fun fetch(zpid: String) = runBlocking {
        val client = (ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent).gdpApolloClientProvider.get()
        // All three variables are sent as present, with both flags true.
        val query = HdpOffMarketQuery(zpid = Optional.present(zpid), isNativeHomeValue = Optional.present(true), includeWebViewFragment = Optional.present(true))
        when (val answer = client.query(query).execute()) {
            is ZillowApolloResponse.Response -> answer.response
            is ZillowApolloResponse.NetworkFailure -> throw answer.error
        }
    }

    @Test
    fun anOffMarketHomeComesWithItsFactsAndValue() {
        val sold = home(31, 47.6, -122.3).copy(saleStatus = SaleStatus.RECENTLY_SOLD, bathrooms = 2.5f, livingArea = 1_640,
            yearBuilt = 1998, zestimate = 951_000, zestimateLowPercent = "6", zestimateHighPercent = "44", homeType = HomeInfo.HomeType.CONDO_COOP)
        standIn.serve(entry(sold))

        // The !! calls fail the test if the response has no data or no property.
        val property = fetch("31").data!!.property!!
        // The builder is created through its generated factory with a new HomeTypeBuilder, outside
        // the app's component.
        val value = OffMarketHomeValueDomainBuilder_Factory.newInstance(HomeTypeBuilder())
            .convertToDomain(property.hdpOffMarketHomeValueModuleFragment!!)

        assertEquals(951_000, value.zestimate)
        // The low and high percents stay strings, as served.
        assertEquals("6" to "44", value.zestimateLowPercent to value.zestimateHighPercent)
        // livingArea, served as the Int 1,640, comes back as the Double 1,640.0.
        assertEquals(1_640.0, value.livingAreaValue)
        assertEquals("31 Pine St", property.hdpDataChipModuleFragment.addressFragment.address!!.streetAddress)
        assertEquals(2.5, property.hdpDataChipModuleFragment.bathroomFragment.resoFacts!!.bathroomsFloat)
        assertEquals(47.6, property.hdpWebViewModuleFragment!!.latitude)
        // The served home yields no refinance module fragment.
        assertNull(property.hdpRefiModuleFragment)
        // Reads the last request to the GraphQL path, so the assertion concerns this test's fetch.
        assertEquals("HdpOffMarket", standIn.requests.last { it.path == "/graphql/" }.form["operationName"])
    }

    @Test
    fun anUnknownZpidGetsNoPropertyAndTheServersError() {
        standIn.serve(entry(home(31, 47.6, -122.3)))

        // Zpid 99 is not among the served homes.
        val response = fetch("99")

        // Data is still present with a null property, and the server's message arrives as the only
        // error.
        assertNull(response.data!!.property)
        assertEquals("No property with zpid 99", response.errors!!.single().message)
    }
}
