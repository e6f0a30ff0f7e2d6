/*
 * Converts a mobile search response into an ApiResponse wrapping a GetZRectResult. A nonzero
 * response code yields SERVER_ERROR with the server's code and message. A zero code is handed to
 * GetZRectResultsProtoBufParser.parseGetZRect2Results.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser
import com.galvedex.mobile.webservices.SearchResults

class GetZRectResults2Adapter :
    IResponseAdapter<SearchResults.MobileSearchResults, GetZRectResultsProtoBufParser.GetZRectResult, GetZRectResults2Api.GetZRectResults2ApiError> {
    override fun adapt(serverResult: SearchResults.MobileSearchResults): ApiResponse<GetZRectResultsProtoBufParser.GetZRectResult, GetZRectResults2Api.GetZRectResults2ApiError> {
        // Declared without an initializer and assigned once in each branch, so the compiler checks
        // that every path sets it before the return.
        val apiResponseHomeInfo: ApiResponse<GetZRectResultsProtoBufParser.GetZRectResult, GetZRectResults2Api.GetZRectResults2ApiError>
        // For example, a responseCode of 5 returns an error holding 5 and the server message, and
        // no parsing is done.
        if (serverResult.responseCode != 0) {
            apiResponseHomeInfo = ApiResponse(
                ApiResponse.Error(
                    GetZRectResults2Api.GetZRectResults2ApiError.SERVER_ERROR,
                    serverResult.responseCode,
                    serverResult.responseMessage,
                    null
                )
            )
        } else {
            val getZRectResult = GetZRectResultsProtoBufParser.parseGetZRect2Results(serverResult)
            apiResponseHomeInfo = ApiResponse(getZRectResult)
        }
        return apiResponseHomeInfo
    }
}
