/*
 * Maps a random collections response into an ApiResponse. Nonzero response codes become
 * SERVER_ERROR with the server's code and message. A zero code passes the whole response to
 * CollectionsParser, whose result becomes the success value.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.collections.CollectionsApi
import com.galvedex.android.webservices.parser.CollectionsParser
import com.galvedex.mobile.webservices.CollectionsResult

class CollectionsRandomAdapter : IResponseAdapter<CollectionsResult.Response, CollectionsParser.Collections, CollectionsApi.CollectionsApiError> {
    override fun adapt(serverResult: CollectionsResult.Response): ApiResponse<CollectionsParser.Collections, CollectionsApi.CollectionsApiError> {
        // The error keeps the server's own response code next to the enum, whose own code for
        // SERVER_ERROR is -1, so callers can see both values.
        return if (serverResult.responseCode != 0) ApiResponse(ApiResponse.Error(
            CollectionsApi.CollectionsApiError.SERVER_ERROR,
            serverResult.responseCode,
            serverResult.responseMessage,
            null
        ))
        else {
            val result = CollectionsParser.parseCollectionResults(serverResult)
            ApiResponse(result)
        }
    }
}
