/*
 * Sends the nearby open houses request with Retrofit: the input filter is turned into query
 * values, a call is created from the declared service interface, and the call is passed to the
 * inherited enqueue with a label, the input, the callback and a result adapter. The returned
 * handle can only cancel that one underlying call. Error codes from the base class are resolved
 * through the OpenHousesApi error enum.
 */
package com.galvedex.android.feature.unassistedhomeshowing.network

import com.galvedex.android.feature.unassistedhomeshowing.network.OpenHousesApi.IOpenHousesApiCallback
import com.galvedex.android.feature.unassistedhomeshowing.network.OpenHousesApi.OpenHousesApiError
import com.galvedex.android.feature.unassistedhomeshowing.network.OpenHousesApi.OpenHousesApiInput
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.SearchResults.MobileSearchResults
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

class RetrofitOpenHousesApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<OpenHousesApiError>(shouldQueue), OpenHousesApi {
    /**
     * Created once in init from the given Retrofit instance and reused for every request.
     */
    private var service: OpenHousesService
    private val adapter = OpenHousesAdapter()

    init {
        service = retrofit.create(
            OpenHousesService::class.java
        )
    }

    override fun getOpenHouses(
        input: OpenHousesApiInput,
        callback: IOpenHousesApiCallback
    ): ICancellableApi {
        // A missing rect throws IllegalArgumentException before any call is built.
        val rect = requireNotNull(input.openHousesFilter.rect) { "rect cannot be null" }
        val openHousesService: OpenHousesService = service
        val sw: String = getLatLonString(rect.swCorner)
        val ne: String = getLatLonString(rect.neCorner)
        val price = input.openHousesFilter.price
        // A min of 0 or less means no low bound; a null value leaves the parameter out, since
        // Retrofit skips null query values.
        val priceLow = if (price.min > 0) price.min else null // Omitted from the url if no low price
        // Sent only when above the low bound, e.g. min 300000 and max 0 send only priceLow, while
        // min 0 and max 500000 send only priceHigh.
        val priceHigh =
            if (price.max > price.min) price.max else null // Omitted from the url if no high price
        // An empty server string means no home type filter, so the parameter is dropped.
        val homeTypes =
            if (input.openHousesFilter.hometype.homeTypeServerValueString.isNotEmpty()) input.openHousesFilter.hometype.homeTypeServerValueString else null
        // -1 marks an unset bedroom bound on either side.
        val bedroomsLow =
            if (input.openHousesFilter.minBeds != -1) input.openHousesFilter.minBeds else null
        val bedroomsHigh =
            if (input.openHousesFilter.maxBeds != -1) input.openHousesFilter.maxBeds else null
        // Non-null, so tinHomeOnly is always sent as true or false.
        val tinOnly = input.openHousesFilter.tinOnly

        // The image size and zoom arguments are not passed, so their declared defaults go into the
        // query.
        val call: Call<MobileSearchResults> = openHousesService.getOpenHouses(
            getHeaders(),
            sw,
            ne,
            priceLow,
            priceHigh,
            homeTypes,
            bedroomsLow,
            bedroomsHigh,
            tinOnly
        )

        // Cancelling this handle only cancels the Retrofit call.
        val cancellableApi: ICancellableApi = object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }
        enqueue("OpenHouses", input, call, callback, adapter)
        return cancellableApi
    }
    /**
     * A new map is built per request; the Accept value asks for a protobuf body.
     */
    private fun getHeaders(): MutableMap<String, String> {
        val builder: MutableMap<String, String> = mutableMapOf()
        builder["AddFlashMobHeader"] = "true"
        builder["Accept"] = "application/x-protobuf"
        builder["AddGlobalParams"] = "false"
        return builder
    }

    /**
     * E.g. latitude 47.6 and longitude -122.3 give "47.6,-122.3".
     */
    private fun getLatLonString(point: ZGeoPoint) = "${point.latitude},${point.longitude}"

    interface OpenHousesService {
        @GET("/api/public/v1/mobile-search/nearby-open-houses")
        fun getOpenHouses(
            @HeaderMap headers: Map<String, String>,
            @Query("southWest") sw: String,
            @Query("northEast") ne: String,
            @Query("priceLow") priceLow: Int? = null,
            @Query("priceHigh") priceHigh: Int? = null,
            @Query("homeTypes") homeTypes: String? = null,
            @Query("bedroomsLow") bedroomsLow: Int? = null,
            @Query("bedroomsHigh") bedroomsHigh: Int? = null,
            @Query("tinHomeOnly") tinOnly: Boolean? = null,
            @Query("streetViewSize") streetViewSize: String? = "390x260",
            @Query("satelliteSize") satelliteSize: String? = "390x260",
            @Query("satelliteZoom") satelliteZoom: String? = "19",
        ): Call<MobileSearchResults>
    }

    /**
     * Delegates so any code outside the enum's known values resolves to SERVER_ERROR.
     */
    override fun getError(code: Int): OpenHousesApiError {
        return OpenHousesApiError.getErrorByCode(code)
    }
}
