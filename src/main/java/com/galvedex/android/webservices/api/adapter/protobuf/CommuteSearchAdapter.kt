/*
 * Converts a commute search protobuf reply into an ApiResponse. A zero response code yields a
 * CommuteSearchResult holding the reply's polygons. Any other code yields an error whose type
 * comes from CommuteSearchApiError.getErrorByCode, along with the server's code and message. Each
 * server polygon becomes a ZGeoPolygon built point by point from its latitude and longitude pairs,
 * and the result gathers all of them into one clip region.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoPolygon
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.commute.CommuteSearchApi
import com.galvedex.android.webservices.api.commute.CommuteSearchResult
import com.galvedex.mobile.webservices.Commute

class CommuteSearchAdapter :
        IResponseAdapter<Commute.CommuteSearchInfo, CommuteSearchResult, CommuteSearchApi.CommuteSearchApiError> {

    override fun adapt(serverResult: Commute.CommuteSearchInfo):
            ApiResponse<CommuteSearchResult, CommuteSearchApi.CommuteSearchApiError> {

        val response: ApiResponse<CommuteSearchResult, CommuteSearchApi.CommuteSearchApiError>

        // Zero is the only success code. Any other code goes to the error branch, and codes not
        // listed in CommuteSearchApiError, such as 500, map to SERVER_ERROR there.
        if (serverResult.responseCode == 0) {
            response = ApiResponse(parseCommuteSearchResult(serverResult))
        } else {
            val error = ApiResponse.Error(
                    CommuteSearchApi.CommuteSearchApiError.getErrorByCode(serverResult.responseCode)
                    , serverResult.responseCode, serverResult.responseMessage, null)
            response = ApiResponse(error)
        }
        return response
    }

    private fun parseCommuteSearchResult(info: Commute.CommuteSearchInfo): CommuteSearchResult {
        val result = CommuteSearchResult(info.responseCode, info.responseMessage)
        val polygonList = info.polygonList

        // Polygons and their points are added in the order the reply lists them. If the reply has
        // no polygons, nothing is added and the result's zGeoClipRegion stays null.
        for (polygon in polygonList.polygonList) {
            val zGeoPolygon = ZGeoPolygon()

            for (ll in polygon.latLongList) {
                zGeoPolygon.addPoint(ZGeoPoint(ll.latitude, ll.longitude))
            }

            result.addZGeoPolygon(zGeoPolygon)

        }
        return result
    }

}
