/*
 * Retrofit service for conversation messages. Every call is a suspending GET, so its arguments,
 * including message text and ids, travel as query parameters in the URL. Each response is parsed
 * into its matching model class.
 */
package com.galvedex.satellite

import com.galvedex.satellite.model.moshi.addMessage.AddMessageResponse
import com.galvedex.satellite.model.moshi.addMessage.GetAllResponse
import com.galvedex.satellite.model.moshi.addMessage.GetLatestResponse
import com.galvedex.satellite.model.moshi.addMessage.UpdateStatusResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface SatelliteApiService {

    /**
     * Retrofit leaves null query values out of the request, so a null uploadedDocumentsZDocsIds
     * sends no attachment ids at all.
     */
    @GET("v2/users/listingConversation/addMessage")
    suspend fun addMessage(
        @Query("conversationId") conversationId: String?,
        @Query("message") message: String?,
        @Query("uploadedDocumentsZDocsIds") uploadedDocumentsZDocsIds: String? = null,
    ): AddMessageResponse

    /**
     * start and beforeMessageId default to null and are then omitted from the URL. limit has no
     * default, so every caller must supply it.
     */
    @GET("v1/users/listingConversation/getAllForConversation")
    suspend fun getAllForConversation(
        @Query("includeSystemMessages") includeSystemMessages: Boolean = true,
        @Query("includeAttachmentsMetadata") includeAttachmentMetaData: Boolean = true,
        @Query("start") start: Int? = null,
        @Query("limit") limit: Int,
        @Query("conversationId") conversationId: String?,
        @Query("beforeMessageId") beforeMessageId: String? = null,
    ): GetAllResponse

    /**
     * daysBack defaults to 660 days, and an explicit null drops the parameter altogether. folder
     * defaults to showAll.
     */
    @GET("v1/users/listingConversation/getLatestConversations")
    suspend fun getLatestConversations(
        @Query("includeSystemMessages") includeSystemMessages: Boolean = true,
        @Query("includeAttachmentsMetadata") includeAttachmentMetaData: Boolean = true,
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("daysBack") daysBack: Int? = 30 * 22, // 22 months
        @Query("folder") folder: String = "showAll",
    ): GetLatestResponse

    /**
     * lastReadMs is sent as a string rather than a number.
     */
    @GET("v1/users/listingConversation/updateStatus")
    suspend fun updateStatus(
        @Query("conversationId") conversationId: String?,
        @Query("lastReadMs") lastReadMs: String?,
    ): UpdateStatusResponse
}
