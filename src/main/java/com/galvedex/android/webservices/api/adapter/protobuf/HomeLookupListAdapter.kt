/*
 * Turns a home lookup protobuf reply into an ApiResponse that carries either a HomeInfoContainer
 * or an error. On a zero response code, HomeLookupListProtoBufParser parses the reply into
 * property entries, and only entries flagged as homes are copied into the container. Any nonzero
 * code becomes SERVER_ERROR, which keeps the server's code and message. The class is open, so
 * subclasses may override adapt.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.PropertyInfo
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.parser.HomeLookupListProtoBufParser
import com.galvedex.mobile.webservices.HomeLookupListResults

open class HomeLookupListAdapter : IResponseAdapter<HomeLookupListResults.HomeListResults, HomeInfoContainer, HomeLookupApi.HomeLookupApiError> {

    override fun adapt(serverResult: HomeLookupListResults.HomeListResults): ApiResponse<HomeInfoContainer, HomeLookupApi.HomeLookupApiError> {
        val response: ApiResponse<HomeInfoContainer, HomeLookupApi.HomeLookupApiError>

        // No code lookup is done here, so a nonzero code such as 4602 is still reported as
        // SERVER_ERROR, with the raw code kept in the error.
        if (serverResult.responseCode != 0) {
            val error = ApiResponse.Error(HomeLookupApi.HomeLookupApiError.SERVER_ERROR,
                    serverResult.responseCode, serverResult.responseMessage, null)
            response = ApiResponse(error)
        } else {
            val propertyInfoContainer = HomeLookupListProtoBufParser.parseHomeLookupListResults(serverResult)
            val homeInfoContainer = HomeInfoContainer()
            // Entries whose isHome is false are skipped, so a successful reply can still produce
            // an empty container.
            for (propertyInfo: PropertyInfo in propertyInfoContainer) {
                if (propertyInfo.isHome) {
                    homeInfoContainer.addHome(propertyInfo.homeInfo)
                }
            }
            response = ApiResponse(homeInfoContainer)
        }
        return response
    }
}
