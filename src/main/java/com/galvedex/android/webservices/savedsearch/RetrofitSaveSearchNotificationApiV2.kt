/*
 * Implements the saved-search notification API over Retrofit. Each of the five public operations
 * builds a new header map and passes it through allowNetworkErrorToBeHandled, turns its input into
 * query and form parameters, and creates a call on the service proxy. It then hands the input,
 * call, callback and that operation's response adapter to the base class's enqueue. All requests
 * use one endpoint path: the act query parameter chooses the operation and v carries the fixed API
 * version.
 */
package com.galvedex.android.webservices.savedsearch

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.SaveSearchNotification
import com.galvedex.mobile.webservices.notification.PropertyNotificationResults

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

@ContributesBinding(scope = AppScope::class, boundType = SaveSearchNotificationApi::class)
class RetrofitSaveSearchNotificationApiV2 @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<SaveSearchNotificationApi.SaveSearchNotificationApiError>(shouldQueue), SaveSearchNotificationApi {

    /**
     * Retrofit builds this proxy once, from the annotations on SaveSearchNotificationService, and
     * every operation below sends its request through it.
     */
    private val service: SaveSearchNotificationService =
        retrofit.create(SaveSearchNotificationService::class.java)

    /**
     * There is one adapter per operation, created once and reused on every call of that operation.
     */
    private val addAdapter = SaveSearchAddAdapter()
    private val deleteAdapter = SaveSearchDeleteAdapter()
    private val listAdapter = SaveSearchListAdapter()
    private val updateAdapter = SaveSearchUpdateAdapter()
    private val markReadAdapter = SaveSearchMarkReadAdapter()

    /**
     * The filter's bounds become the southWest and northEast strings, its clip-region pairs go
     * into the POST body, and the remaining fields go into the query string. getBounds() must not
     * return null, because the !! would throw a NullPointerException.
     */
    override fun addSaveSearch(input: SaveSearchNotificationApi.SaveSearchAddApiInput, callback: SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchAddApiInput, String>) {
        val post = input.filter.filterClipRegionParamList

        // A new map is built per request, so headers added for one call do not carry over to
        // another.
        val headers = LinkedHashMap<String, String>()
        allowNetworkErrorToBeHandled(headers)

        val c = service.add(
            headers,
            v = getAPIVersion(),
            southWest = getGeoPointServerString(input.filter.getBounds()!!.swCorner),
            northEast = getGeoPointServerString(input.filter.getBounds()!!.neCorner),
            desc = input.filter.description,
            push = input.push,
            deviceName = input.deviceName,
            channelID = input.channelID,
            bypassCount = input.bypassCount.toString(),
            optionalParams = input.optionalParams,
            post = post
        )

        // The first argument is the same literal in all five operations; only the input, call,
        // callback and adapter differ.
        enqueue("SaveSearchNotificationV2", input, c, callback, addAdapter)
    }

    /**
     * The search id is sent as the encodedSeid query parameter on a GET. The delete adapter
     * returns the first returned search's encodedSeid, or an empty string if none came back.
     */
    override fun deleteSaveSearch(input: SaveSearchNotificationApi.SaveSearchDeleteApiInput, callback: SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchDeleteApiInput, String>) {
        val headers = LinkedHashMap<String, String>()
        allowNetworkErrorToBeHandled(headers)

        val c = service.delete(
            headers,
            v = getAPIVersion(),
            msid = input.searchId
        )

        enqueue("SaveSearchNotificationV2", input, c, callback, deleteAdapter)
    }

    /**
     * Retrofit writes includeCounts as true or false and skips a null push or channelID. The
     * satSize value is always the same fixed string.
     */
    override fun listSaveSearch(input: SaveSearchNotificationApi.SaveSearchListApiInput, callback: SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchListApiInput, SavedSearchList>) {
        val headers = LinkedHashMap<String, String>()
        allowNetworkErrorToBeHandled(headers)

        val c = service.list(
            headers,
            v = getAPIVersion(),
            ic = input.includeCounts,
            syncSavedSearch = input.syncSavedSearch.toString(),
            push = input.push,
            channelID = input.channelID,
            satSize = "100x100"
        )

        enqueue("SaveSearchNotificationV2", input, c, callback, listAdapter)
    }

    /**
     * Uses the same layout as addSaveSearch, plus encodedSeid and overwrite. desc comes from
     * input.desc rather than from the filter, and newFilter must have non-null bounds.
     */
    override fun updateSaveSearch(input: SaveSearchNotificationApi.SaveSearchUpdateApiInput, callback: SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchUpdateApiInput, String>) {
        val post = input.newFilter.filterClipRegionParamList

        val headers = LinkedHashMap<String, String>()
        allowNetworkErrorToBeHandled(headers)

        val c = service.updateSearch(
            headers,
            v = getAPIVersion(),
            msid = input.searchId,
            southWest = getGeoPointServerString(input.newFilter.getBounds()!!.swCorner),
            northEast = getGeoPointServerString(input.newFilter.getBounds()!!.neCorner),
            desc = input.desc,
            push = input.push,
            deviceName = input.deviceName,
            channelID = input.channelID,
            bypassCount = input.bypassCount.toString(),
            overwrite = input.overwrite,
            optionalParams = input.optionalParams,
            post = post
        )

        enqueue("SaveSearchNotificationV2", input, c, callback, updateAdapter)
    }

    override fun markSaveSearchNotificationRead(input: SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput, callback: SaveSearchNotificationApi.ISaveSearchNotificationApiCallback<SaveSearchNotificationApi.SaveSearchNotificationMarkReadApiInput, Unit>) {
        val headers = LinkedHashMap<String, String>()
        allowNetworkErrorToBeHandled(headers)

        // An ordinal of -2 is sent without the ordinal parameter
        val orNull = if (input.ordinal == -2) null else input.ordinal

        // An ordinal of 5 is sent as ordinal=5, while -2 becomes null and Retrofit leaves it out.
        // Every other value, including other negatives, passes through unchanged. This call
        // returns PropertyNotificationResults.MarkRead, not the result type the other four
        // operations use.
        val c = service.markRead(
            headers,
            v = getAPIVersion(),
            msid = input.searchId,
            ordinal = orNull
        )

        enqueue("SaveSearchNotificationV2", input, c, callback, markReadAdapter)
    }

    /**
     * Uses the same getErrorByCode lookup that the adapters apply to non-zero response codes.
     */
    override fun getError(code: Int): SaveSearchNotificationApi.SaveSearchNotificationApiError = SaveSearchNotificationApi.SaveSearchNotificationApiError.getErrorByCode(code)

    /**
     * Writes latitude, then a comma with no space, then longitude; for example, 47.6 and -122.3
     * give "47.6,-122.3".
     */
    private fun getGeoPointServerString(point: ZGeoPoint): String {
        return "${point.latitude},${point.longitude}"
    }

    /**
     * This value is sent as v on all five requests, so changing it changes the version for every
     * operation at once.
     */
    private fun getAPIVersion(): Int {
        return 32
    }

    interface SaveSearchNotificationService {

        @FormUrlEncoded
        @POST("/web-services/SaveSearchNotification")
        fun add(
            @HeaderMap headers: MutableMap<String, String>,
            @Query("v") v: Int,
            @Query("act") act: String = "add",
            @Query("southWest") southWest: String,
            @Query("northEast") northEast: String,
            @Query("desc") desc: String,
            @Query("push") push: String?,
            @Query("deviceName") deviceName: String,
            @Query("channelID") channelID: String?,
            @Query("bypassCount") bypassCount: String,
            @QueryMap optionalParams: Map<String, String>?,
            @FieldMap post: Map<String, String>
        ): Call<SaveSearchNotification.SaveSearchNotificationResult>

        @GET("/web-services/SaveSearchNotification")
        fun delete(
            @HeaderMap headers: MutableMap<String, String>,
            @Query("v") v: Int,
            @Query("act") act: String = "del",
            @Query("encodedSeid") msid: String
        ): Call<SaveSearchNotification.SaveSearchNotificationResult>

        @GET("/web-services/SaveSearchNotification")
        fun list(
            @HeaderMap headers: MutableMap<String, String>,
            @Query("v") v: Int,
            @Query("act") act: String = "list",
            @Query("ic") ic: Boolean,
            @Query("syncSavedSearch") syncSavedSearch: String,
            @Query("push") push: String?,
            @Query("channelID") channelID: String?,
            @Query("satSize") satSize: String
        ): Call<SaveSearchNotification.SaveSearchNotificationResult>

        @GET("/web-services/SaveSearchNotification")
        fun markRead(
            @HeaderMap headers: MutableMap<String, String>,
            @Query("v") v: Int,
            @Query("act") act: String = "markread",
            @Query("encodedSeid") msid: String,
            @Query("ordinal") ordinal: Int?
        ): Call<PropertyNotificationResults.MarkRead>

        @FormUrlEncoded
        @POST("/web-services/SaveSearchNotification")
        fun updateSearch(
            @HeaderMap headers: MutableMap<String, String>,
            @Query("v") v: Int,
            @Query("act") act: String = "updsrch",
            @Query("encodedSeid") msid: String,
            @Query("southWest") southWest: String,
            @Query("northEast") northEast: String,
            @Query("desc") desc: String,
            @Query("push") push: String?,
            @Query("deviceName") deviceName: String,
            @Query("bypassCount") bypassCount: String,
            @Query("channelID") channelID: String?,
            @Query("overwrite") overwrite: Boolean,
            @QueryMap optionalParams: Map<String, String>?,
            @FieldMap post: Map<String, String>
        ): Call<SaveSearchNotification.SaveSearchNotificationResult>
    }
}
