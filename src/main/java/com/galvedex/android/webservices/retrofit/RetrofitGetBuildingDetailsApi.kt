/*
 * Sends the building-details request through Retrofit. The input's version, coordinates, template
 * platform and optional lot id become fixed query parameters. The filter's parameter map, plus the
 * sort fields, is added as extra parameters. The resulting Call goes to the enqueue method
 * inherited from PXRetrofitApi, together with GetBuildingDetailsAdapter. Error codes resolve to
 * GetBuildingDetailsApiError values.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.home.search.filter.util.getFilterParamsMap
import com.galvedex.android.webservices.api.adapter.protobuf.GetBuildingDetailsAdapter
import com.galvedex.android.webservices.api.buildingdetails.GetBuildingDetailsApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.BuildingResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Implements GetBuildingDetails using [Retrofit](http://square.github.io/retrofit/).
 */
class RetrofitGetBuildingDetailsApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<GetBuildingDetailsApi.GetBuildingDetailsApiError>(shouldQueue), GetBuildingDetailsApi {
    /**
     * Retrofit creates the implementation of this interface. A null lotId leaves that parameter
     * out of the GET. Because the extras are marked encoded, their keys and values are sent as
     * given, without further URL encoding.
     */
    interface GetBuildingDetailsService {


        @GET("/web-services/GetBuildingDetails")
        fun GetBuildingDetails(
            @Query("v") v: Int,
            @Query("lat") lat: Double,
            @Query("lng") lng: Double,
            @Query("templatePlatform") templatePlatform: String,
            @Query("lotId") lotId: Long?,
            @QueryMap(encoded = true) extras: Map<String, String>): Call<BuildingResult.BuildingDetails>
    }

    private val mRetrofit = retrofit
    private var mService: GetBuildingDetailsService = mRetrofit.create(GetBuildingDetailsService::class.java)
    private val mAdapter = GetBuildingDetailsAdapter()

    public override fun callGetBuildingDetails(input: GetBuildingDetailsApi.GetBuildingDetailsApiInput,
                                                callback: GetBuildingDetailsApi.IGetBuildingDetailsApiCallback) {
        // The filter's query parameters and the sort order go as extras below.
        val filters = HashMap(input.filter.getFilterParamsMap())
        // The sort and asc entries overwrite any keys of the same name from the filter; asc
        // becomes "true" or "false".
        filters["sort"] = input.sortOrder.serverParameter
        filters["asc"] = input.sortOrder.isAscending.toString()

        val call = mService.GetBuildingDetails(
            input.v,
            input.lat,
            input.lng,
            input.templatePlatform,
            input.lotId,
            filters
        )
        // The base class received shouldQueue at construction and runs the call with the given
        // name, input, callback and response adapter.
        enqueue("GetBuildingDetails", input, call, callback, mAdapter)
    }

    /**
     * The base class uses this override to map a numeric error code to the API's own error type.
     */
    override fun getError(code: Int): GetBuildingDetailsApi.GetBuildingDetailsApiError {
        return GetBuildingDetailsApi.GetBuildingDetailsApiError.getErrorByCode(code)
    }
}
