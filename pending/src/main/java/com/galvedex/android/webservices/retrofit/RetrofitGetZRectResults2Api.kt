/*
 * Sends a form-encoded POST for search results inside a bounding rectangle. The constructor
 * creates the Retrofit service proxy once. Each callGetZRectResults2 builds a fresh string map
 * from the input and sends it as query parameters, together with the version, the corner
 * coordinates and the legacy parameter string. The filter's clip-region list becomes the form
 * body. The call goes to the inherited enqueue with the protobuf adapter, and the caller gets back
 * a handle that cancels only that call.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.adapter.protobuf.GetZRectResults2Adapter
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.SearchResults
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

class RetrofitGetZRectResults2Api(retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<GetZRectResults2Api.GetZRectResults2ApiError>(shouldQueue), GetZRectResults2Api
{
    // Reused for every request; passed to enqueue for decoding MobileSearchResults responses.
    private val mAdapter = GetZRectResults2Adapter()

    private val mRetrofit: Retrofit
    private var mService: GetZRectResults2Service

    init {
        mRetrofit = retrofit
        mService = mRetrofit.create(GetZRectResults2Service::class.java)
    }

    override fun callGetZRectResults2(input: GetZRectResults2Api.GetZRectResults2ApiInput, callback: GetZRectResults2Api.IGetZRectResults2ApiCallback): ICancellableApi {
        // Bounds are mandatory. Without them the method logs and throws IllegalArgumentException
        // before any request is built, so the callback is never invoked.
        val bounds = input.searchFilter.bounds ?: run {
            ZLog.error("Attempted to initialize GetZRect request with null bounding rectangle")
            throw IllegalArgumentException("Null bounding rectangle")
        }

        // Goes into the URL via an encoded @QueryMap, so values are inserted without further
        // percent-encoding. A key written later replaces an earlier one of the same name.
        val params = HashMap<String, String>()

        params["svSize"] = input.svSize
        params["satSize"] = input.satSize
        params["satZoom"] = input.satZoom

        ZillowWebServiceClient.getInstance().getPagingParams(params, input.pageParams)
        ZillowWebServiceClient.getLocaleParam(params, null)
        if (input.viewedZpids != null) {
            ZillowWebServiceClient.getZpidListParam(params, input.viewedZpids)
        }

        // Subscription, commute and location keys are set after this, so they override any
        // same-named entries the filter writes here.
        input.searchFilter.getFilterParams(params, input.searchFilter.isIncludeZestimateHomes, false, input.serverSortOrder, null)

        if (input.searchFilter.subscriptionId != null) {
            params[GetZRectResults2Api.SUBSCRIPTION_ID_STRING] = input.searchFilter.subscriptionId
        }
        // A subscription id is only sent alongside a notification count. For example, subscription
        // "abc" with a null count logs a telemetry event and removes the id, so the request goes
        // out with neither.
        if (input.notificationCount != null) {
            params[GetZRectResults2Api.NOTIFICATION_COUNT_STRING] = input.notificationCount.toString()
        } else if (!StringUtil.isEmpty(input.searchFilter.subscriptionId)) {
            val tagMap = HashMap<String, Any?>()
            tagMap["Notification Count"] = null
            tagMap["subscription id "] = input.searchFilter.subscriptionId
            tagMap["Page number"] = input.pageParams.pageNum
            ZillowTelemetryUtil.logEvent("Android GetZRect NC missing", tagMap, true)
            params.remove(GetZRectResults2Api.SUBSCRIPTION_ID_STRING)
        }


        // Commute parameters need a destination, commuting enabled and a resolvable geo point. The
        // mode sent is always driving.
        if (input.searchFilter.driveDestination != null && input.searchFilter.commuteEnabled() && input.searchFilter.driveDestination.getZGeoPoint() != null) {
            params["commutelat"] = input.searchFilter.driveDestination.getZGeoPoint().latitude.toString()
            params["commutelon"] = input.searchFilter.driveDestination.getZGeoPoint().longitude.toString()
            params["commutemode"] = HomeSearchFilter.CommuteMode.DRIVING.mode
        }

        // The device position is sent only for NEARBY sorting; any other sort order ignores
        // currentLocation.
        if (input.currentLocation != null && input.serverSortOrder === ServerSortOrder.NEARBY) {
            params["lat"] = input.currentLocation.latitude.toString()
            params["lng"] = input.currentLocation.longitude.toString()
        }

        val filterClipRegionParamList = input.searchFilter.filterClipRegionParamList

        // Corners are formatted as "lat,lng". For example, latitude 47.6 and longitude -122.3 give
        // "47.6,-122.3".
        val call = mService.GetZRectResults2(GetZRectResults2Api.GET_ZRECT2_API_VERSION,
                bounds.swCorner.latitude.toString() + "," + bounds.swCorner.longitude.toString(),
                bounds.neCorner.latitude.toString() + "," + bounds.neCorner.longitude.toString(),
                GetZRectResults2Api.LEGACY_URL_PARAMETERS_ENCODED,
                filterClipRegionParamList, params)
        // The handle only forwards cancel to this Retrofit call; it holds no other state.
        val result = object : ICancellableApi {
            override fun cancel() {
                call.cancel()
            }
        }
        enqueue("GetZRectResults2", input, call, callback, mAdapter)
        return result
    }

    // Override required by PXRetrofitApi; turns a numeric code into this API's error type through
    // its own lookup.
    override fun getError(code: Int): GetZRectResults2Api.GetZRectResults2ApiError {
        return GetZRectResults2Api.GetZRectResults2ApiError.getErrorByCode(code)
    }

    // legacyHdpParams and the query map are marked encoded, so their text reaches the URL as
    // given. The @FieldMap map forms the POST body.
    interface GetZRectResults2Service {
        @FormUrlEncoded
        @POST("/web-services/GetZRectResults2")
        fun GetZRectResults2(
                @Query("v") v: Int,
                @Query("southWest") southWest: String,
                @Query("northEast") northEast: String,
                @Query(value = "legacyHdpParams", encoded = true) legacyHdpParams: String,
                @FieldMap postParams: Map<String, String>,
                @QueryMap(encoded = true) queryParams: Map<String, String>
        ): Call<SearchResults.MobileSearchResults>
    }
}
