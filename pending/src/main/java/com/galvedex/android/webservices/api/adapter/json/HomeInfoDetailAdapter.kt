/*
 * Parses a nullable JSON string into HomeDetailsResults with Moshi and wraps the outcome in an
 * ApiResponse. Only a payload with no errors and non-null data succeeds. Every other outcome
 * becomes a SERVER_ERROR ApiError: a payload that has errors passes those errors in the message
 * position, and all remaining cases use the generic "Client Error" text.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.squareup.moshi.Moshi
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ApiResponse.Error as ApiError
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApiError
import com.galvedex.android.webservices.retrofit.homedetails.HomeDetailsResults
import com.galvedex.android.webservices.retrofit.homedetails.HomeInfoDetail

class HomeInfoDetailAdapter : IResponseAdapter<String?, HomeInfoDetail?, HomeDetailsApiError?> {
    override fun adapt(content: String?): ApiResponse<HomeInfoDetail?, HomeDetailsApiError?> {
        if (content != null) {
            ZLog.debug(content)
            val moshi = Moshi.Builder().build()
            val jsonAdapter = moshi.adapter(
                HomeDetailsResults::class.java
            )
            val homeData = jsonAdapter.fromJson(content)
            // Success needs both conditions, so a payload carrying data alongside errors is still
            // reported as an error.
            return if (homeData != null && homeData.errors == null && homeData.data != null) {
                ApiResponse(homeData.data)
            } else if (homeData != null && homeData.errors != null) {
                ApiResponse(
                    ApiError(
                        HomeDetailsApiError.SERVER_ERROR,
                        HomeDetailsApiError.SERVER_ERROR.errorCode,
                        homeData.errors,
                        null
                    )
                )
            } else {
                // Reached when parsing yields null, or when the payload has neither errors nor
                // data.
                ApiResponse(
                    ApiError(
                        HomeDetailsApiError.SERVER_ERROR,
                        HomeDetailsApiError.SERVER_ERROR.errorCode,
                        "Client Error",
                        null
                    )
                )
            }
        }
        // Only reached for null content, because every branch inside the if returns.
        return ApiResponse(
            ApiError(
                HomeDetailsApiError.SERVER_ERROR,
                HomeDetailsApiError.SERVER_ERROR.errorCode,
                "Client Error",
                null
            )
        )
    }
}
