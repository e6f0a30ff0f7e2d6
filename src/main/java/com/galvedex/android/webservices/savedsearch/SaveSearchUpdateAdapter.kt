/*
 * Converts the reply to an update request into an ApiResponse carrying a String. On a zero
 * response code it yields the encoded id of the first search in the reply's list, or "" when that
 * list is empty. Any other code becomes an error mapped by getErrorByCode, with status 200 and the
 * server's message. A null reply gives an ApiResponse built with no arguments, and an IOException
 * while reading gives RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.savedsearch

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.savedsearch.SaveSearchNotificationApi.SaveSearchNotificationApiError
import com.galvedex.mobile.webservices.SaveSearchNotification.SaveSearchNotificationResult
import java.io.IOException
import java.net.HttpURLConnection

@StabilityInferred(parameters = 1)
class SaveSearchUpdateAdapter : IResponseAdapter<SaveSearchNotificationResult, String,
        SaveSearchNotificationApiError> {
    override fun adapt(
        response: SaveSearchNotificationResult?
    ): ApiResponse<String, SaveSearchNotificationApiError> {
        response?.let {
            try {
                if (response.responseCode == 0) {
                    // successful update; return the encoded id of the first search, if any
                    val seid = if (it.searchListCount > 0)  {
                        // Only index 0 is read; with three searches in the list, the ids at
                        // indexes 1 and 2 are ignored.
                        it.getSearchList(0).encodedSeid!!
                    } else {
                        ""
                    }
                    return ApiResponse(seid)
                } else {
                    // For example, code -6 becomes AUTH_ERROR, while an unlisted code falls back
                    // to SERVER_ERROR.
                    return ApiResponse(
                        error = ApiResponse.Error(
                            SaveSearchNotificationApiError.getErrorByCode(it.responseCode),
                            HttpURLConnection.HTTP_OK,
                            it.responseMessage,
                            null
                        )
                    )
                }
            } catch (e: IOException) {
                ZLog.error("Error parsing PropertyNote response: $e")
                return ApiResponse(
                    error = ApiResponse.Error(
                        SaveSearchNotificationApiError.RESPONSE_PARSE_ERROR,
                        null,
                        null,
                        null
                    )
                )
            }
        }
        // This line is reached only for a null reply, because every branch inside let returns.
        return ApiResponse()
    }
}
