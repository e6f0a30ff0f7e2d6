/*
 * Turns a home lookup list response into an ApiResponse. A nonzero response code becomes a
 * SERVER_ERROR carrying the server's code and message. A zero code is parsed and filtered into a
 * HomeInfoContainer, which is returned as the success value.
 */
package com.galvedex.android.webservices.api.adapter

import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi
import com.galvedex.android.webservices.parser.HomeLookupListProtoBufParser
import com.galvedex.mobile.webservices.HomeLookupListResults

class HomeLookupListAdapter : IResponseAdapter<HomeLookupListResults.HomeListResults, HomeInfoContainer, HomeLookupListApi.HomeLookupListApiError> {
    override fun adapt(serverResult: HomeLookupListResults.HomeListResults): ApiResponse<HomeInfoContainer, HomeLookupListApi.HomeLookupListApiError> {
        // Zero is the only success code; any other value, negative or positive, skips parsing
        // entirely.
        return if (serverResult.responseCode != 0) ApiResponse(
            ApiResponse.Error(
                HomeLookupListApi.HomeLookupListApiError.SERVER_ERROR,
                serverResult.responseCode,
                serverResult.responseMessage,
                null
            )
        ) else {
            val propertyInfoContainer =
                HomeLookupListProtoBufParser.parseHomeLookupListResults(serverResult)
            // An empty parse still gives a success holding an empty container; for example, three
            // parsed entries of which two are homes give a container with two homes.
            val homeInfoContainer = HomeInfoContainer()
            // Only entries that are homes are kept
            for (propertyInfo in propertyInfoContainer) {
                if (propertyInfo.isHome) {
                    homeInfoContainer.addHome(propertyInfo.homeInfo)
                }
            }
            ApiResponse(homeInfoContainer)
        }
    }
}
