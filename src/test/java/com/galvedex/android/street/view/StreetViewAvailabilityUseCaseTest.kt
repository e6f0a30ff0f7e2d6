package com.galvedex.android.street.view

import com.galvedex.android.data.Address
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi.StreetViewAvailabilityApiError
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Street View is offered for a home when the metadata service finds a panorama near it, looking
 * from the panorama toward the home; any other answer, or a failed call, offers none.
 */
@RunWith(RobolectricTestRunner::class)
class StreetViewAvailabilityUseCaseTest {

    private val home = HomeMapItem.getNewHomeMapItem(
        HomeInfo(
            zpid = 1, address = Address(), price = 500_000, saleStatus = SaleStatus.FOR_SALE,
            homeType = HomeInfo.HomeType.SINGLE_FAMILY, location = ZGeoPoint(47.6, -122.3),
        )
    )
    private val asked = mutableListOf<String>()

    private fun answering(response: ApiResponse<JSONObject, StreetViewAvailabilityApiError>) =
        StreetViewAvailabilityUseCase(object : StreetViewAvailabilityApi {
            override fun getStreetViewAvailability(
                input: StreetViewAvailabilityApi.StreetViewAvailabilityApiInput,
                callback: StreetViewAvailabilityApi.StreetViewAvailabilityApiCallback,
            ) {
                asked += input.url
                callback.onApiCallEnd(input, response)
            }
        })

    @Test
    fun aPanoramaSouthOfTheHomeLooksNorthAndNoPanoramaOrAFailedCallOffersNone() = runBlocking {
        val found = JSONObject("""{"status":"OK","location":{"lat":47.599,"lng":-122.3}}""")
        val eligibility = answering(ApiResponse(found)).getStreetViewEligibility(home)
        assertTrue(asked.single().endsWith("location=47.600000,-122.300000"))
        assertEquals(0.0, (eligibility as StreetViewEligibility.Eligible).bearing, 0.01)

        val none = JSONObject("""{"status":"ZERO_RESULTS"}""")
        assertEquals(StreetViewEligibility.Ineligible, answering(ApiResponse(none)).getStreetViewEligibility(home))
        val failed = ApiResponse<JSONObject, StreetViewAvailabilityApiError>(
            ApiResponse.Error(StreetViewAvailabilityApiError.SERVER_ERROR, 500, "down", null)
        )
        assertEquals(StreetViewEligibility.Ineligible, answering(failed).getStreetViewEligibility(home))
    }
}
