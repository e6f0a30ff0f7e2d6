/*
 * Queries the Collections web service in two modes against the same GET path. Both fill a string
 * map with bounds, region and paging parameters and add an "act" value that selects the mode.
 * "search" returns homes for one collection, decoded by the homes adapter. "get" returns a set of
 * collections, decoded by the random adapter. The homes map is sent encoded as written, while the
 * random map is percent-encoded by Retrofit.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.adapter.protobuf.CollectionsHomesAdapter
import com.galvedex.android.webservices.api.adapter.protobuf.CollectionsRandomAdapter
import com.galvedex.android.webservices.api.collections.CollectionsApi
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.CollectionsResult
import com.galvedex.mobile.webservices.SearchResults
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

class RetrofitCollectionsApi(retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<CollectionsApi.CollectionsApiError>(shouldQueue), CollectionsApi {
    private val mHomesAdapter = CollectionsHomesAdapter()
    private val mRandomAdapter = CollectionsRandomAdapter()
    private val mRetrofit: Retrofit
    private var mService: CollectionsService

    init {
        mRetrofit = retrofit
        mService = mRetrofit.create(CollectionsService::class.java)
    }

    /**
     * Fixed image sizes and the pre-encoded legacy parameter string go in first. Entries added
     * afterwards by populateCommonParameters and the paging helper replace any same-named keys.
     */
    override fun callCollectionsHomes(input: CollectionsApi.CollectionsHomesApiInput, callback: CollectionsApi.ICollectionsHomesApiCallback) {
        val params = HashMap<String, String>()
        params["svSize"] = "390x260"
        params["satSize"] = "390x260"
        params["satZoom"] = "19"

        params["legacyHdpParams"] = GetZRectResults2Api.LEGACY_URL_PARAMETERS_ENCODED

        populateCommonParameters(params, input.filter)

        params["act"] = "search"
        ZillowWebServiceClient.getInstance().getPagingParams(params, input.pageParams)

        // Commute parameters require both a location and valid commute filter settings. The mode
        // sent is always driving.
        val commutePoint = input.filter.commuteLocation?.location
        if (commutePoint != null && input.filter.hasValidCommuteFilterParams(false)) {
            params["commutelat"] = commutePoint.latitude.toString()
            params["commutelon"] = commutePoint.longitude.toString()
            params["commutemode"] = HomeSearchFilter.CommuteMode.DRIVING.mode
        }

        // Retrofit omits the key query parameter when input.key is null.
        val call = mService.Collections_homes(input.key, input.v, params)
        enqueue("Collections", input, call, callback, mHomesAdapter)
    }

    override fun callCollectionsRandom(input: CollectionsApi.CollectionsRandomApiInput, callback: CollectionsApi.ICollectionsRandomApiCallback) {
        val params = HashMap<String, String>()

        populateCommonParameters(params, input.filter)

        // "get" selects the random-collections mode. The count comes from the CollectionsApi
        // constant, turned into a string by concatenation.
        params["act"] = "get"
        params["numCollections"] = "" + CollectionsApi.NUM_COLLECTIONS

        ZillowWebServiceClient.getInstance().getPagingParams(params, input.pageParams)

        val call = mService.Collections_random(input.v, params)
        enqueue("Collections", input, call, callback, mRandomAdapter)
    }

    override fun getError(code: Int): CollectionsApi.CollectionsApiError {
        return CollectionsApi.CollectionsApiError.getErrorByCode(code)
    }

    /**
     * getBounds is asserted non-null, so a filter without bounds throws NullPointerException
     * before any call is made. For example, a southwest corner at 47.6, -122.3 becomes
     * "47.6,-122.3". The comma stays raw in the encoded homes map but is percent-encoded in the
     * random map.
     */
    private fun populateCommonParameters(params: HashMap<String, String>, filter: HomeSearchFilter) {
        val southWest = filter.getBounds()!!.swCorner
        val northEast = filter.getBounds()!!.neCorner

        params["southWest"] = (southWest.latitude.toString() + "," + southWest
                .longitude.toString())
        params["northEast"] = (northEast.latitude.toString() + "," + northEast.longitude.toString())

        params["regionId"] = "" + filter.regionId
        // If regionType is null, the safe call gives null and the concatenation sends the literal
        // text "null".
        params["regionType"] = "" + filter.regionType?.regionTypeId
    }

    /**
     * Both methods target one path and differ only in the act value and in how the query map is
     * encoded.
     */
    interface CollectionsService {
        @GET("/web-services/Collections")
        fun Collections_homes(
                @Query("key") key: String?,
                @Query("v") v: Int,
                @QueryMap(encoded = true) map: Map<String, String>
        ): Call<SearchResults.MobileSearchResults>

        @GET("/web-services/Collections")
        fun Collections_random(@Query("v") v: Int, @QueryMap map: Map<String, String>): Call<CollectionsResult.Response>
    }
}
