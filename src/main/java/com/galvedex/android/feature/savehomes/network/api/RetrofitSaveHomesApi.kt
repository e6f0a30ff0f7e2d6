/*
 * Fetches the saved homes from the user-and-coshopper endpoint over Retrofit and reports the
 * outcome through a callback. getSaveHomes creates a Call with fixed headers and wraps that Call's
 * cancel in an ICancellableApi. It then hands the input, the Call, the callback and the combined
 * adapter to the inherited enqueue. The service and adapter are created once per instance and
 * shared by every request, and getError turns an integer code into a SaveHomesApiError.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.savehomes.network.adapter.SaveHomesCombinedAdapter
import com.galvedex.android.feature.savehomes.network.api.SaveHomesApi.ISaveHomesApiCallback
import com.galvedex.android.feature.savehomes.network.api.SaveHomesApi.SaveHomesApiError
import com.galvedex.android.feature.savehomes.network.api.SaveHomesApi.SaveHomesApiInput
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.SavedHomesIncludingCoShopperResult
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * Anvil binds this class as the SaveHomesApi implementation in AppScope, so injecting SaveHomesApi
 * there yields this class.
 */
@ContributesBinding(boundType = SaveHomesApi::class, scope = AppScope::class)
class RetrofitSaveHomesApi @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<SaveHomesApiError>(shouldQueue), SaveHomesApi {

    interface SaveHomesApiService {
        @GET("/api/v1/home-tracker/homes/user-and-coshopper")
        fun getSaveHomesIncCoshopper(@HeaderMap headers: Map<String, String>):
            Call<SavedHomesIncludingCoShopperResult.SavedHomesIncludingCoShopper>
    }

    /**
     * Created once from the injected Retrofit, and each getSaveHomes call takes a new Call from
     * it.
     */
    private var service: SaveHomesApiService = retrofit.create(SaveHomesApiService::class.java)
    private val adapter: SaveHomesCombinedAdapter = SaveHomesCombinedAdapter()

    override fun getSaveHomes(input: SaveHomesApiInput, callback: ISaveHomesApiCallback): ICancellableApi {
        val call = service.getSaveHomesIncCoshopper(getHeaders())
        // The lambda captures the same Call that is enqueued below, so cancelling stops exactly
        // this request.
        val cancellable: ICancellableApi = ICancellableApi { call.cancel() }
        enqueue("SaveHomes", input, call, callback, adapter)
        return cancellable
    }

    /**
     * Each request gets a new mutable map, so whatever allowNetworkErrorToBeHandled does to it
     * cannot leak into other requests.
     */
    private fun getHeaders(): Map<String, String> {
        // Accept asks for a protobuf response body rather than JSON.
        val headers = mutableMapOf(
            "AddFlashMobHeader" to "true",
            "Accept" to "application/x-protobuf",
            "AddGlobalParams" to "false"
        )
        allowNetworkErrorToBeHandled(headers)
        return headers
    }

    /**
     * Codes with no matching enum entry fall back to SERVER_ERROR; for example, both -5 and 404
     * map to it.
     */
    override fun getError(code: Int): SaveHomesApiError {
        return SaveHomesApiError.getErrorByCode(code)
    }

    companion object
}
