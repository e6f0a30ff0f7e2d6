/*
 * Repository that joins the message API with the local message database. addMessage first stores
 * the message locally, then sends it, and returns a Result. On success it logs a load-time
 * telemetry event. The caller can then pass the response to saveDeliveredMessage, which swaps the
 * local row for the server's version. Conversation status changes have separate remote methods,
 * which block on the HTTP call and may throw IOException, and local DAO methods. Each method
 * changes only one side, so keeping server and database in step is left to the caller. The other
 * remote calls also run synchronously and return the parsed body, or null.
 */
package com.galvedex.satellite.data

import androidx.paging.PagingSource

import com.squareup.moshi.Moshi
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.MessageWithAttachments
import com.galvedex.satellite.data.local.SatelliteDatabase
import com.galvedex.satellite.data.remote.MessageAPI
import com.galvedex.satellite.model.Result
import com.galvedex.satellite.model.moshi.addMessage.AddMessageResponse
import com.galvedex.satellite.model.moshi.addMessage.UploadedDocIds
import com.galvedex.satellite.model.moshi.conversationCount.ConversationsCount
import com.galvedex.satellite.model.moshi.getUserInfo.UserInfo
import com.galvedex.satellite.model.moshi.listingConversation.ListingConversation
import com.galvedex.satellite.model.moshi.listingConversation.RenterHubListingConversationAssociation
import com.galvedex.satellite.model.moshi.syndicationUrls.SyndicationUrls
import com.galvedex.satellite.util.SatelliteTelemetryListener
import com.galvedex.satellite.util.getLogTagWithMethod
import com.galvedex.satellite.util.logDebug
import com.galvedex.satellite.util.logError

import java.io.IOException

class SatelliteRepository(
    internal val messageAPI: MessageAPI,
    internal val satelliteDatabase: SatelliteDatabase,
    internal val telemetryListener: SatelliteTelemetryListener?,
) {
    /**
     * Wall-clock milliseconds, used as the start and end points of loadTime telemetry; it is
     * internal so the telemetry extension functions can use it too.
     */
    internal fun getTime(): Long = System.currentTimeMillis()

    /**
     * The local insert comes before the network call and is not undone when the call fails, so a
     * failed message stays in the local paging source.
     */
    suspend fun addMessage(
        message: Message,
        zDocIds: List<String>? = null,
    ): Result<AddMessageResponse> {
        insertMessageToDB(message)
        val loadStartTime = getTime()
        // A non-null zDocIds list, even an empty one, is serialized to JSON and sent as a third
        // argument; null takes the two-argument overload instead.
        val response =
            zDocIds?.let { docs ->
                val uploadedDocIds = UploadedDocIds(docs)
                // A new Moshi instance and adapter are built on every call that carries document
                // ids.
                val moshi = Moshi.Builder().build()
                val jsonAdapter = moshi.adapter(UploadedDocIds::class.java)
                val uploadedDocs = jsonAdapter.toJson(uploadedDocIds)
                messageAPI.addMessage(
                    message.conversationId,
                    message.message,
                    uploadedDocs,
                )
            } ?: messageAPI.addMessage(
                message.conversationId,
                message.message,
            )
        // loadTime runs from just after the local insert to the response; for example, a start at
        // 1000 and a finish at 1350 gives 350.
        return if (response.success) {
            telemetryListener?.logTelemetry(
                SuccessEvent.ADD_MESSAGE_SUCCESS.value,
                mapOf("loadTime" to getTime() - loadStartTime),
            )
            Result.Success(response)
        } else {
            logAddMessageTelemetry(response)
            // Only the HTTP status reaches the caller; the error message and code go to telemetry.
            Result.ApiError(response.httpStatus)
        }
    }

    fun deleteMessage(message: Message) {
        logDebug(getLogTagWithMethod(), "Deleting message: $message")
        satelliteDatabase.messageDao().delete(message)
    }

    fun updateMessage(message: Message) {
        logDebug(getLogTagWithMethod(), "Updating message: $message")
        satelliteDatabase.messageDao().update(message)
    }

    /**
     * The DAO supplies the paging source, so pages reflect later inserts, deletes and updates made
     * through this class.
     */
    fun getLocalMessages(conversationId: String): PagingSource<Int, MessageWithAttachments> {
        return satelliteDatabase.messageDao().getLocalMessages(conversationId)
    }

    /**
     * The local row is deleted and the server-filled copy inserted as a new row, so the stored
     * message takes the server's messageId. Any exception from either step is logged and not
     * rethrown.
     */
    fun saveDeliveredMessage(
        messageLocal: Message,
        addMessageResponse: AddMessageResponse,
    ) {
        try {
            satelliteDatabase.messageDao().delete(messageLocal)
            val messageRemote = addRemoteMessageToLocal(messageLocal, addMessageResponse)
            satelliteDatabase.messageDao().insert(messageRemote)
        } catch (e: Exception) {
            logError(getLogTagWithMethod(), "Error storing message to database: " + e.message)
        }
    }

    private fun insertMessageToDB(message: Message) {
        logDebug(getLogTagWithMethod(), "Inserting message: $message")
        satelliteDatabase.messageDao().insert(message)
    }

    // Copies the server's view of the sent message onto the local copy; empty listing fields keep the local values.
    private fun addRemoteMessageToLocal(
        messageLocal: Message,
        addMessageResponse: AddMessageResponse,
    ): Message {
        val response = addMessageResponse.response
        // Only the first conversation entry is used; an empty list throws here, and
        // saveDeliveredMessage's catch handles it.
        val item = response.conversation[0]
        // apply mutates the caller's Message in place, and that same instance is returned and
        // inserted.
        messageLocal.apply {
            messageId = item.messageId
            conversationId = item.conversationId
            senderName = item.senderName
            senderEmail = item.senderEmail
            isMessageOwner = item.isMessageOwner
            message = item.message
            messageDate = item.messageDateMs
            messageType = item.messageType
            listingAlias = response.listingAlias
            isApplicationEnabledByLandlord = response.isApplicationEnabledByLandlord
            lastReadTimestampMs = response.lastReadTimestampMs
            address = response.address

            // Status is set to "Sent" regardless of the server fields.
            status = "Sent"
            // Optional listing fields overwrite local values only when the server sends a
            // non-empty string; the fields above are copied even when null.
            if (!response.photoUrl.isNullOrEmpty()) {
                photoUrl = response.photoUrl
            }
            isActive = response.isActive

            if (!response.pricing.isNullOrEmpty()) {
                rentalPrice = response.pricing
            }
            if (!response.beds.isNullOrEmpty()) {
                beds = response.beds
            }
            if (!response.numBathroomsLow.isNullOrEmpty()) {
                numBathroomsLow = response.numBathroomsLow
            }
            if (!response.numBathroomsHigh.isNullOrEmpty()) {
                numBathroomsHigh = response.numBathroomsHigh
            }
        }
        return messageLocal
    }

    /**
     * Inbox means isSpam=false, isArchived=false. The request runs synchronously on the calling
     * thread. It returns null if the API gives no call or the response has no body.
     */
    @Throws(IOException::class)
    fun markRemoteConversationToInbox(conversationId: String): ListingConversation? {
        val parms = HashMap<String, String>()
        parms["conversationId"] = conversationId
        parms["isSpam"] = "false"
        parms["isArchived"] = "false"
        logDebug(getLogTagWithMethod(), "mark conversation to Inbox: $parms")
        return messageAPI.updateStatusMessage(parms)?.execute()?.body()
    }

    /**
     * Reported sets isSpam=true and leaves isArchived=false.
     */
    @Throws(IOException::class)
    fun markRemoteConversationToReported(conversationId: String): ListingConversation? {
        val parms = HashMap<String, String>()
        parms["conversationId"] = conversationId
        parms["isSpam"] = "true"
        parms["isArchived"] = "false"
        logDebug(getLogTagWithMethod(), "mark conversation to Reported: $parms")
        return messageAPI.updateStatusMessage(parms)?.execute()?.body()
    }

    /**
     * Archive sets isArchived=true and leaves isSpam=false.
     */
    @Throws(IOException::class)
    fun markRemoteConversationToArchive(conversationId: String): ListingConversation? {
        val parms = HashMap<String, String>()
        parms["conversationId"] = conversationId
        parms["isSpam"] = "false"
        parms["isArchived"] = "true"
        logDebug(getLogTagWithMethod(), "mark conversation to Archive: $parms")
        return messageAPI.updateStatusMessage(parms)?.execute()?.body()
    }

    /**
     * Changes only the local database; the server is updated separately through
     * markRemoteConversationToArchive.
     */
    fun markDBConversationToArchive(conversationId: String) {
        satelliteDatabase.messageDao().markArchive(conversationId)
    }

    fun markDBConversationToReported(conversationId: String) {
        satelliteDatabase.messageDao().markReported(conversationId)
    }

    fun markDBConversationToInbox(conversationId: String) {
        satelliteDatabase.messageDao().markInbox(conversationId)
    }

    /**
     * Blocking call that returns true only when the body reports success and isLeadSaved is true;
     * a missing body or missing response gives false.
     */
    fun requestToApply(
        renterName: String,
        listingAlias: String,
        renterPhoneNumber: String?,
    ): Boolean {
        val response = messageAPI.requestToApply(renterName, listingAlias, renterPhoneNumber).execute()
        val resp = response.body()
        return resp?.success == true && resp.response?.isLeadSaved == true
    }

    /**
     * Synchronous request; returns null when the response has no body.
     */
    @Throws(IOException::class)
    fun getSyndicationUrls(listingAlias: String): SyndicationUrls? {
        return messageAPI.getSyndicationUrls(listingAlias).execute().body()
    }

    @Throws(IOException::class)
    fun getConversationsCount(): ConversationsCount? {
        return messageAPI.getConversationsCount().execute().body()
    }

    @Throws(IOException::class)
    fun getUserInfo(): UserInfo? {
        return messageAPI.getUserInfo().execute().body()
    }

    @Throws(IOException::class)
    fun getConversationIfExists(listingAlias: String): RenterHubListingConversationAssociation? {
        return messageAPI.getConversationIfExists(listingAlias).execute().body()
    }

    companion object
}
