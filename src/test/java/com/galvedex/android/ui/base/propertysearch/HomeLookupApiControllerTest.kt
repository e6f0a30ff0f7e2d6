/*
 * Calls HomeLookupApiController.callHomeLookupV3 against the served entries. The helper turns the
 * callback into a return value: it stores the response, then runs the main looper until the
 * response arrives. The tests cover a normal answer, an HTTP 500 and a body that can't be parsed,
 * and check the response or the mapped error.
 */
package com.galvedex.android.ui.base.propertysearch

import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiError
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A home's details by zpid, answered by the stand-in server from the test's homes. */
@RunWith(RobolectricTestRunner::class)
class HomeLookupApiControllerTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val pike = home(1, 47.609, -122.342)
    private val pine = home(2, 47.615, -122.335)

    private fun lookUp(vararg zpids: Int): ApiResponse<PropertyInfoContainer, HomeLookupApiError> {
        // Set by the callback. Null means no answer has arrived yet.
        var answer: ApiResponse<PropertyInfoContainer, HomeLookupApiError>? = null
        HomeLookupApiController.callHomeLookupV3(
            HomeLookupApiInput(zpids.toTypedArray()),
            object : HomeLookupApi.IHomeLookupApiV3Callback {
                override fun onApiCallStart(input: HomeLookupApiInput) = Unit

                override fun onApiCallEnd(input: HomeLookupApiInput, response: ApiResponse<PropertyInfoContainer, HomeLookupApiError>) {
                    answer = response
                }
            },
        )
        // Keeps running main-looper work until onApiCallEnd has stored the response.
        awaitOnMainLooper { answer != null }
        return answer!!
    }

    @Test
    fun aLookupByZpidBringsBackThatHome() {
        standIn.serve(entry(pike), entry(pine))

        val homes = lookUp(2).response!!

        assertEquals(listOf(pine), homes.map { it.homeInfo })
        // The zpids form field carries the requested ids. The single id 2 is sent as "2".
        assertEquals("2", standIn.requests.single { it.path == "/mobile/v3/homelookup" }.form["zpids"])
    }

    @Test
    fun aServerErrorStatusMapsToItsLookupError() {
        // A 500 status maps to SERVICE_INTERNAL_ERROR and keeps 500 as the HTTP code.
        standIn.serve(entry(pike, status = 500))

        val error = lookUp(1).error!!

        assertEquals(HomeLookupApiError.SERVICE_INTERNAL_ERROR, error.error)
        assertEquals(500, error.httpErrorCode)
    }

    @Test
    fun anAnswerCutShortIsAParseError() {
        // An unreadable entry gives no response, only RESPONSE_PARSE_ERROR.
        standIn.serve(entry(pike, unreadable = true))

        val answer = lookUp(1)

        assertNull(answer.response)
        assertEquals(HomeLookupApiError.RESPONSE_PARSE_ERROR, answer.error!!.error)
    }
}
