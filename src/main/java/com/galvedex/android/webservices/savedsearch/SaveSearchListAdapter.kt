/*
 * Converts the server's result for a list request into a SavedSearchList. Each returned entry is
 * turned into a search filter by SaveSearchApiUtil.getHomeSearchFilter and added in server order.
 * A non-zero response code becomes an error instead.
 */
package com.galvedex.android.webservices.savedsearch

import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.property.SaveSearchApiUtil
import com.galvedex.mobile.webservices.SaveSearchNotification

import java.io.IOException

class SaveSearchListAdapter : IResponseAdapter<SaveSearchNotification.SaveSearchNotificationResult, SavedSearchList, SaveSearchNotificationApi.SaveSearchNotificationApiError> {

    override fun adapt(response: SaveSearchNotification.SaveSearchNotificationResult?): ApiResponse<SavedSearchList, SaveSearchNotificationApi.SaveSearchNotificationApiError> {

        if (response == null) {
            // A null result gives a no-argument ApiResponse, not an empty list.
            return ApiResponse()
        }

        try {
            return if (response.responseCode == 0) {
                val savedSearchList = SavedSearchList()
                // Every entry is converted before any is added, so an exception in
                // getHomeSearchFilter leaves no partial list. A response with zero searches still
                // succeeds, with an empty SavedSearchList.
                for (search in response.searchListList.map { SaveSearchApiUtil.getHomeSearchFilter(it) }) {
                    savedSearchList.addSearch(search)
                }
                ApiResponse(savedSearchList)
            } else {
                // The non-zero code selects the error through getErrorByCode, and the server's
                // message travels with it.
                val error = ApiResponse.Error<SaveSearchNotificationApi.SaveSearchNotificationApiError>(SaveSearchNotificationApi.SaveSearchNotificationApiError.getErrorByCode(response.responseCode), 200, response.responseMessage, null)
                ApiResponse(error)
            }

        } catch (e: IOException) {
            // An IOException during conversion is reported as RESPONSE_PARSE_ERROR, with no
            // message or extra details.
            ZLog.error("Error parsing PropertyNote response: $e")

            return ApiResponse(ApiResponse.Error(SaveSearchNotificationApi.SaveSearchNotificationApiError.RESPONSE_PARSE_ERROR, null, null, null))
        }
    }
}
