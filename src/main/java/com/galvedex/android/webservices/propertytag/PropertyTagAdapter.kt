/*
 * Turns a PropertyTags Result into an ApiResponse: a null result gives an empty ApiResponse, code
 * 0 is parsed into a PropertyTagContainer, and any other code becomes an error.
 */
package com.galvedex.android.webservices.propertytag

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.PropertyTagContainer
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.propertytag.PropertyTagApi.PropertyTagApiError
import com.galvedex.mobile.webservices.PropertyTags.Result

@StabilityInferred(parameters = 1)
class PropertyTagAdapter : IResponseAdapter<Result, PropertyTagContainer, PropertyTagApiError> {
    override fun adapt(response: Result?): ApiResponse<PropertyTagContainer, PropertyTagApiError> {
        if (response == null) {
            return ApiResponse()
        }
        // Example: responseCode 5703 yields an error holding PROPERTY_QUOTA_EXCEEDED, 5703 and the
        // server message; an untracked code such as 9999 maps to UNKNOWN.
        return if (response.responseCode == 0) ApiResponse(PropertyTagParser.parseFromPropertyTagsResult(response))
        else ApiResponse(ApiResponse.Error(
            PropertyTagApiError.getErrorByCode(response.responseCode),
            response.responseCode,
            response.responseMessage,
            null))
    }
}
