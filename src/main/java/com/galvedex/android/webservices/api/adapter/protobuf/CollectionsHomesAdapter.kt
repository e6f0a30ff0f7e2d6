/*
 * Maps a collection homes search response into an ApiResponse. A nonzero response code yields
 * SERVER_ERROR with the server's code and message. A zero code yields the CollectionHomesParser
 * result as the success value.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.collections.CollectionsApi
import com.galvedex.android.webservices.parser.CollectionHomesParser
import com.galvedex.mobile.webservices.SearchResults

class CollectionsHomesAdapter : IResponseAdapter<SearchResults.MobileSearchResults, CollectionHomesParser.CollectionHomesResult, CollectionsApi.CollectionsApiError> {
    override fun adapt(serverResult: SearchResults.MobileSearchResults): ApiResponse<CollectionHomesParser.CollectionHomesResult, CollectionsApi.CollectionsApiError> {
        return if (serverResult.responseCode != 0) ApiResponse(ApiResponse.Error(
            CollectionsApi.CollectionsApiError.SERVER_ERROR,
            serverResult.responseCode,
            serverResult.responseMessage,
            null
        ))
        else {
            // Parsing runs only after the code check, so a response with a nonzero code is never
            // handed to the parser.
            val collectionHomesResult = CollectionHomesParser.parseCollectionHomesResults(serverResult)
            ApiResponse(collectionHomesResult)
        }
    }
}
