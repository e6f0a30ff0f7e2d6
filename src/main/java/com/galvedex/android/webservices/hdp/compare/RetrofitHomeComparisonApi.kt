/*
 * Fetches comparison data over Retrofit. The zpids are joined into one comma-separated query
 * parameter, the raw body is taken as a String, and a private adapter turns it into
 * HomeComparisonData or an error. Running the request, holding it back behind ShouldQueue and
 * mapping errors are left to PXRetrofitApi.execute, and getError turns status codes into
 * HomeComparisonApiError values.
 */
package com.galvedex.android.webservices.hdp.compare

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.hdp.compare.HomeComparisonApi.HomeComparisonApiInput
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A [HomeComparisonApi] implementation which utilizes Retrofit to handle network calls.
 */
class RetrofitHomeComparisonApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<HomeComparisonApiError>(shouldQueue), HomeComparisonApi {

    private val service = retrofit.create(HomeComparisonApiService::class.java)

    interface HomeComparisonApiService {
        @GET(HOME_COMPARISON_PATH)
        suspend fun getHomeComparisonData(@Query("zpids") zpids: String): Response<String>
    }

    /**
     * For example, zpids [1, 2, 3] are sent as zpids=1,2,3, and an empty list sends an empty
     * value.
     */
    override suspend fun getHomeComparisonData(
        input: HomeComparisonApiInput
    ): ApiResponse<HomeComparisonData, HomeComparisonApiError> = execute(
        apiName = "HomeComparison",
        request = input,
        call = { service.getHomeComparisonData(it.queryParams.zpids.joinToString(",")) },
        adapter = HomeComparisonDataAdapter()
    )

    override fun getError(code: Int): HomeComparisonApiError = HomeComparisonApiError.getErrorByCode(code)

    /** Reads the answer's `data` object; an answer without one is a server error. */
    private class HomeComparisonDataAdapter : IResponseAdapter<String, HomeComparisonData, HomeComparisonApiError> {
        override fun adapt(response: String?): ApiResponse<HomeComparisonData, HomeComparisonApiError> {
            val answer = try {
                // A null body skips parsing, which leads to the server-error answer below.
                response?.let { Gson().fromJson(it, HomeComparisonAnswer::class.java) }
            } catch (e: JsonParseException) {
                // Malformed JSON is reported as RESPONSE_PARSE_ERROR, carrying Gson's message and
                // the exception as its cause.
                return ApiResponse(ApiResponse.Error(HomeComparisonApiError.RESPONSE_PARSE_ERROR,
                    HomeComparisonApiError.RESPONSE_PARSE_ERROR.errorCode, e.message, e))
            }
            // A body that parses but has no data object, or a null body, becomes SERVER_ERROR.
            return answer?.data?.let { ApiResponse(it) }
                ?: ApiResponse(ApiResponse.Error(HomeComparisonApiError.SERVER_ERROR,
                    HomeComparisonApiError.SERVER_ERROR.errorCode, "No comparison data", null))
        }
    }

    /**
     * Mirrors the top level of the answer. Only data is read, and Gson ignores any other keys.
     */
    private class HomeComparisonAnswer(val data: HomeComparisonData?)

    companion object {
        /**
         * The leading slash makes Retrofit resolve the path from the host root, dropping any path
         * in the base URL.
         */
        const val HOME_COMPARISON_PATH = "/api/public/v1/home-comparison"
    }
}
