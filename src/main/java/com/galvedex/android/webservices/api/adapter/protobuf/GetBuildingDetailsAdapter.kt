/*
 * Converts a BuildingDetails server message into an ApiResponse. A nonzero responseCode becomes a
 * SERVER_ERROR carrying that code and the server's message. A zero code hands the whole message to
 * GetBuildingDetailsResultsProtoBufParser to build the success result.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.buildingdetails.GetBuildingDetailsApi.GetBuildingDetailsApiError
import com.galvedex.android.webservices.parser.GetBuildingDetailsResultsProtoBufParser
import com.galvedex.android.webservices.parser.GetBuildingDetailsResultsProtoBufParser.GetBuildingDetailsResult
import com.galvedex.mobile.webservices.BuildingResult.BuildingDetails

internal class GetBuildingDetailsAdapter :
    IResponseAdapter<
        BuildingDetails,
        GetBuildingDetailsResult,
        GetBuildingDetailsApiError
    > {
    override fun adapt(
        serverResult: BuildingDetails
    ): ApiResponse<
        GetBuildingDetailsResult,
        GetBuildingDetailsApiError
    > {
        return when {
            // Any nonzero code, negative or positive, counts as failure. For example, responseCode
            // 500 yields SERVER_ERROR with code 500 and the server's message, and the parser is
            // never called.
            serverResult.responseCode != 0 -> ApiResponse(
                ApiResponse.Error(
                    GetBuildingDetailsApiError.SERVER_ERROR,
                    serverResult.responseCode,
                    serverResult.responseMessage,
                    null
                )
            )
            else -> ApiResponse(GetBuildingDetailsResultsProtoBufParser.parseGetBuildingDetailsResult(serverResult, null))
        }
    }
}
