/*
 * Sends a form-encoded POST that looks up a list of homes and returns a handle that can cancel it.
 * callHomeLookup fills a query map with fixed image options, a legacy parameter string, sort
 * settings and optional commute fields. It then builds the call from the Retrofit-generated
 * HomeLookupListService and passes it to the inherited enqueue with a protobuf adapter. The handle
 * it returns wraps that same Call, so cancelling it stops the enqueued request. getError turns a
 * numeric server code into the home lookup error type.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.util.UrlUtil
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.api.adapter.protobuf.HomeLookupListAdapter
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi
import com.galvedex.android.webservices.api.homelookuplist.HomeLookupListApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.HomeLookupListResults
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

class RetrofitHomeLookupListApi(retrofit: Retrofit, shouldQueue: ShouldQueue) : PXRetrofitApi<HomeLookupApi.HomeLookupApiError>(shouldQueue), HomeLookupListApi {
    private val mRetrofit: Retrofit
    private var mService: HomeLookupListService
    /**
     * One adapter is created per API object and reused for every call.
     */
    private val mAdapter = HomeLookupListAdapter()

    init {
        mRetrofit = retrofit
        mService = retrofit.create(HomeLookupListService::class.java)
    }

    override fun getError(code: Int): HomeLookupApi.HomeLookupApiError {
        return HomeLookupApi.HomeLookupApiError.getErrorByCode(code)
    }

    override fun callHomeLookup(input: HomeLookupApi.HomeLookupApiInput,
                                callback: HomeLookupApi.IHomeLookupApiCallback): ICancellableApi {
        // The map is bound with encoded = true, so Retrofit inserts these values without
        // percent-encoding them. This is why the legacy string is added already encoded, and any
        // new value here must not contain characters that need escaping.
        val optionals = HashMap<String, String>()
        optionals.put("svSize", "390x260");
        optionals.put("satSize", "390x260");
        optionals.put("satZoom", "19");
        optionals.put("legacyHdpParams", GetZRectResults2Api.LEGACY_URL_PARAMETERS_ENCODED);
        val sortOrder = input.sortOrder
        val sortParam = sortOrder.serverParameter
        optionals.put("sort", sortParam)
        optionals.put("asc", java.lang.Boolean.toString(sortOrder.isAscending))
        // Commute parameters are sent only when a destination is set, and the mode is always
        // driving. For example, a destination at 47.6,-122.3 adds commutelat=47.6 and
        // commutelon=-122.3.
        if (input.commuteDestination != null) {
            optionals.put("commutelat", java.lang.Double.toString(input.commuteDestination!!.getLatitude()))
            optionals.put("commutelon", java.lang.Double.toString(input.commuteDestination!!.getLongitude()))
            optionals.put("commutemode", HomeSearchFilter.CommuteMode.DRIVING.mode)
        }
        // UrlUtil joins the zpid list into the single zpids form field, and the version constant
        // goes out as the v query parameter.
        val call = mService.HomeLookupList(UrlUtil.zpidArrayToString(input.zpidList), HomeLookupListApi.HOME_LOOKUP_LIST_VERSION, optionals)
        // This wrapper keeps a reference to the Call that is enqueued below, so calling cancel on
        // the returned handle stops that request.
        val cancellableCall = object : ICancellableApi{
            override fun cancel() {
                call.cancel()
            }
        }

        enqueue("HomeLookupList",
                input,
                call,
                callback,
                mAdapter
                )

        return cancellableCall
    }

    /**
     * The path starts with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path segment the base URL has.
     */
    interface HomeLookupListService {

        @FormUrlEncoded
        @POST("/web-services/HomeLookupList")
        fun HomeLookupList(@Field("zpids") zpids: String,
                           @Query("v") v: Int,
                           @QueryMap(encoded = true) options: MutableMap<String, String>
        ): Call<HomeLookupListResults.HomeListResults>
    }
}
