package com.galvedex.android.webservices.hdp.compare

import com.galvedex.android.webservices.api.ApiResponse

/**
 * The home comparison service: the facts of two or more homes, side by side.
 */
interface HomeComparisonApi {
    suspend fun getHomeComparisonData(
        input: HomeComparisonApiInput
    ): ApiResponse<HomeComparisonData, HomeComparisonApiError>

    data class HomeComparisonApiInput(
        val queryParams: HomeComparisonQueryParams
    )

    /**
     * The homes to compare, in the order their columns are shown.
     */
    data class HomeComparisonQueryParams(
        val zpids: List<Int>
    )
}
