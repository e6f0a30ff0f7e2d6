/*
 * Sends a batch of keystone events to the TrackKeystoneEvents form endpoint. Each event's JSON
 * representation is collected into one JSON array, which is posted as a single string field next
 * to guid and zuid. The resulting Retrofit call is passed to the inherited enqueue together with
 * an adapter that turns the server result into an ApiResponse. Error codes are mapped through the
 * API's error enum.
 */
package com.galvedex.android.webservices.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.TrackKeystoneEventsResult
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.Locale

/**
 * Bound as the TrackKeystoneEventsApi implementation in AppScope.
 */
@ContributesBinding(boundType = TrackKeystoneEventsApi::class, scope = AppScope::class)
class RetrofitTrackKeystoneEventsApi(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue,
) :
    PXRetrofitApi<TrackKeystoneEventsApi.TrackKeystoneEventsApiError>(shouldQueue),
    TrackKeystoneEventsApi {
    /**
     * The Retrofit service proxy is created once per instance and reused for every call.
     */
    private val service = retrofit.create(
        TrackKeystoneEventsService::class.java,
    )
    /**
     * The adapter holds no state, so one instance serves every request.
     */
    private val adapter = TrackKeystoneEventsAdapter()

    override fun callTrackKeystoneEvents(
        input: TrackKeystoneEventsApi.TrackKeystoneEventsApiInput,
        callback: TrackKeystoneEventsApi.ITrackKeystoneEventsApiCallback,
    ) {
        // This guard skips building the formatted string entirely when logging is off.
        if (ZLog.logging) {
            ZLog.debug(
                String.format(
                    Locale.ENGLISH,
                    "Preparing to send %1\$d keystone event(s)",
                    input.events.size,
                ),
            )
        }

        // Events keep their list order in the array. The input's init check guarantees at least
        // one element.
        val jsonArray = JSONArray()
        input
            .events
            .forEach {
                jsonArray.put(it.jsonRepresentation)
                if (ZLog.logging) {
                    ZLog.debug("Sending Keystone Event: ${it.jsonRepresentation}")
                }
            }

        // zuid may be null, and Retrofit leaves a null @Field out of the form body.
        val call = service.TrackKeystoneEvents(
            input.guid,
            input.zuid,
            jsonArray.toString(),
        )
        // The constant name labels this request in the inherited enqueue.
        enqueue(TRACK_KEYSTONE_EVENTS, input, call, callback, adapter)
    }

    /**
     * Any code outside -1, -2 and -3 maps to SERVER_ERROR.
     */
    override fun getError(code: Int): TrackKeystoneEventsApi.TrackKeystoneEventsApiError =
        TrackKeystoneEventsApi.TrackKeystoneEventsApiError.getErrorByCode(code)

    interface TrackKeystoneEventsService {
        /**
         * Sends JSON which represents an array of keystone events
         *
         * @param events JSON which represents an array of keystone events
         */
        @FormUrlEncoded
        @POST("/web-services/TrackKeystoneEvents")
        fun TrackKeystoneEvents(
            @Field("guid") guid: String,
            @Field("zuid") zuid: String?,
            @Field("events") events: String,
        ): Call<TrackKeystoneEventsResult.Result>
    }

    companion object {
        private const val TRACK_KEYSTONE_EVENTS: String = "TrackKeystoneEvents"
    }
}
