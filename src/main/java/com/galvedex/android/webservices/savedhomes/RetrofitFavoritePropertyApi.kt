/*
 * Implements FavoritePropertyApi over Retrofit as an HTTP GET to the FavoriteProperty endpoint.
 * The input becomes query parameters, and the call is handed to the inherited enqueue together
 * with the callback and a FavoritePropertyAdapter. That adapter turns the response body into a
 * result map or an error. Raw error codes are resolved through getError.
 */
package com.galvedex.android.webservices.savedhomes

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.FavoritePropertyApiError
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.FavoritePropertyApiInput
import com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyResultsList
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

@ContributesBinding(scope = AppScope::class, boundType = FavoritePropertyApi::class)
@StabilityInferred(parameters = 0)
class RetrofitFavoritePropertyApi @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue,
) : PXRetrofitApi<FavoritePropertyApiError>(
    shouldQueue,
), FavoritePropertyApi {
    /**
     * One adapter instance serves every call made through this object.
     */
    private val adapter = FavoritePropertyAdapter()
    private val service: FavoritePropertyService = retrofit.create(FavoritePropertyService::class.java)

    override fun callFavoriteProperty(
        input: FavoritePropertyApiInput,
        callback: FavoritePropertyApi.IFavoritePropertyApiCallback
    ) {
        val subEmail = input.subscribeToEmail

        // zpids are sent as one comma-separated string, so [12, 34] becomes "12,34". When the
        // array is null the parameter stays null, and Retrofit leaves a null @Query out of the
        // URL.
        var zpidsStr: String? = null
        if (input.zpids != null) {
            zpidsStr = input.zpids.joinToString(",")
        }

        val headers = LinkedHashMap<String, String>()
        // The map is filled before the call is built, and whatever this puts into it goes out as
        // request headers through @HeaderMap.
        allowNetworkErrorToBeHandled(headers)

        // The "favoriteProperty" label, the original input and the adapter travel with the call,
        // so enqueue can report the result to the callback in adapted form.
        enqueue(
            "favoriteProperty",
            input,
            service.favoriteProperty(headers, input.v, input.act.cmd, zpidsStr, subEmail),
            callback,
            adapter
        )
    }

    /**
     * Unknown codes fall back to SERVER_ERROR through the shared lookup.
     */
    override fun getError(code: Int): FavoritePropertyApiError {
        return FavoritePropertyApiError.getErrorByCode(code)
    }

    interface FavoritePropertyService {
        @GET("/web-services/FavoriteProperty")
        fun favoriteProperty(
            @HeaderMap headers: MutableMap<String, String>,
            @Query("v") version: Int,
            @Query("act") command: String,
            @Query("zpids") zpids: String?,
            @Query("subemail") subscribeToEmail: Boolean?
        ): Call<FavoritePropertyResultsList?>
    }
}
