/*
 * Declares a suspending call that fetches home details, and the request body it sends: a query id
 * plus a "variables" object holding the zpid and feature, upsell and inclusion settings. The
 * result comes back wrapped in ApiResponse as either HomeDetailsResults or a HomeDetailsApiError.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.util.placement.AppSurfaceId
import com.galvedex.android.webservices.api.ApiResponse

interface HomeDetailsApi {
    suspend fun getHomeDetails(
        input: HomeDetailsApiInput
    ): ApiResponse<HomeDetailsResults, HomeDetailsApiError>

    /**
     * The query is written under the JSON name "variables", and queryId has a default, so callers
     * usually build this input from the variables alone.
     */
    @JsonClass(generateAdapter = true)
    data class HomeDetailsApiInput(
        val queryId: String = "afb76247e9836eb1a2201e8f2892fe99",
        @Json(name = "variables") val query: QueryVariables
    )

    @JsonClass(generateAdapter = true)
    data class QueryVariables(
        val zpid: Int,
        val svFeatureArea: String = "hdpMediaWall",
        val zoUpsellSurfaceId: String = AppSurfaceId.OFF_MARKET.value,
        val zoUpsellPlacementId: String = "android-inline-v1",
        val ssid: String? = null,
        val includeCFRD: Boolean = false,
        val includeZoUpsellDisplayInfo: Boolean = true,
        val includeZhlData: Boolean = false,
        val includePersonalizedMortgageCta: Boolean = false,
    )
}
