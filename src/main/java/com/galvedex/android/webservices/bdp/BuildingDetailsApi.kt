/*
 * Fetches a building with the BuildingInfo GraphQL query and hands the caller either a flat
 * BuildingDetailsData or an error. Each call launches a coroutine in a scope built on the main
 * dispatcher with a SupervisorJob. This means the callback runs on main, and a failing lookup does
 * not cancel the other lookups launched from the same instance.
 */
package com.galvedex.android.webservices.bdp

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.BuildingInfoQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Looks a building up by its building key or lot id through the building query, answering on the
 * main thread.
 */
class BuildingDetailsApi(
    private val apolloClient: ZillowApolloClient,
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
) {
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatcherProvider.main)

    /** Which building to look up: an encoded building key, or a lot id. */
    class QueryVariables {
        var buildingKey: String? = null
        var lotId: Long? = null
    }

    /**
     * Either key may be set. A null key is sent as Optional.Absent, so if both are null the query
     * goes out with neither variable.
     */
    fun getBuildingDetails(
        variables: QueryVariables,
        callback: (ApiResponse<BuildingDetailsData, BuildingDetailsApiError>) -> Unit,
    ) {
        // The query takes the lot id as a string, so 12345L is sent as "12345".
        val query = BuildingInfoQuery(
            lotId = Optional.presentIfNotNull(variables.lotId?.toString()),
            buildingKey = Optional.presentIfNotNull(variables.buildingKey),
        )
        scope.launch {
            callback(
                when (val result = apolloClient.query(query).execute()) {
                    is ZillowApolloResponse.NetworkFailure -> error(BuildingDetailsApiError.SERVER_ERROR, result.error.message)
                    is ZillowApolloResponse.Response -> {
                        // Missing data at any level, or a missing fragment, is treated as a parse
                        // error; the error carries the first GraphQL error message when the reply
                        // had one.
                        val building = result.response.data?.building?.buildingInfoDataFragment
                        if (building == null) {
                            error(BuildingDetailsApiError.RESPONSE_PARSE_ERROR, result.response.errors?.firstOrNull()?.message)
                        } else {
                            // The fragment's string ids are parsed back into numbers, and an id
                            // that is not a number becomes null instead of failing: for example, a
                            // zpid of "abc" gives null.
                            ApiResponse(
                                BuildingDetailsData(
                                    lotId = building.lotId?.toLongOrNull(),
                                    zpid = building.zpid?.toIntOrNull(),
                                    buildingName = building.buildingName,
                                    buildingType = building.buildingType,
                                    streetAddress = building.streetAddress,
                                    city = building.city,
                                    state = building.state,
                                    zipcode = building.zipcode,
                                    latitude = building.latitude,
                                    longitude = building.longitude,
                                    minPrice = building.rentalUnitsSummary?.minPrice,
                                    maxPrice = building.rentalUnitsSummary?.maxPrice,
                                )
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Error responses built here carry only the error kind and a message, with no HTTP code and no
     * exception.
     */
    private fun error(error: BuildingDetailsApiError, message: String?) =
        ApiResponse<BuildingDetailsData, BuildingDetailsApiError>(ApiResponse.Error(error, null, message, null))
}
