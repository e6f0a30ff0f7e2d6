/*
 * Wraps two callback-based home data APIs as suspend functions by resuming a coroutine
 * continuation from inside each callback. getHomeLookupData turns a mappable item id into a
 * MappableItem, and getHomeDetailsData fetches HomeDetailsData for a zpid. Missing input, empty
 * responses and failed conversions are returned as Error results instead of exceptions, so callers
 * branch on the two sealed result types.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.galvedex.android.data.PropertyInfo
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.util.HomeLookupApiV3Util
import com.galvedex.android.re.ui.util.SatelliteViewFiltersUtil
import com.galvedex.android.ui.base.homedetails.HomeDetailsApiController
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.getMappableItemNoThrow
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.core.HomeDetailsData
import com.galvedex.android.webservices.hdp.core.HomeDetailsError
import com.galvedex.android.webservices.hdp.core.HomeDetailsUiModel
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PropertyDetailsRepository(
    private val homeLookupApiV3Util: HomeLookupApiV3Util,
    private val satelliteViewFiltersUtil: SatelliteViewFiltersUtil,
    private val homeDetailsApiController: HomeDetailsApiController
) {
    /**
     * Suspends until the lookup callback fires. Every path calls resume once and stops, since
     * suspendCoroutine throws IllegalStateException if a continuation is resumed twice.
     */
    suspend fun getHomeLookupData(mappableItemID: MappableItemID?) =
        suspendCoroutine { continuation: Continuation<HomeLookupResult> ->
            if (mappableItemID == null) {
                continuation.resume(HomeLookupResult.Error("mappableItemId should not be null"))
                // Returning here skips the API call, so a null id never reaches the lookup.
                return@suspendCoroutine
            }
            HomeLookupApiV3Util.callHomeLookupApiV3(
                mappableItemId = mappableItemID,
                satelliteViewFilters = satelliteViewFiltersUtil.screenWidthBasedSatelliteViewFilters(),
                callback = object : HomeLookupApi.IHomeLookupApiV3Callback {
                    // Nothing is done at call start; the coroutine resumes only in onApiCallEnd.
                    override fun onApiCallStart(input: HomeLookupApi.HomeLookupApiInput) {}

                    override fun onApiCallEnd(
                        input: HomeLookupApi.HomeLookupApiInput,
                        response: ApiResponse<out PropertyInfoContainer, out HomeLookupApi.HomeLookupApiError>?
                    ) {
                        val propertyInfoList = response?.response
                        // A null response and an empty container are treated the same way: both
                        // give an Error result.
                        if (propertyInfoList == null || propertyInfoList.isEmpty()) {
                            continuation.resume(HomeLookupResult.Error("No MappableItem returned"))
                            return
                        }
                        // Only the first PropertyInfo in the container is used, and the non-null
                        // assertion throws if that element is null.
                        val propertyInfo: PropertyInfo = propertyInfoList.iterator().next()!!
                        // The NoThrow conversion returns null on failure, and that null is
                        // reported as an Error result.
                        val mappableItem = propertyInfo.getMappableItemNoThrow()
                        if (mappableItem == null) {
                            continuation.resume(HomeLookupResult.Error("Could not convert response to MappableItem"))
                            return
                        }

                        continuation.resume(HomeLookupResult.DetailsResult(mappableItem))
                    }
                }
            )
        }

    /**
     * Suspends until the details controller's callback runs, or returns an Error at once when zpid
     * is null.
     */
    suspend fun getHomeDetailsData(
        zpid: Int?,
        saleStatus: SaleStatus?,
        ssid: String? = null,
        includeCFRD: Boolean = false,
        includeZhlData: Boolean = false
    ) = suspendCoroutine { continuation: Continuation<HomeDetailsResult> ->
        if (zpid == null) {
            continuation.resume(HomeDetailsResult.Error("zpid should not be null"))
        } else {
            // The personalized mortgage CTA is always excluded from the request; the other flags
            // come from the caller's arguments.
            homeDetailsApiController.getHomeDetails(
                zpid = zpid,
                ssid = ssid,
                saleStatusForHDP = saleStatus,
                includeCFRD = includeCFRD,
                includeZhlData = includeZhlData,
                includePersonalizedMortgageCta = false,
                callback = { response: HomeDetailsUiModel ->
                    val homeDetailsData = response.data

                    if (homeDetailsData == null || response.error == HomeDetailsError.NO_DATA) {
                        // A NO_DATA error counts as a failure even when data is present, so
                        // DetailsResult is returned only when there is data and the error is not
                        // NO_DATA.
                        continuation.resume(HomeDetailsResult.Error("No HomeDetailsData returned"))
                    } else {
                        continuation.resume(HomeDetailsResult.DetailsResult(homeDetailsData))
                    }
                })
        }
    }


    sealed class HomeLookupResult {
        data class DetailsResult(val mappableItem: MappableItem) : HomeLookupResult()
        data class Error(val errorMessage: String) : HomeLookupResult()
    }

    sealed class HomeDetailsResult {
        data class DetailsResult(val homeDetailsData: HomeDetailsData) : HomeDetailsResult()
        data class Error(private val errorMessage: String) : HomeDetailsResult()
    }
}
