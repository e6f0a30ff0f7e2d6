/*
 * Converts a professional-data protobuf response into an ApiResponse. A null body becomes
 * SERVER_ERROR with "Response was empty". A SUCCESS code wraps a new MOBProfessionalUserInfo built
 * from the body. Any other code becomes an error carrying the mapped enum entry and the server's
 * responseMessage.
 */
package com.galvedex.android.webservices.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.MOBProfessionalUserInfo
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.auth.ProDataApi.ProDataApiError
import com.galvedex.mobile.webservices.ProfessionalData

@StabilityInferred(parameters = 1)
class ProDataAdapter : IResponseAdapter<ProfessionalData.ProData, MOBProfessionalUserInfo, ProDataApiError> {
    override fun adapt(response: ProfessionalData.ProData?): ApiResponse<MOBProfessionalUserInfo, ProDataApiError> {
        return if (response != null) {
            // Codes with no enum entry map to SERVER_ERROR, so they also take the error branch.
            // Both error paths report status 200 whatever the actual HTTP status was.
            val error = ProDataApiError.getErrorByCode(response.responseCode)
            when (error) {
                ProDataApiError.SUCCESS -> {
                    ApiResponse(MOBProfessionalUserInfo(response))
                }
                else -> ApiResponse(ApiResponse.Error(error, 200, response.responseMessage, null))
            }
        } else {
            ApiResponse(ApiResponse.Error(ProDataApiError.SERVER_ERROR, 200, "Response was empty", null))
        }
    }
}
