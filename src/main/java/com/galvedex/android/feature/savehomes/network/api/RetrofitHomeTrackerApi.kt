/*
 * Carries out the Home Tracker requests over Retrofit. A service interface is created once from
 * the injected Retrofit instance. Each request method builds a fresh header map, turns its input
 * into a Call and wraps that Call in a cancel handle. It then passes the call to the base class's
 * enqueue with a label, the callback and a response adapter. Numeric error codes go back through
 * getError to the shared enum lookup.
 */
package com.galvedex.android.feature.savehomes.network.api

import com.galvedex.android.feature.savehomes.network.adapter.GetHomeTrackerHomeAdapter
import com.galvedex.android.feature.savehomes.network.adapter.GetHomeTrackerListAdapter
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.HomeTrackerInfo
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * HomeTracker API, uses Retrofit network library.
 */
class RetrofitHomeTrackerApi(private val mRetrofit: Retrofit, shouldQueue: ShouldQueue)
    : PXRetrofitApi<HomeTrackerApi.HomeTrackerApiError>(shouldQueue), HomeTrackerApi {

    companion object

    /**
     * Adapters are created once per instance and shared by every list or single-home request it
     * sends.
     */
    private val mListAdapter = GetHomeTrackerListAdapter()
    private val mSingleHomeAdapter = GetHomeTrackerHomeAdapter()

    /**
     * HomeTracker service API
     */
    private var mService: HomeTrackerService
    init {
        // Retrofit builds the implementation of the annotated HomeTrackerService once, at
        // construction, and every request method then goes through this one instance.
        mService = mRetrofit.create(HomeTrackerService::class.java)
    }

    /**
     * The base class asks for errors by code, and unknown codes come back as SERVER_ERROR from the
     * shared lookup.
     */
    override fun getError(errorCode: Int): HomeTrackerApi.HomeTrackerApiError =
            HomeTrackerApi.HomeTrackerApiError.getErrorByCode(errorCode)

    override fun getHomeTrackerList(input: HomeTrackerApi.HomeTrackerApiInput, callback: HomeTrackerApi.IHomeTrackerApiCallback): ICancellableApi {
        // The sort order is split into two query values: the server field name and an ascending
        // flag.
        val request: Call<HomeTrackerInfo.TrackedHomes> = mService.getHomeTrackerList(
                headers,
                GetZRectResults2Api.LEGACY_URL_PARAMETERS_ENCODED,
                input.svSize,
                input.satSize,
                input.satZoom,
                input.canUseGoogleMaps,
                input.sortOrder.serverParameter,
                input.sortOrder.isAscending,
                input.justMine)

        // The handle only cancels this one Call, so cancelling one request leaves any other
        // request running.
        val api = object : ICancellableApi {
            override fun cancel() {
                request.cancel()
            }
        }

        // The label, input, callback and list adapter go to the base class along with the call;
        // the cancel handle is already built at this point.
        enqueue("HomeTracker", input, request, callback, mListAdapter)

        return api
    }

    /**
     * Not declared on HomeTrackerApi, so callers can only reach it through this concrete class.
     */
    fun getTrackedHome(input: HomeTrackerApi.HomeTrackerPropertyApiInput, callback: HomeTrackerApi.IHomeTrackerPropertyApiCallback): ICancellableApi {
        // The Int zpid becomes the {zpid} path segment as its decimal string, e.g. 12345 becomes
        // /homes/12345.
        val request: Call<HomeTrackerInfo.SingleTrackedHome> = mService.getTrackedHome(
                headers,
                input.zpid.toString(),
                GetZRectResults2Api.LEGACY_URL_PARAMETERS_ENCODED,
                input.svSize,
                input.satSize,
                input.satZoom,
                input.canUseGoogleMaps)

        val api = object : ICancellableApi {
            override fun cancel() {
                request.cancel()
            }
        }

        // Same flow as the list request, but it uses the single-home adapter and the callback
        // typed for one home.
        enqueue("TrackedHome", input, request, callback, mSingleHomeAdapter)

        return api
    }

    /**
     * A new map is built on every read, so one request cannot change the headers of another; it
     * asks for a protobuf response.
     */
    private val headers: MutableMap<String, String>
        get() {
            val headerMap = LinkedHashMap<String, String>()
            headerMap["AddFlashMobHeader"] = "true"
            headerMap["Accept"] = "application/x-protobuf"
            headerMap["AddGlobalParams"] = "false"

            return headerMap
        }

    /**
     * Retrofit service interface for the Home Tracker endpoints
     */
    interface HomeTrackerService {

        /**
         * legacyHdpParams is marked encoded, so Retrofit inserts the value as given, with no
         * percent-encoding.
         */
        @GET("/api/v1/home-tracker/homes")
        fun getHomeTrackerList(
                @HeaderMap headerMap: Map<String, String>,
                @Query(value="legacyHdpParams", encoded=true) legacyHdpParams: String,
                @Query("svSize") svSize: String,
                @Query("satSize") satSize: String,
                @Query("satZoom") satZoom: Int,
                @Query("canUseGoogleMaps") canUseGoogleMaps: Boolean,
                @Query("sortByField") sortByField: String,
                @Query("asc") asc: Boolean,
                @Query("justMine") justMine: Boolean): Call<HomeTrackerInfo.TrackedHomes>

        /**
         * zpid is also marked encoded, so its string is placed into the path as given.
         */
        @GET("/api/v1/home-tracker/homes/{zpid}")
        fun getTrackedHome(
                @HeaderMap headerMap: Map<String, String>,
                @Path(value="zpid", encoded=true) zpid: String,
                @Query(value="legacyHdpParams", encoded=true) legacyHdpParams: String,
                @Query("svSize") svSize: String,
                @Query("satSize") satSize: String,
                @Query("satZoom") satZoom: Int,
                @Query("canUseGoogleMaps") canUseGoogleMaps: Boolean): Call<HomeTrackerInfo.SingleTrackedHome>
    }
}
