/*
 * Turns the server's result for a delete request into an ApiResponse, using the same steps as the
 * add adapter. A code of 0 gives the first returned search's encodedSeid; any other code gives an
 * error built from that code.
 */
package com.galvedex.android.webservices.savedsearch

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.mobile.webservices.SaveSearchNotification

import java.io.IOException

class SaveSearchDeleteAdapter : IResponseAdapter<SaveSearchNotification.SaveSearchNotificationResult, String, SaveSearchNotificationApi.SaveSearchNotificationApiError> {

    override fun adapt(response: SaveSearchNotification.SaveSearchNotificationResult?): ApiResponse<String, SaveSearchNotificationApi.SaveSearchNotificationApiError> {

        if (response == null) {
            // A missing result gives a no-argument ApiResponse rather than a value or an error.
            return ApiResponse()
        }

        try {
            return if (response.responseCode == 0) {
                var encodedSeid = ""
                // The result is an empty string when the response lists no searches; when it lists
                // more than one, only the first is used.
                if (response.searchListCount > 0) {
                    val savedSearch = response.getSearchList(0)
                    encodedSeid = savedSearch.encodedSeid
                }
                ApiResponse(encodedSeid)
            } else {
                // The non-zero code is mapped through getErrorByCode, and the server's message is
                // kept.
                val error = ApiResponse.Error<SaveSearchNotificationApi.SaveSearchNotificationApiError>(SaveSearchNotificationApi.SaveSearchNotificationApiError.getErrorByCode(response.responseCode), 200, response.responseMessage, null)
                ApiResponse(error)
            }

        } catch (e: IOException) {
            // An IOException while reading the result is reported as RESPONSE_PARSE_ERROR, with no
            // message.
            ZLog.error("Error parsing PropertyNote response: $e")

            return ApiResponse(ApiResponse.Error(SaveSearchNotificationApi.SaveSearchNotificationApiError.RESPONSE_PARSE_ERROR, null, null, null))
        }
    }
}
