/*
 * Converts a home details result into an ApiResponse of HomeDetailsData. A nonzero response code
 * is reported as SERVER_ERROR. An IOException thrown during conversion becomes a
 * RESPONSE_PARSE_ERROR, so callers get an error value instead of that exception.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.data.HomeDetailsData
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.core.HomeDetailsApiError
import com.galvedex.android.webservices.parser.HomeDetailsResultsProtoBufParser
import com.galvedex.mobile.webservices.HomeDetails

import java.io.IOException

class HomeDetailsAdapter : IResponseAdapter<HomeDetails.HomeDetailsResult, HomeDetailsData, HomeDetailsApiError> {
    override fun adapt(homeDetailsResult: HomeDetails.HomeDetailsResult): ApiResponse<HomeDetailsData, HomeDetailsApiError> {
        // The try covers both branches, but only IOException is caught; any other exception type
        // propagates to the caller.
        return try {
            if (homeDetailsResult.responseCode != 0) {
                ApiResponse(
                    ApiResponse.Error(
                        HomeDetailsApiError.SERVER_ERROR,
                        homeDetailsResult.responseCode,
                        homeDetailsResult.responseMessage,
                        null
                    )
                )
            } else {
                ApiResponse(
                    HomeDetailsResultsProtoBufParser.convertHomeDetailsDataFromHomeDetails(homeDetailsResult)
                )
            }
        } catch (e: IOException) {
            // No server code exists for a client-side failure, so -1 is supplied and the exception
            // text is put into the message.
            ApiResponse(
                ApiResponse.Error(
                    HomeDetailsApiError.RESPONSE_PARSE_ERROR,
                    -1,
                    "Client-side parsing error ($e)",
                    null
                )
            )
        }
    }
}
