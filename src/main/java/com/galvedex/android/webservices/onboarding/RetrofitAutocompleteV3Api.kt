/*
 * Fetches address and region suggestions for a typed prefix and converts the reply into
 * AutocompleteV3Result objects. getAutocompleteByPrefix builds the Retrofit call from the input,
 * reports the start to the callback, enqueues the call and returns a handle that cancels it.
 * onResponse then either reports an error or runs parse, and onFailure reports a server error
 * unless the call was cancelled. Each result's resultType decides whether its metaData becomes
 * address data or region data.
 */
package com.galvedex.android.webservices.onboarding

import com.galvedex.android.data.AutocompleteV3AddressMetadataType
import com.galvedex.android.data.AutocompleteV3RegionMetadataType
import com.galvedex.android.data.AutocompleteV3Result
import com.galvedex.android.data.AutocompleteV3ResultAddressMetaData
import com.galvedex.android.data.AutocompleteV3ResultRegionMetaData
import com.galvedex.android.data.AutocompleteV3ResultType
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api.AutocompleteV3ApiError
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * [AutocompleteV3Api] over the autocomplete service's suggestions endpoint. Its JSON lists
 * `results`, each with `display`, `resultType` ("Region" or "Address") and `metaData`.
 */
class RetrofitAutocompleteV3Api(retrofit: Retrofit) : AutocompleteV3Api {

    private val service = retrofit.create(AutocompleteV3Service::class.java)

    override fun getAutocompleteByPrefix(
        input: AutocompleteV3Api.AutocompleteV3Input,
        callback: AutocompleteV3Api.AutocompleteV3Callback
    ): ICancellableApi? {
        // resultTypes is sent comma-separated, so a two-item list becomes "a,b". A null list
        // leaves the parameter out, as Retrofit does for every null @Query value here.
        val call = service.getSuggestions(
            input.query, input.userLat, input.userLon, input.resultCount, input.resultTypes?.joinToString(",")
        )
        callback.onApiCallStart(input)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                val body = response.body()
                // A successful status with no body, such as 204, is treated like a failed one and
                // mapped through getErrorByCode with its HTTP code.
                val answer = if (!response.isSuccessful || body == null) {
                    error(AutocompleteV3ApiError.getErrorByCode(response.code()), response.code(), response.message())
                } else {
                    try {
                        ApiResponse(parse(body))
                    } catch (e: JSONException) {
                        // Only JSONException is caught; parse raises it when a result lacks
                        // display or resultType, or when an item is not an object.
                        error(AutocompleteV3ApiError.RESPONSE_PARSE_ERROR, response.code(), e.message)
                    }
                }
                callback.onApiCallEnd(input, answer)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // After a cancel no onApiCallEnd follows, so the callback has seen a start without
                // an end.
                if (!call.isCanceled) {
                    callback.onApiCallEnd(input, error(AutocompleteV3ApiError.SERVER_ERROR, null, t.message))
                }
            }
        })
        return ICancellableApi { call.cancel() }
    }

    private fun error(error: AutocompleteV3ApiError, httpCode: Int?, message: String?) =
        ApiResponse<List<AutocompleteV3Result>, AutocompleteV3ApiError>(ApiResponse.Error(error, httpCode, message, null))

    private fun parse(body: String): List<AutocompleteV3Result> {
        // A reply without a results array gives an empty list, not an error.
        val results = JSONObject(body).optJSONArray("results") ?: return emptyList()
        return (0 until results.length()).map { i ->
            val result = results.getJSONObject(i)
            val metaData = result.optJSONObject("metaData")
            // Any value other than the address one, including an unknown resultType, is treated as
            // a region.
            if (result.getString("resultType") == ResultMetaDataTypeJson.ADDRESS.serverValue) {
                AutocompleteV3Result(
                    result.getString("display"),
                    AutocompleteV3ResultType.ADDRESS,
                    metaData?.let {
                        // A zpid that is absent, zero or negative (optInt gives 0 when it is
                        // absent) becomes null. addressType matches an enum name ignoring case,
                        // and no match gives null.
                        AutocompleteV3ResultAddressMetaData(
                            it.optInt("zpid").takeIf { zpid -> zpid > 0 },
                            AutocompleteV3AddressMetadataType.values().firstOrNull { type -> type.name.equals(it.optString("addressType"), true) }
                        )
                    }
                )
            } else {
                AutocompleteV3Result(
                    result.getString("display"),
                    AutocompleteV3ResultType.REGION,
                    metaData?.let {
                        // regionId defaults to -1, and only positive ids are kept. regionType is
                        // first matched against the server values of RegionMetadataTypeJson, then
                        // carried over to AutocompleteV3RegionMetadataType by identical enum name;
                        // a miss at either step gives null.
                        AutocompleteV3ResultRegionMetaData(
                            it.optInt("regionId", -1).takeIf { id -> id > 0 },
                            RegionMetadataTypeJson.values().firstOrNull { type -> type.servervalue == it.optString("regionType") }
                                ?.let { type -> AutocompleteV3RegionMetadataType.values().firstOrNull { v -> v.name == type.name } }
                        )
                    }
                )
            }
        }
    }

    interface AutocompleteV3Service {
        @GET("/autocomplete/v3/suggestions")
        fun getSuggestions(
            @Query("q") query: String,
            @Query("lat") lat: Double?,
            @Query("lng") lng: Double?,
            @Query("resultCount") resultCount: Int?,
            @Query("resultTypes") resultTypes: String?
        ): Call<String>
    }
}
