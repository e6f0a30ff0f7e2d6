/*
 * Checks PropertySearchApiController against homes served by StandInServerRule. Each test serves a
 * few homes, then calls search. search sets the filter's bounds, asks for results sorted by
 * ascending price and polls the main looper until onApiCallEnd has stored the response. The tests
 * then read one of two things: the parsed result and the form fields the request carried, or the
 * error kind and HTTP status.
 */
package com.galvedex.android.propertysearch

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.GetZRectResults2ApiError
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.PropertySearchApiCallback
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.PropertySearchApiInput
import com.galvedex.android.webservices.property.PropertySearchResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home searches by map bounds, answered by the stand-in server from the test's homes. */
@RunWith(RobolectricTestRunner::class)
class PropertySearchApiControllerTest {

    @get:Rule
    val standIn = StandInServerRule()

    /**
     * The first point is the north-east corner and the second the south-west, as the southWest and
     * northEast fields asserted below show.
     */
    private val downtown = ZGeoRect(ZGeoPoint(47.62, -122.33), ZGeoPoint(47.60, -122.35))
    /**
     * Pike (47.609, -122.342) and pine (47.615, -122.335) lie inside downtown. Tacoma, at latitude
     * 47.253, lies well south of it, so only tacoma is left out.
     */
    private val pike = home(1, 47.609, -122.342, price = 725_000)
    private val pine = home(2, 47.615, -122.335, price = 489_000)
    private val tacoma = home(3, 47.253, -122.444)

    /** The controller as the app's component builds it, over the app's server setting. */
    private val controller = PropertySearchApiController(
        UriProviderModule().providesGdpGraphUriProvider(
            PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        )
    )

    /**
     * Returns only once the callback's end has arrived. The response carries either a result or an
     * error, and each test reads the one it expects.
     */
    private fun search(bounds: ZGeoRect): ApiResponse<PropertySearchResult, GetZRectResults2ApiError> {
        val filter = HomeSearchFilter().apply { setBounds(bounds) }
        var answer: ApiResponse<PropertySearchResult, GetZRectResults2ApiError>? = null
        // The pageNumber of 1 checked in the first test comes back from these page params.
        controller.requestProperty(
            PropertySearchApiInput(filter, ServerSortOrder.PRICE_ASCENDING, null, pageParams = PageParams(10, 1)),
            object : PropertySearchApiCallback {
                override fun onApiCallStart(input: PropertySearchApiInput) = Unit

                override fun onApiCallEnd(
                    input: PropertySearchApiInput,
                    response: ApiResponse<PropertySearchResult, GetZRectResults2ApiError>,
                ) {
                    // Stored here and polled below. The start callback is ignored.
                    answer = response
                }
            },
        )
        awaitOnMainLooper { answer != null }
        return answer!!
    }

    @Test
    fun aSearchByBoundsBringsBackTheHomesInsideThem() {
        standIn.serve(entry(tacoma), entry(pike), entry(pine))

        val result = search(downtown).response!!

        // Pine (489,000) comes before pike (725,000) because of the ascending price sort. Tacoma
        // is missing because it lies outside the bounds.
        assertEquals(listOf(pine, pike), result.propertyContainer!!.map { it.homeInfo })
        assertEquals(2, result.nonZestimateHomesAvailableOnServerCount)
        assertEquals(1, result.pageNumber)
        // single fails unless exactly one request carried the bounds. Note that 47.60 is sent as
        // 47.6.
        val sent = standIn.requests.single { it.form.containsKey("southWest") }.form
        assertEquals("47.6,-122.35", sent["southWest"])
        assertEquals("47.62,-122.33", sent["northEast"])
    }

    @Test
    fun aHomeTheServerCannotLoadFailsTheSearchWithItsStatus() {
        // One home answered with 503 fails the whole search, even though pine loads, and the error
        // keeps that status.
        standIn.serve(entry(pike, status = 503), entry(pine))

        val error = search(downtown).error!!

        assertEquals(GetZRectResults2ApiError.SERVER_ERROR, error.error)
        assertEquals(503, error.httpErrorCode)
    }

    @Test
    fun anAnswerCutShortIsAParseError() {
        // With pine's entry unreadable, no partial list from pike is returned: the response is
        // null and only the parse error remains.
        standIn.serve(entry(pike), entry(pine, unreadable = true))

        val answer = search(downtown)

        assertNull(answer.response)
        assertEquals(GetZRectResults2ApiError.RESPONSE_PARSE_ERROR, answer.error!!.error)
    }
}
