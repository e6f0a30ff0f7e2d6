package com.galvedex.satellite.model.moshi.addMessage

import com.galvedex.satellite.data.local.Attachment

/** The answer to addMessage: the conversation with the message as the server keeps it. */
data class AddMessageResponse(
    val success: Boolean = false,
    val httpStatus: Int? = null,
    val error: ResponseError? = null,
    val response: NestedConversation = NestedConversation(),
)

/** A page of the latest conversations; [hasNextPage] tells whether more follow. */
data class GetLatestResponse(
    val success: Boolean = false,
    val httpStatus: Int? = null,
    val error: ResponseError? = null,
    val response: LatestConversations = LatestConversations(),
)

data class LatestConversations(
    val conversations: MutableList<NestedConversation> = mutableListOf(),
    val hasNextPage: Boolean = false,
)

/** A page of one conversation's messages. */
data class GetAllResponse(
    val success: Boolean = false,
    val httpStatus: Int? = null,
    val error: ResponseError? = null,
    val response: ConversationPage = ConversationPage(),
) {
    /** The attachments of the page's messages, each given the ids of its message and conversation. */
    fun processedAttachments(): List<Attachment> =
        response.conversations.flatMap { parent ->
            parent.conversation.flatMap { nested ->
                nested.attachments.map { it.copy(messageId = nested.messageId, conversationId = parent.conversationId) }
            }
        }
}

data class ConversationPage(
    val conversations: MutableList<NestedConversation> = mutableListOf(),
    val pageConversationCount: Int = 0,
)

/** The answer to updateStatus (a conversation read up to a time). */
data class UpdateStatusResponse(
    val success: Boolean = false,
    val httpStatus: Int? = null,
    val error: ResponseError? = null,
)

/** A plain answer: success and status. */
data class ApiResponse(
    val success: Boolean = false,
    val httpStatus: Int? = null,
)

data class GetAttachmentsResponse(
    val success: Boolean = false,
    val httpStatus: Int? = null,
    val response: AttachmentsOfMessages? = null,
)

data class AttachmentsOfMessages(val messages: List<MessageAttachments>? = null)

data class MessageAttachments(val messageId: String = "", val attachments: List<Attachment> = emptyList())

data class UploadTokenResponse(
    val success: Boolean = false,
    val httpStatus: Int? = null,
    val token: String? = null,
)

data class ZDocsIdsResponse(
    val success: Boolean = false,
    val httpStatus: Int? = null,
    val zDocIds: List<String>? = null,
)

/** The upload tokens of documents whose ZDocs ids are asked for. */
data class MessageTokenRequestDto(val tokens: List<String>)

data class MultiBrandSupportConversationAttachmentRequest(
    val conversationId: String,
    val listingAlias: String?,
    val attachmentsToBeDeleted: List<NestedAttachment>,
)

/** The ZDocs ids of the documents sent with a message. */
data class UploadedDocIds(val uploadedDocumentsZDocsIds: List<String>)
