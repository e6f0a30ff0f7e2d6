/*
 * Updates the signed-in user's first and last name with a form-encoded PUT and reports the outcome
 * as an ApiResponse with no payload. A successful response gives Unit. Any other HTTP status is
 * mapped through ZMAApiError.getErrorByCode, and an exception thrown by the call becomes
 * SERVER_ERROR.
 */
package com.galvedex.android.webservices.auth

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.profile.ZMAApi
import com.galvedex.android.webservices.profile.ZMAApi.ZMAApiError
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.PUT

/**
 * [ZMAApi] over the account service's REST profile endpoint; the signed-in user is the one of the
 * request's access token.
 */
class RetrofitZMAApi(retrofit: Retrofit) : ZMAApi {

    private val service = retrofit.create(ZMAService::class.java)

    override suspend fun updateName(input: ZMAApi.NameInput): ApiResponse<Unit, ZMAApiError> =
        try {
            // A null first or last name is sent as an empty field rather than being left out of
            // the form.
            val response = service.updateName(input.name.firstName.orEmpty(), input.name.lastName.orEmpty())
            if (response.isSuccessful) {
                ApiResponse(Unit)
            } else {
                ApiResponse(ApiResponse.Error(ZMAApiError.getErrorByCode(response.code()), response.code(), response.message(), null))
            }
        } catch (e: Exception) {
            // Every exception is caught here, including network failures, so the suspend call
            // reports an error instead of throwing; the error carries no HTTP code.
            ApiResponse(ApiResponse.Error(ZMAApiError.SERVER_ERROR, null, e.message, e))
        }

    interface ZMAService {
        @FormUrlEncoded
        @PUT("/zma/v1/profile/name")
        suspend fun updateName(@Field("firstName") firstName: String, @Field("lastName") lastName: String): Response<String>
    }
}
