/*
 * submitLead turns the request into a JSON body with Gson and passes it to the inherited execute,
 * together with the Retrofit call and the adapter. The adapter reads the reply body back into a
 * LeadSubmissionResponse. getError supplies the base class with the enum's mapping from codes to
 * errors.
 */
package com.galvedex.android.webservices.api.contact

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.contact.LeadSubmissionApi.LeadSubmissionApiError
import com.galvedex.android.webservices.api.contact.LeadSubmissionApi.LeadSubmissionRequest
import com.galvedex.android.webservices.api.contact.LeadSubmissionApi.LeadSubmissionResponse
import com.galvedex.android.webservices.retrofit.RetrofitApi
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * [LeadSubmissionApi] over Retrofit. The lead is sent and read as JSON through Gson, since its
 * classes are plain Kotlin data classes.
 */
class RetrofitLeadSubmissionApi(retrofit: Retrofit) :
    RetrofitApi<LeadSubmissionApiError>(), LeadSubmissionApi {

    interface LeadSubmissionService {
        @POST("/api/public/v1/lead-submission")
        @Headers("AddGlobalParams: false")
        suspend fun submitLead(@Body body: RequestBody): Response<ResponseBody>
    }

    private val service = retrofit.create(LeadSubmissionService::class.java)
    private val gson = Gson()
    private val adapter = IResponseAdapter<ResponseBody, LeadSubmissionResponse, LeadSubmissionApiError> { body ->
        val response = body?.use { gson.fromJson(it.charStream(), LeadSubmissionResponse::class.java) }
        if (response != null) {
            ApiResponse(response)
        } else {
            // A missing or empty reply becomes RESPONSE_PARSE_ERROR, reported with HTTP code 200
            // and no extra data.
            val error = LeadSubmissionApiError.RESPONSE_PARSE_ERROR
            ApiResponse(ApiResponse.Error(error, 200, "Empty lead submission response", null))
        }
    }

    /**
     * Unknown codes are logged and become SERVER_ERROR.
     */
    override fun getError(code: Int): LeadSubmissionApiError = LeadSubmissionApiError.getErrorByCode(code)

    override suspend fun submitLead(
        request: LeadSubmissionRequest
    ): ApiResponse<LeadSubmissionResponse, LeadSubmissionApiError> = execute(
        apiName = "LeadSubmission",
        request = gson.toJson(request).toRequestBody(JSON),
        call = { service.submitLead(it) },
        adapter = adapter
    )

    private companion object {
        // toRequestBody encodes the JSON in the charset named here, UTF-8.
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
