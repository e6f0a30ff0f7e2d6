/*
 * Fetches questionnaire eligibility for one zpid over HTTP and returns it as an ApiResponse.
 * getZoQuestionnaireEligibility hands a request lambda and the JSON adapter to the inherited
 * execute. The lambda calls the Retrofit service with freshly built headers, and getError maps a
 * status code to the API's error type.
 */
package com.galvedex.android.webservices.retrofit.zoquestionnaire

import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.json.ZoQuestionnaireEligibilityAdapter
import com.galvedex.android.webservices.api.zoquestionnaire.ZoQuestionnaireEligibilityApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.data.ZoQuestionnaireEligibility
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

class RetrofitZoQuestionnaireEligibilityApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<ZoQuestionnaireEligibilityApi.ZoQuestionnaireEligibilityApiError>(
        shouldQueue
    ),
    ZoQuestionnaireEligibilityApi {

    /**
     * Retrofit builds a proxy for the interface below, so that interface's annotations define the
     * real request; it is created once and reused.
     */
    private val apiService: ZoQuestionnaireEligibilityApiService =
        retrofit.create(ZoQuestionnaireEligibilityApiService::class.java)
    private val adapter: ZoQuestionnaireEligibilityAdapter =
        ZoQuestionnaireEligibilityAdapter()

    /**
     * The lambda receives its Int argument as it and sends it as the zpid query parameter.
     */
    override suspend fun getZoQuestionnaireEligibility(
        zpid: Int
    ): ApiResponse<ZoQuestionnaireEligibility, ZoQuestionnaireEligibilityApi.ZoQuestionnaireEligibilityApiError> =
        execute(
            ZoQuestionnaireEligibilityApi::class.java.simpleName,
            zpid,
            { apiService.getZoQuestionnaireEligibility(generateHeaders(), it) },
            adapter
        )

    /**
     * Required by PXRetrofitApi; the mapping from code to error lives entirely in getErrorByCode.
     */
    override fun getError(code: Int): ZoQuestionnaireEligibilityApi.ZoQuestionnaireEligibilityApiError {
        return ZoQuestionnaireEligibilityApi.ZoQuestionnaireEligibilityApiError.getErrorByCode(code)
    }

    /**
     * Called inside the request lambda, so the map, including X-User-GUID, is rebuilt for each
     * request.
     */
    private fun generateHeaders(): Map<String, String> {
        return mapOf(
            "Content-Type" to "application/json",
            "AddFlashMobHeader" to "true",
            "AddGlobalParams" to "false",
            "X-User-GUID" to ZillowWebServiceClient.getZillowId()
        )
    }

    interface ZoQuestionnaireEligibilityApiService {
        /**
         * With zpid 123 this requests /jmp/v1/questionnaire-eligibility-check?zpid=123; returning
         * Response keeps non-2xx status codes visible instead of throwing.
         */
        @GET("/jmp/v1/questionnaire-eligibility-check")
        suspend fun getZoQuestionnaireEligibility(
            @HeaderMap headerMap: Map<String, String>,
            @Query("zpid") zpid: Int
        ): Response<ZoQuestionnaireEligibilityApiResult>
    }
}
