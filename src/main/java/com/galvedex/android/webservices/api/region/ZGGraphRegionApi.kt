package com.galvedex.android.webservices.api.region

import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.queries.zggraph.RegionQuery

/**
 * Region lookup through ZG Graph: a region's name by its id.
 */
class ZGGraphRegionApi(
    private val apolloClient: ZillowApolloClient,
) {
    /** Builds the lookup of [regionId]; nothing is sent until the call is executed. */
    fun getApiCall(regionId: String): ZillowApolloCall<RegionQuery.Data> =
        apolloClient.query(RegionQuery(regionId = regionId))
}

/** The region as a search names it, e.g. "Seattle, WA"; null when it has no name. */
fun RegionQuery.Region.toLabel(): String? =
    name?.let { listOfNotNull(it, stateCode).joinToString(", ") }
