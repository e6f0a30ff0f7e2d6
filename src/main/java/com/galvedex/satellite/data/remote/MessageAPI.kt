/*
 * Sends the messaging requests through two Retrofit service interfaces built from one Retrofit
 * instance. The suspend methods delegate to SatelliteApiService and run the request when the
 * coroutine calls them. The other methods return an unexecuted Retrofit Call, which the caller
 * must execute or enqueue. Several methods first build a query map from named arguments for
 * MessageService, whose annotations give each relative path and whether values go in the query
 * string or the request body. Page sizes for messages and conversations are fixed at 20 here, not
 * set by callers.
 */
package com.galvedex.satellite.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.satellite.SatelliteApiService
import com.galvedex.satellite.model.moshi.addMessage.ApiResponse
import com.galvedex.satellite.model.moshi.addMessage.GetAttachmentsResponse
import com.galvedex.satellite.model.moshi.addMessage.MessageTokenRequestDto
import com.galvedex.satellite.model.moshi.addMessage.MultiBrandSupportConversationAttachmentRequest
import com.galvedex.satellite.model.moshi.addMessage.UploadTokenResponse
import com.galvedex.satellite.model.moshi.addMessage.ZDocsIdsResponse
import com.galvedex.satellite.model.moshi.conversationCount.ConversationsCount
import com.galvedex.satellite.model.moshi.getUserInfo.UserInfo
import com.galvedex.satellite.model.moshi.listingConversation.ListingConversation
import com.galvedex.satellite.model.moshi.listingConversation.RenterHubListingConversationAssociation
import com.galvedex.satellite.model.moshi.requestToApply.RequestToApply
import com.galvedex.satellite.model.moshi.syndicationUrls.SyndicationUrls
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

@StabilityInferred(1)
class MessageAPI(retrofit: Retrofit) {
    /**
     * Both services come from the same Retrofit instance, so they share its base URL, client and
     * converters.
     */
    private val messageService = retrofit.create(MessageService::class.java)
    private val satelliteApiService = retrofit.create(SatelliteApiService::class.java)

    /**
     * Null arguments are passed through unchanged; uploadedDocumentsZDocsIds defaults to null when
     * the message has no uploaded documents.
     */
    suspend fun addMessage(
        conversationId: String?,
        message: String?,
        uploadedDocumentsZDocsIds: String? = null,
    ) = satelliteApiService.addMessage(conversationId = conversationId, message = message, uploadedDocumentsZDocsIds = uploadedDocumentsZDocsIds)

    suspend fun updateStatus(conversationId: String?, lastRead: String?) = satelliteApiService.updateStatus(conversationId, lastRead)

    /**
     * The caller supplies the whole query map, which is sent as query parameters without any
     * checks here.
     */
    fun updateStatusMessage(queryMap: Map<String, String>) = messageService.updateStatusMessageAsync(queryMap)

    fun requestToApply(renterName: String, listingAlias: String, renterPhoneNumber: String?): Call<RequestToApply> {
        // renterName and listingAlias are always sent; for example ("Ann", "abc", null) yields
        // only those two query parameters.
        val paramsMap = mutableMapOf<String, String>("renterName" to renterName,
            "listingAlias" to listingAlias)
        // A null phone number leaves the renterPhoneNumber key out of the request instead of
        // sending an empty value.
        renterPhoneNumber?.let {
            paramsMap["renterPhoneNumber"] = it
        }

        return messageService.requestToApply(paramsMap)
    }

    fun getSyndicationUrls(listingAlias: String): Call<SyndicationUrls> {
        // A single listingAlias entry becomes the only query parameter.
        val paramsMap = mapOf<String, String>("listingAlias" to listingAlias)
        return messageService.getSyndicationUrls(paramsMap)
    }

    fun getConversationsCount() = messageService.getConversationsCount()

    fun getUserInfo() = messageService.getUserInfo()

    fun getConversationIfExists(listingAlias: String): Call<RenterHubListingConversationAssociation> {
        val paramsMap = mapOf<String, String>("listingAlias" to listingAlias)
        return messageService.getConversationIfExists(paramsMap)
    }

    /**
     * Takes no arguments; the token comes back in an UploadTokenResponse when the Call runs.
     */
    fun getDocumentUploadToken() = messageService.getDocumentUploadToken()


    /**
     * The DTO is serialized as a POST body, and the response maps the message tokens to zDoc ids.
     */
    fun getZdocIdsForMessageTokens(messageTokenRequestDto: MessageTokenRequestDto) = messageService.getZdocIdsForMessageTokens(messageTokenRequestDto)

    /**
     * Deletes attachments on the server only; local rows still need to be flagged through
     * AttachmentDao.markDeleted.
     */
    fun deleteAttachments(deleteRequest: MultiBrandSupportConversationAttachmentRequest) = messageService.deleteAttachments(deleteRequest)

    fun getAttachmentsMetadata(conversationId: String) = messageService.getAttachmentsMetadata(conversationId)

    // Pages of 20 messages
    suspend fun getAllForConversation(
        conversationId: String?,
        pageCount: Int?,
        beforeMessageId: String? = null
    ) = satelliteApiService.getAllForConversation(
        start = pageCount, limit = 20, conversationId = conversationId, beforeMessageId = beforeMessageId)

    // Pages of 20 conversations
    suspend fun getLatestConversations(start: Int) = satelliteApiService.getLatestConversations(start = start, limit = 20)

    /**
     * Retrofit declarations whose paths are relative to the Retrofit base URL; every method
     * returns a Call, so none of them is suspending.
     */
    interface MessageService {
        @GET("v1/users/listingConversation/requestToApply")
        fun requestToApply(@QueryMap queryMap: MutableMap<String, String>): Call<RequestToApply>

        @GET("v1/users/listing/syndication/getUrls")
        fun getSyndicationUrls(@QueryMap queryMap: Map<String, String>): Call<SyndicationUrls>

        // The map is declared nullable, unlike the other QueryMap parameters.
        @GET("v1/users/listingConversation/updateStatus")
        fun updateStatusMessageAsync(@QueryMap queryMap: Map<String, String>?): Call<ListingConversation>

        @GET("v1/users/listingConversation/cachedConversationCounts")
        fun getConversationsCount(): Call<ConversationsCount>

        @GET("v1/users/get")
        fun getUserInfo(): Call<UserInfo>

        @GET("v1/users/listingConversation/getConversationInfoIfExists")
        fun getConversationIfExists(@QueryMap queryMap: Map<String, String>): Call<RenterHubListingConversationAssociation>

        @GET("v1/users/listingConversation/getDocumentUploadToken")
        fun getDocumentUploadToken(): Call<UploadTokenResponse>

        @POST("v1/users/listingConversation/getZdocIdsForMessageTokens")
        fun getZdocIdsForMessageTokens(@Body tokenRequestDto: MessageTokenRequestDto): Call<ZDocsIdsResponse>

        @POST("v1/users/listingConversation/deleteAttachments")
        fun deleteAttachments(@Body attachmentsRequestDto : MultiBrandSupportConversationAttachmentRequest) : Call<ApiResponse>

        // conversationId is sent as a named query parameter, not through a map.
        @GET("v1/users/listingConversation/getAttachmentsMetadata")
        fun getAttachmentsMetadata(@Query("conversationId") conversationId: String): Call<GetAttachmentsResponse>
    }
}
