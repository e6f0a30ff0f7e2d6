/*
 * Converts the server's result for an add request into an ApiResponse. A response code of 0 yields
 * the new search's encodedSeid; any other code yields an error looked up from that code.
 */
package com.galvedex.android.webservices.savedsearch

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.mobile.webservices.SaveSearchNotification

import java.io.IOException

class SaveSearchAddAdapter : IResponseAdapter<SaveSearchNotification.SaveSearchNotificationResult, String, SaveSearchNotificationApi.SaveSearchNotificationApiError> {

    override fun adapt(response: SaveSearchNotification.SaveSearchNotificationResult?): ApiResponse<String, SaveSearchNotificationApi.SaveSearchNotificationApiError> {

        // A null result returns a no-argument ApiResponse instead of a value or an error.
        if (response == null) {
            return ApiResponse()
        }

        try {
            return if (response.responseCode == 0) {
                var encodedSeid = ""
                // Only the first entry is read. If the list holds two searches, the first one's
                // encodedSeid is returned; an empty list leaves the result as an empty string.
                if (response.searchListCount > 0) {
                    val savedSearch = response.getSearchList(0)
                    encodedSeid = savedSearch.encodedSeid
                }
                ApiResponse(encodedSeid)
            } else {
                // The server's message is carried with the error mapped from the non-zero code.
                val error = ApiResponse.Error<SaveSearchNotificationApi.SaveSearchNotificationApiError>(SaveSearchNotificationApi.SaveSearchNotificationApiError.getErrorByCode(response.responseCode), 200, response.responseMessage, null)
                ApiResponse(error)
            }

        } catch (e: IOException) {
            // A read failure during parsing becomes RESPONSE_PARSE_ERROR, with no message
            // attached.
            ZLog.error("Error parsing PropertyNote response: $e")

            return ApiResponse(ApiResponse.Error(SaveSearchNotificationApi.SaveSearchNotificationApiError.RESPONSE_PARSE_ERROR, null, null, null))
        }
    }
}
