/*
 * Implements ProDataApi with Retrofit and is bound in AppScope through Anvil. getProData builds a
 * POST call with a fixed version "0" and the requested type. It then passes that call, the input,
 * the callback and a new ProDataAdapter to the inherited enqueue under the name "ProData".
 */
package com.galvedex.android.webservices.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.auth.ProDataApi.ProDataApiError
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.ProfessionalData
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.POST
import retrofit2.http.Query

@ContributesBinding(scope = AppScope::class, boundType = ProDataApi::class)
@StabilityInferred(parameters = 0)
class RetrofitProDataApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue,
) : PXRetrofitApi<ProDataApiError>(shouldQueue), ProDataApi {

    private val service = retrofit.create(ProDataService::class.java)
    private val PRO_DATA_VERSION = "0"

    /**
     * Overrides the base class hook with the shared lookup, so unknown codes become SERVER_ERROR.
     */
    override fun getError(code: Int): ProDataApiError {
        return ProDataApiError.getErrorByCode(code)
    }

    override fun getProData(input: ProDataApi.ProDataApiInput, callback: ProDataApi.ProDataApiCallback) {
        enqueue(
            "ProData", input,
            service.getProData(PRO_DATA_VERSION, input.type.toString()), callback, ProDataAdapter()
        )
    }
    interface ProDataService {
        /**
         * Both parameters go in the query string of the POST, and the body is parsed as
         * ProfessionalData.ProData.
         */
        @POST("/web-services/ProData")
        fun getProData(@Query("v") version: String?, @Query("data") data: String?): Call<ProfessionalData.ProData>
    }
}
