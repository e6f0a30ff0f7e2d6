/*
 * Converts a protobuf search response from the open houses API into the app's ApiResponse wrapper.
 * The result is either a parsed property search result or a SERVER_ERROR.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network;

import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser;
import com.galvedex.mobile.webservices.SearchResults;

public final class OpenHousesAdapter implements IResponseAdapter<SearchResults.MobileSearchResults, PropertySearchProtoBufParser.PropertySearchResult, OpenHousesApi.OpenHousesApiError> {

    @Override
    public ApiResponse<PropertySearchProtoBufParser.PropertySearchResult, OpenHousesApi.OpenHousesApiError> adapt(SearchResults.MobileSearchResults response) {

        // The error is prepared up front. Its code and message come from the response when one
        // exists and are null otherwise.
        ApiResponse.Error error = new ApiResponse.Error<>(
                OpenHousesApi.OpenHousesApiError.SERVER_ERROR,
                response != null ? Integer.valueOf(response.getResponseCode()) : null,
                response != null ? response.getResponseMessage() : null,
                null
        );

        if (response != null) {
            // Any non-null response is treated as success whatever its response code; the false
            // flag is passed straight to parseGetZRect2Results.
            PropertySearchProtoBufParser.PropertySearchResult propertySearchResult = PropertySearchProtoBufParser.parseGetZRect2Results(response, false);
            return new ApiResponse<>(propertySearchResult);
        }

        // Reached only when the response is null, so the returned error always has a null code and
        // message.
        return new ApiResponse<>(error);
    }
}
