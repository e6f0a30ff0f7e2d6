/*
 * Converts a HomeLookupList reply into an ApiResponse. A nonzero responseCode becomes a
 * SERVER_ERROR that carries the server's own code and message. Otherwise, the parsed property
 * infos become home or building map items in a single container.
 */
package com.galvedex.android.re.ui.mapitem

import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.parser.HomeLookupListProtoBufParser
import com.galvedex.mobile.webservices.HomeLookupListResults.HomeListResults

class GetMappableItemsAdapter : IResponseAdapter<HomeListResults, MappableItemContainer, GetMappableItemsApi.GetMappableItemsApiError> {

    override fun adapt(
            serverResult: HomeListResults
    ): ApiResponse<MappableItemContainer, GetMappableItemsApi.GetMappableItemsApiError> {
        val response: ApiResponse<MappableItemContainer, GetMappableItemsApi.GetMappableItemsApiError>
        // Only 0 counts as success, so any other value, including a negative one, skips parsing
        // entirely.
        if (serverResult.responseCode != 0) {
            val error = ApiResponse.Error(
                    GetMappableItemsApi.GetMappableItemsApiError.SERVER_ERROR,
                    serverResult.responseCode,
                    serverResult.responseMessage,
                    null
            )
            response = ApiResponse(error)
        } else {
            val propertyInfoContainer = HomeLookupListProtoBufParser.parseHomeLookupListResults(serverResult)
            val mappableItemContainer = MappableItemContainer()
            // Items are added in the order the parser's container yields them.
            for (propertyInfo in propertyInfoContainer) {
                // Any entry that is not a home is treated as a building and built from its
                // buildingInfo.
                if (propertyInfo.isHome) {
                    mappableItemContainer.add(HomeMapItem.getNewHomeMapItem(propertyInfo.homeInfo))
                } else {
                    mappableItemContainer.add(BuildingMapItem.getNewBuildingMapItem(propertyInfo.buildingInfo))
                }
            }
            response = ApiResponse(mappableItemContainer)
        }
        return response
    }
}
