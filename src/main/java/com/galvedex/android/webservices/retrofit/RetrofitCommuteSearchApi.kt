/*
 * Turns a commute search input into a GET whose query parameters are copied straight from the
 * input's fields. The call is created inline and handed to the inherited enqueue together with a
 * shared CommuteSearchAdapter. Nothing is returned, so the caller cannot cancel the request.
 * getError maps numeric server codes to the commute search error type.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.adapter.protobuf.CommuteSearchAdapter
import com.galvedex.android.webservices.api.commute.CommuteSearchApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.Commute
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class RetrofitCommuteSearchApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
        PXRetrofitApi<CommuteSearchApi.CommuteSearchApiError>(shouldQueue),
        CommuteSearchApi {

    private val mRetrofit: Retrofit
    private var mService: CommuteSearchService
    /**
     * One adapter instance serves every commute search made through this object.
     */
    private val mAdapter = CommuteSearchAdapter()

    init {
        mRetrofit = retrofit
        mService = retrofit.create(CommuteSearchService::class.java)
    }

    override fun callCommuteSearch(input: CommuteSearchApi.CommuteSearchApiInput,
                                   callback: CommuteSearchApi.ICommuteSearchApiCallback) {

        // The Call is built in place and given straight to enqueue; no reference to it is kept.
        enqueue("CommuteSearch", input,
                mService.CommuteSearch(input.v,
                        input.act,
                        input.commutelat,
                        input.commutelon,
                        input.commutetime,
                        input.locale),
                callback,
                mAdapter)
    }

    override fun getError(code: Int): CommuteSearchApi.CommuteSearchApiError{
        return CommuteSearchApi.CommuteSearchApiError.getErrorByCode(code)
    }

    interface CommuteSearchService {

        /**
         * Retrofit converts the Int and Double values with toString. It leaves out a Query
         * parameter whose value is null, so a null locale means no locale parameter is sent.
         */
        @GET("/web-services/CommuteSearch")
        fun CommuteSearch(@Query("v") v: Int,
                          @Query("act") act: String,
                          @Query("commutelat") commutelat: Double,
                          @Query("commutelon") commutelon: Double,
                          @Query("commutetime") commutetime: Int,
                          @Query("locale") locale: String?): Call<Commute.CommuteSearchInfo>
    }
}
