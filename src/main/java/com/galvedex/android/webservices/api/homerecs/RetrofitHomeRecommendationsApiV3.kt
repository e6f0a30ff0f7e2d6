/*
 * Posts a home-recommendations request through Retrofit and returns the result wrapped in
 * ApiResponse by way of the PXRetrofitApi base. The constructor creates a Retrofit proxy for
 * HomeRecommendationsApi. getHomeRecommendations builds the request body from the injected
 * cExperienceId and a fixed queryId, then passes it to execute along with the proxy's method. HTTP
 * error codes are turned into UrlBasedApiError by getError.
 */
package com.galvedex.android.webservices.api.homerecs

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.UrlBasedApi.UrlBasedApiError
import com.galvedex.android.webservices.api.homerecs.model.v3.HomeRecommendationsRequestJson
import com.galvedex.android.webservices.api.homerecs.model.v3.HomeRecommendationsRequestVariablesJson
import com.galvedex.android.webservices.api.homerecs.model.v3.HomeRecommendationsResultsJson
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@StabilityInferred(parameters = 0)
class RetrofitHomeRecommendationsApiV3(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue,
    private val cExperienceId: String,
) : PXRetrofitApi<UrlBasedApiError>(shouldQueue) {
    interface HomeRecommendationsApi {
        @POST("/api/public/v1/home-recommendations")
        @Headers(
            "AddFlashMobHeader: true",
            "AddGlobalParams: false",
            "HandleNetworkError: true"
        )
        /**
         * Returns the raw Retrofit Response rather than just the body, so the status code and
         * error body still reach execute.
         */
        suspend fun getHomeRecommendations(
            @Body body: HomeRecommendationsRequestJson
        ): Response<HomeRecommendationsResultsJson>
    }

    /**
     * Maps a numeric status code to the shared error type used in the ApiResponse result.
     */
    override fun getError(code: Int): UrlBasedApiError = UrlBasedApiError.getErrorByCode(code)

    /**
     * The proxy is created once per instance and reused by every call.
     */
    private val api = retrofit.create(HomeRecommendationsApi::class.java)

    suspend fun getHomeRecommendations(): ApiResponse<Response<HomeRecommendationsResultsJson>, UrlBasedApiError> {
        val cExperienceId = this.cExperienceId

        val variables = HomeRecommendationsRequestVariablesJson(
            cExperienceId = cExperienceId
        )
        // The queryId is a fixed string sent unchanged on every request; only the variables
        // change.
        val apiRequest = HomeRecommendationsRequestJson(
            queryId = "5cbc617563104dc9cf5e208f0f1b208c",
            variables = variables
        )

        // The base class makes the call through the api::getHomeRecommendations reference, with
        // "HomeRecommendations" as the label and null for the last argument.
        return execute("HomeRecommendations", apiRequest, api::getHomeRecommendations, null)
    }

    companion object
}
