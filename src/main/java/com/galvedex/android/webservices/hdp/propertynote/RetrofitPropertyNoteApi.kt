/*
 * Implements PropertyNoteApi over Retrofit. Each operation builds a Call from PropertyNoteService
 * with fresh headers, service version 0, an action string and the zpid, then passes it to the base
 * class's enqueue along with the input, the callback and the adapter. All three operations share
 * one PropertyNoteAdapter, so add and delete results are also read as the first note's text. The
 * ShouldQueue dependency goes only to the base class, and getError overrides a base method to map
 * codes to PropertyNoteApiError.
 */
package com.galvedex.android.webservices.hdp.propertynote

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi.IPropertyNoteApiCallback
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi.PropertyNoteAddApiInput
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi.PropertyNoteApiError
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi.PropertyNoteDeleteApiInput
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi.PropertyNoteListApiInput
import com.galvedex.android.webservices.retrofit.PXRetrofitApi
import com.galvedex.mobile.webservices.PropertyNoteListResults.PropertyNoteList
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

@ContributesBinding(AppScope::class, boundType = PropertyNoteApi::class)
class RetrofitPropertyNoteApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<PropertyNoteApiError?>(shouldQueue), PropertyNoteApi {

    /**
     * Created once per instance from the injected Retrofit; the request paths and parameters come
     * from the annotations on PropertyNoteService.
     */
    private val mService = retrofit.create(PropertyNoteService::class.java)
    /**
     * The adapter has no state of its own, so one instance is reused for every request.
     */
    private val mAdapter = PropertyNoteAdapter()

    override fun addNote(
        input: PropertyNoteAddApiInput,
        callback: IPropertyNoteApiCallback<PropertyNoteAddApiInput, String>
    ) {
        // Add is the only call that carries text: the note goes in the form body, while the action
        // and zpid are query parameters.
        enqueue(
            "PropertyNote",
            input,
            mService.add(headers, 0, "add", input.zpid, input.note),
            callback,
            mAdapter
        )
    }

    override fun deleteNote(
        input: PropertyNoteDeleteApiInput,
        callback: IPropertyNoteApiCallback<PropertyNoteDeleteApiInput, String>
    ) {
        // Deletion goes through the same GET endpoint as listing and differs only by act=del.
        enqueue(
            "PropertyNote",
            input,
            mService.delete(headers, 0, "del", input.zpid),
            callback,
            mAdapter
        )
    }

    override fun listNote(
        input: PropertyNoteListApiInput,
        callback: IPropertyNoteApiCallback<PropertyNoteListApiInput, String>
    ) {
        enqueue(
            "PropertyNote",
            input,
            mService.list(headers, 0, "list", input.zpid),
            callback,
            mAdapter
        )
    }

    /**
     * Rebuilt on every access, so each request gets its own map, filled by
     * allowNetworkErrorToBeHandled.
     */
    private val headers: Map<String, String?>
        get() {
            val headers = LinkedHashMap<String, String?>()
            allowNetworkErrorToBeHandled(headers)
            return headers
        }

    override fun getError(code: Int): PropertyNoteApiError {
        return PropertyNoteApiError.getErrorByCode(code)
    }

    interface PropertyNoteService {
        /** Adds a property note. */
        @FormUrlEncoded
        @POST("/web-services/PropertyNote")
        fun add(
            @HeaderMap headers: Map<String, String?>?,
            @Query("v") serviceVersion: Int,
            @Query("act") action: String,
            @Query("zpid") zpid: Int,
            @Field("note") note: String
        ): Call<PropertyNoteList?>

        /** Deletes a property note. */
        @GET("/web-services/PropertyNote")
        fun delete(
            @HeaderMap headers: Map<String, String?>?,
            @Query("v") serviceVersion: Int,
            @Query("act") action: String,
            @Query("zpid") zpid: Int,
        ): Call<PropertyNoteList?>

        /** Lists a property note. */
        @GET("/web-services/PropertyNote")
        fun list(
            @HeaderMap headers: Map<String, String?>?,
            @Query("v") serviceVersion: Int,
            @Query("act") action: String,
            @Query("zpid") zpid: Int,
        ): Call<PropertyNoteList?>
    }
}
