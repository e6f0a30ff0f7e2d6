/*
 * Fetches school and school-district details through Retrofit and is bound as the app-scoped
 * SchoolDetailsApi. getDetails rejects nonpositive ids, builds request headers, passes the
 * Retrofit call and callback to the inherited enqueue, and returns a handle that cancels that
 * call. The nested data classes and enums describe the Moshi-parsed response, and status codes map
 * to SchoolDetailsApiError through getError.
 */
package com.galvedex.android.webservices.property

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

@ContributesBinding(
    scope = AppScope::class,
    boundType = SchoolDetailsApi::class,
)
/**
 * A null shouldQueue is replaced by ShouldQueue(false) before it reaches the base class.
 */
class RetrofitSchoolDetailsApi (
    retrofit: Retrofit,
    shouldQueue: ShouldQueue?,
) : PXRetrofitApi<SchoolDetailsApi.SchoolDetailsApiError>(

    shouldQueue ?: ShouldQueue(false)
), SchoolDetailsApi {
    private val service = retrofit.create(SchoolDetailsApiService::class.java)

    override fun getError(code: Int): SchoolDetailsApi.SchoolDetailsApiError {
        return SchoolDetailsApi.SchoolDetailsApiError.getErrorByCode(code)
    }

    override fun getDetails(
        input: SchoolDetailsApi.SchoolDetailsApiInput,
        callback: SchoolDetailsApi.ISchoolDetailsApiCallback
    ): ICancellableApi {
        // Any id of zero or less aborts the request. For example, schoolIds [12, 0] returns a
        // no-op cancellable, and the callback is never invoked. A null list skips this check.
        input.schoolIds?.let {
            if (!it.none { it <= 0 }) return ICancellableApi { }
        }
        input.schoolDistrictIds?.let {
            if (!it.none { it <= 0 }) return ICancellableApi { }
        }
        val headers: MutableMap<String, String> = mutableMapOf()
        headers["AddFlashMobHeader"] = "true"
        headers["AddGlobalParams"] = "false"
        headers["Accept"] = "application/json"

        // The map is passed here before the service call is built, so anything added to it is sent
        // with the request.
        allowNetworkErrorToBeHandled(headers)

        val detailsApiCall = service.getDetails(headers, input.schoolIds, input.schoolDistrictIds)

        // Cancelling the returned handle cancels the underlying Retrofit call.
        val cancellable = ICancellableApi {
            detailsApiCall.cancel()
        }

        enqueue("SchoolDetailsApi", input, detailsApiCall, callback, null)

        return cancellable
    }

    /**
     * Both lists default to null, so a response missing either key still parses.
     */
    @JsonClass(generateAdapter = true)
    data class SchoolDetails(
        val schools: List<SchoolDetailsDetails>? = null,
        val schoolDistricts: List<SchoolDistrictDetails>? = null
    )

    @JsonClass(generateAdapter = true)
    data class SchoolDistrictDetails(
        val schoolDistrictId: Int,
        val attendanceZoneArea: String?
    )

    @JsonClass(generateAdapter = true)
    data class SchoolDetailsDetails(
        val schoolId: Int,
        val attendanceZoneArea: String?,
        val schoolName: String,
        val latitude: Double,
        val longitude: Double,
        val schoolType: MobileSchoolType,
        val schoolLevels: List<MobileSchoolLevel>,
        val link: String,
        val grades: String?,
        val gsRating: Int?
    )

    /**
     * Moshi matches the lowercase JSON strings to these constants, and a value not listed fails
     * parsing.
     */
    enum class MobileSchoolLevel {
        @Json(name = "elementary") ELEMENTARY,
        @Json(name = "middle") MIDDLE,
        @Json(name = "high") HIGH
    }

    /**
     * As with school levels, any school type string outside these four fails parsing.
     */
    enum class MobileSchoolType {
        @Json(name = "public") PUBLIC,
        @Json(name = "charter") CHARTER,
        @Json(name = "private") PRIVATE,
        @Json(name = "unknown") UNKNOWN,
    }

    interface SchoolDetailsApiService {
        @GET("/api/public/v2/mobile-search/schools/details")
        fun getDetails(
            @HeaderMap headers: Map<String, String>,
            @Query("schoolIds", encoded = true) schoolIds: List<Int>?,
            @Query("schoolDistrictIds", encoded = true) schoolDistrictIds: List<Int>?
        ): Call<SchoolDetails>
    }
}
