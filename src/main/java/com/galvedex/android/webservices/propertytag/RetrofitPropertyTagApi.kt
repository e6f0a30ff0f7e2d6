/*
 * Implements PropertyTagApi over Retrofit: each operation builds a GET call to the PropertyTags
 * path through TaggingService and hands it to the inherited enqueue with the input, the caller's
 * callback and one shared PropertyTagAdapter that converts the returned Result. Every request
 * sends the header map from headers(), a v query of 0 and input.act's query string as act. The
 * operations differ only in which of zpid, propertyTagId and customText they add. The class is
 * bound as the app-scoped PropertyTagApi.
 */
package com.galvedex.android.webservices.propertytag

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.android.webservices.propertytag.PropertyTagApi.ITaggingApiCallback
import com.galvedex.android.webservices.propertytag.PropertyTagApi.PropertyTagApiError
import com.galvedex.android.webservices.propertytag.PropertyTagApi.PropertyTagApiInput
import com.galvedex.mobile.webservices.PropertyTags.Result
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

@ContributesBinding(boundType = PropertyTagApi::class, scope = AppScope::class)
@StabilityInferred(parameters = 0)
class RetrofitPropertyTagApi(
    retrofit: Retrofit, shouldQueue : ShouldQueue
) : PXRetrofitApi<PropertyTagApiError>(shouldQueue), PropertyTagApi {
    /**
     * Retrofit builds the TaggingService implementation once per instance; its annotations fix the
     * path and query names of every request.
     */
    private val service = retrofit.create(TaggingService::class.java)
    private val adapter = PropertyTagAdapter()

    /**
     * Uses the same lookup as the adapter, so any untracked code yields UNKNOWN.
     */
    override fun getError(errorCodeValue: Int): PropertyTagApiError = PropertyTagApiError.getErrorByCode(errorCodeValue)

    /**
     * Sends whatever action input.act holds; nothing here checks that it fits the method, so the
     * caller must pick the matching PropertyTagApiActions value.
     */
    override fun getTags(input: PropertyTagApiInput, callback: ITaggingApiCallback) {
        enqueue(
            "PropertyTags",
            input,
            service.fetchAllTags(headers(), 0, input.act.query),
            callback,
            adapter
        )
    }

    override fun applyTag(
        input: PropertyTagApiInput,
        callback: ITaggingApiCallback
    ) {
        // When input.propertyTag is null the id is null, and Retrofit leaves out a @Query
        // parameter whose value is null, so the request then carries no propertyTagId.
        enqueue("PropertyTags",
                input,
                service.applyTag(
                    headers(), 0, input.act.query, input.zpid, input.propertyTag?.propertyTagID,
                ),
                callback,
                adapter
        )
    }

    override fun removeTag(
        input: PropertyTagApiInput,
        callback: ITaggingApiCallback
    ) {
        enqueue(
            "PropertyTags",
            input,
            service.removeTag(
                headers(), 0, input.act.query, input.zpid, input.propertyTag?.propertyTagID,
            ),
            callback,
            adapter
        )
    }

    override fun applyCustomTag(
        input: PropertyTagApiInput,
        callback: ITaggingApiCallback
    ) {
        // Sends input.customText in place of a tag id; zpid is sent as given, 0 when the caller
        // kept the default.
        enqueue("PropertyTags",
                input,
                service.applyCustomTag(
                    headers(), 0, input.act.query, input.zpid, input.customText,
                ),
                callback,
                adapter
        )
    }

    override fun deleteTag(input: PropertyTagApiInput, callback: ITaggingApiCallback) {
        // Unlike apply and remove, the delete request carries no zpid, only the tag id.
        enqueue("PropertyTags",
                input,
                service.deleteTag(
                    headers(), 0, input.act.query, input.propertyTag?.propertyTagID,
                ),
                callback,
                adapter
        )
    }

    /**
     * Builds a new map on each call for allowNetworkErrorToBeHandled to fill, so no header state
     * is shared between requests.
     */
    private fun headers(): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        this@RetrofitPropertyTagApi.allowNetworkErrorToBeHandled(headers)
        return headers
    }

    /**
     * All five methods hit the same path and differ only in their query parameters; each returns a
     * Call that runs only once enqueue executes it.
     */
    interface TaggingService {
        @GET("/web-services/PropertyTags")
        fun fetchAllTags(
            @HeaderMap headers: Map<String, String>,
            @Query("v") version: Int,
            @Query("act") act: String
        ): Call<Result>

        @GET("/web-services/PropertyTags")
        fun applyTag(
            @HeaderMap headers: Map<String, String>,
            @Query("v") version: Int,
            @Query("act") act: String,
            @Query("zpid") zpid: Int,
            @Query("propertyTagId") propertyTagId: String?
        ): Call<Result>

        @GET("/web-services/PropertyTags")
        fun removeTag(
            @HeaderMap headers: Map<String, String>,
            @Query("v") version: Int,
            @Query("act") act: String,
            @Query("zpid") zpid: Int,
            @Query("propertyTagId") propertyTagId: String?
        ): Call<Result>

        @GET("/web-services/PropertyTags")
        fun applyCustomTag(
            @HeaderMap headers: Map<String, String>,
            @Query("v") version: Int,
            @Query("act") act: String,
            @Query("zpid") zpid: Int,
            @Query("customText") customText: String?
        ): Call<Result>

        @GET("/web-services/PropertyTags")
        fun deleteTag(
            @HeaderMap headers: Map<String, String>,
            @Query("v") version: Int,
            @Query("act") act: String,
            @Query("propertyTagId") propertyTagId: String?
        )
            : Call<Result>
    }
}
