/*
 * Extension functions on SatelliteRepository that fetch conversation, message and attachment data
 * through messageAPI and store the results in satelliteDatabase. Paged loads go through
 * getAllForConversation, which passes the nested conversations to insertConversations; that
 * function flattens them into Message and Attachment rows and then adds local system messages. The
 * attachment calls all follow one pattern: read the start `time`, run the Retrofit call with
 * execute(), log success or failure telemetry from the body, and return the body, or null when an
 * exception occurs. updateMessageStatus instead wraps its outcome in a Result that carries the
 * HTTP status when it is known.
 */
package com.galvedex.satellite.data

import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.local.MessageDao
import com.galvedex.satellite.model.Result
import com.galvedex.satellite.model.moshi.addMessage.ApiResponse
import com.galvedex.satellite.model.moshi.addMessage.GetAttachmentsResponse
import com.galvedex.satellite.model.moshi.addMessage.MessageTokenRequestDto
import com.galvedex.satellite.model.moshi.addMessage.MultiBrandSupportConversationAttachmentRequest
import com.galvedex.satellite.model.moshi.addMessage.NestedAttachment
import com.galvedex.satellite.model.moshi.addMessage.NestedConversation
import com.galvedex.satellite.model.moshi.addMessage.UpdateStatusResponse
import com.galvedex.satellite.model.moshi.addMessage.UploadTokenResponse
import com.galvedex.satellite.model.moshi.addMessage.ZDocsIdsResponse
import com.galvedex.satellite.ui.conversation.MessageType
import com.galvedex.satellite.ui.conversation.UiTreatmentType
import com.galvedex.satellite.util.convertToDbMessage
import com.callano.networking.models.RepoResult
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

/**
 * Loads page zero but stores only the attachments derived from the response, not its messages;
 * when success is false nothing is stored or logged.
 */
suspend fun SatelliteRepository.getFirstPageForConversation(conversationId: String) {
    val startTime = time
    val response = messageAPI.getAllForConversation(conversationId, pageCount = 0)
    if (response.success) {
        measureGetAllLoadTime(startTime)
        satelliteDatabase.attachmentDao().insert(response.processedAttachments())
    }
}

/**
 * Blocks the calling thread, because execute() is synchronous, and touches no local rows;
 * markLocalAttachmentDeleted updates the database separately.
 */
fun SatelliteRepository.deleteAttachment(
    conversationId: String,
    listingAlias: String?,
    attachmentToBeDeleted: NestedAttachment
): ApiResponse? {
    var returnResponse: ApiResponse? = null
    val startTime = time
    try {
        val response =
            messageAPI.deleteAttachments(
                deleteRequest =
                    MultiBrandSupportConversationAttachmentRequest(
                        conversationId = conversationId,
                        listingAlias = listingAlias,
                        attachmentsToBeDeleted = listOf(attachmentToBeDeleted)
                    )
            )
                .execute()

        // Retrofit's body() is null for a non-2xx response, so in that case telemetry receives
        // null success and status and the function returns null.
        response.body().let { body ->
            returnResponse = body
            logAttachmentTelemetry(
                body?.success,
                body?.httpStatus,
                startTime,
                Pair(SuccessEvent.DELETE_ATTACHMENT_SUCCESS, FailureEvent.DELETE_ATTACHMENT_FAIL))
        }
    } catch (e: IOException) {
        // All three catch blocks only log the exception, so in every failure case the caller
        // receives null.
        logDatadogException(e)
    } catch (e: HttpException) {
        logDatadogException(e)
    } catch (e: Exception) {
        logDatadogException(e)
    }
    return returnResponse
}

/**
 * Besides returning the body, caches every attachment of every returned message in the attachment
 * table.
 */
suspend fun SatelliteRepository.getAttachmentsMetadata(
    conversationId: String
): GetAttachmentsResponse? {
    var returnResponse: GetAttachmentsResponse? = null
    val startTime = time
    try {
        val response = messageAPI.getAttachmentsMetadata(conversationId = conversationId).execute()

        response.body().let { body ->
            returnResponse = body
            logAttachmentTelemetry(
                body?.success,
                body?.httpStatus,
                startTime,
                Pair(
                    SuccessEvent.GET_ATTACHMENT_METADATA_SUCCESS,
                    FailureEvent.GET_ATTACHMENT_METADATA_FAIL)
            )

            val attachments = mutableListOf<Attachment>()
            // Merges each message's attachment list into one list; for example, messages with 2
            // and 1 attachments give 3 rows, and a null body, response or messages list leaves it
            // empty.
            body?.response?.messages?.map { it.attachments }?.forEach(attachments::addAll)
            // The DAO insert is skipped when there is nothing to store.
            if (attachments.isNotEmpty()) {
                satelliteDatabase.attachmentDao().insert(attachments)
            }
        }
    } catch (e: IOException) {
        logDatadogException(e)
    } catch (e: HttpException) {
        logDatadogException(e)
    } catch (e: Exception) {
        logDatadogException(e)
    }
    return returnResponse
}

/**
 * Follows the same pattern as deleteAttachment: a synchronous call, telemetry from the body, and
 * null on a null body or any exception.
 */
fun SatelliteRepository.getDocumentUploadToken(): UploadTokenResponse? {
    var returnResponse: UploadTokenResponse? = null
    val startTime = time
    try {
        val response = messageAPI.getDocumentUploadToken().execute()

        response.body().let { body ->
            returnResponse = body
            logAttachmentTelemetry(
                body?.success,
                body?.httpStatus,
                startTime,
                Pair(
                    SuccessEvent.GET_DOCUMENT_UPLOAD_TOKEN_SUCCESS,
                    FailureEvent.GET_DOCUMENT_UPLOAD_TOKEN_FAIL))
        }
    } catch (e: IOException) {
        logDatadogException(e)
    } catch (e: HttpException) {
        logDatadogException(e)
    } catch (e: Exception) {
        logDatadogException(e)
    }
    return returnResponse
}

fun SatelliteRepository.getZdocIdsForMessageTokens(
    tokenRequestDto: MessageTokenRequestDto
): ZDocsIdsResponse? {
    var returnResponse: ZDocsIdsResponse? = null
    try {
        // Here startTime is read inside the try block, but the elapsed time is measured in the
        // same way.
        val startTime = time
        val response =
            messageAPI.getZdocIdsForMessageTokens(messageTokenRequestDto = tokenRequestDto)
                .execute()

        response.body().let { body ->
            returnResponse = body
            logAttachmentTelemetry(
                body?.success,
                body?.httpStatus,
                startTime,
                Pair(SuccessEvent.GET_ZDOC_ID_SUCCESS, FailureEvent.GET_ZDOC_ID_FAIL)
            )
        }
    } catch (e: IOException) {
        logDatadogException(e)
    } catch (e: HttpException) {
        logDatadogException(e)
    } catch (e: Exception) {
        logDatadogException(e)
    }
    return returnResponse
}

suspend fun SatelliteRepository.insertConversations(
    conversations: MutableList<NestedConversation>
) {
    // Converts each nested entry into one Message, passing the parent conversation so the
    // converter can use its fields.
    val messages =
        conversations.flatMap { conversation ->
            conversation.let { parent ->
                parent.conversation.map { nested ->
                    nested.convertToDbMessage(conversation)
                }
            }
        }

    // Uses apply, so the attachment objects inside the input list are changed in place to carry
    // the ids of their message and conversation.
    val attachments =
        conversations.flatMap { conversation ->
            conversation.let { parent ->
                parent.conversation.flatMap { nested ->
                    nested.attachments.map { attachment ->
                        attachment.apply {
                            messageId = nested.messageId
                            conversationId = parent.conversationId
                        }
                    }
                }
            }
        }

    // Messages are inserted first; the system messages built from them are inserted last.
    satelliteDatabase.let {
        it.messageDao().insertAll(messages)
        it.attachmentDao().insert(attachments)
        it.messageDao().insertAgentNotUsingChatSystemMessage(messages)
    }
}

suspend fun SatelliteRepository.markLocalAttachmentDeleted(zDocId: String) {
    satelliteDatabase.attachmentDao().markDeleted(zDocId)
}

suspend fun SatelliteRepository.getAllForConversation(
    conversationId: String,
    beforeMessageId: String?
): RepoResult<Boolean> {
    // Without a cursor, page 0 is requested; with beforeMessageId, pageCount is null so the cursor
    // selects the page.
    val pageCount = if (beforeMessageId.isNullOrBlank()) 0 else null
    val startTime = time
    val response = messageAPI.getAllForConversation(conversationId, pageCount, beforeMessageId)
    if (response.success) {
        measureGetAllLoadTime(startTime)
        val conversations = response.response.conversations
        insertConversations(conversations)
        val maxPageSize = 20
        // A page with fewer than 20 conversations marks the end; for example, 12 gives isEnd true,
        // while exactly 20 gives false, so one more request is made even if it comes back empty.
        val isEnd = response.response.pageConversationCount < maxPageSize
        return RepoResult.Content(isEnd)
    }

    // The error is logged only when it has a message, but Error is returned either way.
    response.error?.message?.let { logGetAllFailure(it) }
    return RepoResult.Error
}

suspend fun SatelliteRepository.clearPendingMessages() {
    // Removes every local message whose status is the exact string "Sending".
    satelliteDatabase.messageDao().deleteMessagesWithStatus("Sending")
}

suspend fun SatelliteRepository.updateMessageStatus(
    conversationId: String,
    lastReadMs: Long?
): Result<UpdateStatusResponse> {
    return try {
        val startTime = time
        val response =
            messageAPI.updateStatus(
                conversationId = conversationId,
                lastRead = lastReadMs.toString())

        if (response.success) {
            // loadTime is the difference between the current `time` and startTime.
            telemetryListener?.logTelemetry(
                SuccessEvent.UPDATE_STATUS_SUCCESS.value,
                mapOf("loadTime" to time - startTime)
            )
            Result.Success(response)
        } else {
            logUpdateStatusTelemetry(response)
            Result.ApiError(response.httpStatus)
        }
    } catch (e: IOException) {
        logUpdateStatusException(e)
        Result.ApiError(null)
    } catch (e: HttpException) {
        logUpdateStatusException(e)
        // Only HttpException exposes a status code; the other failures report null.
        Result.ApiError(e.code())
    } catch (e: Exception) {
        logUpdateStatusException(e)
        Result.ApiError(null)
    }
}

// Latest conversations from the local database
val SatelliteRepository.localLatestConversations: Flow<List<Message>>
    get() = satelliteDatabase.messageDao().getLatestConversations()

// Adds a local "not using chat" system message right after each multifamily message
private fun MessageDao.insertAgentNotUsingChatSystemMessage(
    message: List<Message>
) {
    // For each message where isMultifamily is true (null counts as false), inserts a copy with an
    // empty messageId and sender, HIGH_PRIORITY treatment and the not-using-chat type.
    message
        .filter { it.isMultifamily == true }
        .forEach {
            // Adding 1 to messageDate places the copy directly after its source message, for
            // example 1000 becomes 1001; a null date stays null.
            val localSysMsg =
                it.copy(
                    messageId = "",
                    title = SatelliteLibrary.app.getString(R.string.not_using_chat_title),
                    isMessageOwner = false,
                    messageDate = it.messageDate?.plus(1),
                    messageType = MessageType.NOT_USING_CHAT.value,
                    senderName = "",
                    uiTreatmentType = UiTreatmentType.HIGH_PRIORITY.value
                )
            // Rows are inserted one at a time, after insertAll has stored the source messages.
            insert(localSysMsg)
        }
}
