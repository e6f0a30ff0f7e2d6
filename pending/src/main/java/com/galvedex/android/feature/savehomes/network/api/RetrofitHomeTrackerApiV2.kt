/*
 * Fetches one tracked home from the home tracker service over Retrofit and is bound as the
 * app-scope implementation of the tracker API. Each request builds a fixed set of headers and a
 * JSON body from the input, then creates a Retrofit call for the home id. The call, the callback
 * and the response adapter are handed to the inherited enqueue, which runs the call. The caller
 * gets back a handle that cancels that same call.
 */
package com.galvedex.android.feature.savehomes.network.api

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.savehomes.network.adapter.GetHomeTrackerHomeAdapterV2
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.hdp.coshopping.HomeTrackerHomeResultJson
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

@ContributesBinding(AppScope::class, boundType = IHomeTrackerApi::class)
@StabilityInferred(parameters = 0)
class RetrofitHomeTrackerApiV2(
    private val retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<HomeTrackerApi.HomeTrackerApiError>(shouldQueue), IHomeTrackerApi {
    /**
     * Created once per instance from the injected Retrofit, so every request shares the same
     * service proxy and single-home adapter.
     */
    private val service: HomeTrackerService = retrofit.create(HomeTrackerService::class.java)
    private val singleHomeAdapter = GetHomeTrackerHomeAdapterV2()

    override fun getTrackedHome(
        input: HomeTrackerApi.HomeTrackerPropertyApiInput,
        callback: HomeTrackerApi.IHomeTrackerPropertyApiCallback
    ): ICancellableApi {
        val call =
            service.getTrackedHome(getHeaders(), input.zpid.toString(), setupPropertyBodyWithParams(input))
        // The cancel handle is built before enqueueing and closes over this call, so cancelling it
        // stops only this request.
        val cancellableResult = ICancellableApi { call.cancel() }
        enqueue(TAG_TRACKED_HOME, input, call, callback, singleHomeAdapter)
        return cancellableResult
    }

    private fun getHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = LinkedHashMap()
        headers[HEADER_AD_FLASH_MOB_HEADER] = "true"
        headers[HEADER_ACCEPT] = "application/json"
        headers[HEADER_ADD_GLOBAL_PARAMS] = "false"
        // Runs after the fixed entries, so the inherited helper works on the same map and can add
        // to it; LinkedHashMap keeps the insertion order.
        allowNetworkErrorToBeHandled(headers)
        return headers
    }

    /**
     * Maps a numeric code to the tracker error enum through the enum's own lookup.
     */
    override fun getError(code: Int): HomeTrackerApi.HomeTrackerApiError {
        return HomeTrackerApi.HomeTrackerApiError.getErrorByCode(code)
    }

    private fun setupPropertyBodyWithParams(input: HomeTrackerApi.HomeTrackerPropertyApiInput): RequestBody {
        val converter = HomeTrackerApiConverter()
        val json =  converter.convertHomeTrackerProperty(input)
        return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    companion object {
        private const val TAG_TRACKED_HOME = "TrackedHome"
        private const val HEADER_AD_FLASH_MOB_HEADER = "AddFlashMobHeader"
        private const val HEADER_ACCEPT = "Accept"
        private const val HEADER_ADD_GLOBAL_PARAMS = "AddGlobalParams"
    }

    interface HomeTrackerService {
        /**
         * The zpid segment is marked as encoded, so Retrofit inserts the string as given, without
         * percent-encoding it.
         */
        @POST("/api/v2/home-tracker/homes/{zpid}")
        fun getTrackedHome(
            @HeaderMap headers: Map<String, String>,
            @Path(value = "zpid", encoded = true) zpid: String,
            @Body body: RequestBody
        ): Call<HomeTrackerHomeResultJson>
    }
}
