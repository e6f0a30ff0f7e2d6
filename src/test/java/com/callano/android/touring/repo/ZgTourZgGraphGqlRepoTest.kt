package com.callano.android.touring.repo

import com.callano.android.gtacore.network.gql.GtaCorePartialResponseException
import com.callano.android.gtacore.network.rest.InternalErrorException
import com.callano.android.touring.form.models.FormDataBuilder
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.webservices.queries.zggraph.type.FormType
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contact agent form's data (ContactFormDataQuery), loaded through the app's touring repo from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ZgTourZgGraphGqlRepoTest {

    @get:Rule
    val standIn = StandInServerRule()

    /**
     * runBlocking holds the test thread until getContactFormData returns or throws. Every argument
     * except the zpid is fixed: an empty list, two nulls, FormType.OPAQUE and a fresh
     * FormDataBuilder.
     */
    private fun load(zpid: Int) = runBlocking {
        // The repo comes from the application's generated component, so the test runs through the
        // app's real wiring; the cast throws ClassCastException if that component is not a
        // ZillowAppComponent.
        val component = ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent
        component.zgTourZgGraphGqlRepoProvider.get()
            .getContactFormData(zpid, emptyList(), null, null, FormType.OPAQUE, FormDataBuilder())
    }

    @Test
    fun aHomesContactFormDataHasItsAddressAndTourDays() {
        standIn.serve(entry(home(7, 47.6, -122.3)))

        val property = load(7).propertyData!!

        assertEquals("7 Pine St, Seattle, WA 98101", property.fullFormattedAddress)
        assertEquals(ZgFormPropertyTourType.STANDARD, property.tourEligibility!!.propertyTourType)
        assertEquals(7, property.tourEligibility!!.availabilityList.size)
        // The request is matched by its "operationName" form field, which shows the data arrived
        // through the GraphQL operation and not some other call.
        assertTrue(standIn.requests.any { it.form["operationName"] == "ContactFormDataQuery" })
    }

    @Test
    fun anUnknownHomeFailsWithTheServersError() {
        standIn.serve(entry(home(7, 47.6, -122.3)))

        // Only zpid 7 is served, so asking for 8 fails as a partial response, and the message is
        // expected to name the missing zpid.
        val error = assertThrows(GtaCorePartialResponseException::class.java) { load(8) }

        assertTrue(error.message!!.contains("8"))
    }

    @Test
    fun aServerErrorStatusIsItsHttpError() {
        // The same home is served, but with status 503, so the data itself is not the cause of the
        // failure.
        standIn.serve(entry(home(7, 47.6, -122.3), status = 503))

        // An HTTP error status becomes InternalErrorException, not the partial-response exception
        // that an unknown home raises.
        assertThrows(InternalErrorException::class.java) { load(7) }
    }
}
