package com.galvedex.android.messaging.pub.data

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.media.model.MediaItem
import com.galvedex.android.messaging.pub.data.service.InboxChannelEvent
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.ParticipantId
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * MessagingRepository provides a unified interface for messaging data management across the application.
 *
 * Features:
 * - Conversation retrieval
 * - Real-time inbox event streaming
 * - Eligibility checking for messaging features
 * - Analytics tracking for messaging interactions
 *
 * @see ConversationModel for the structure of conversation data
 * @see MessageModel for the structure of individual message data
 * @see MessagingEligibility for messaging eligibility states
 */
interface MessagingRepository {

    /**
     * Fetches conversation data without returning results.
     */
    suspend fun fetchConversations()

    /**
     * Retrieves a stream of conversation data for the specified conversation ID.
     *
     * @param[conversationId] Unique identifier of the conversation to retrieve
     * @return [Flow] Stream of conversation state changes
     */
    fun getConversationStream(conversationId: ConversationId): Flow<StreamState<ConversationModel>>

    /**
     * Fetches a conversation by ID.
     *
     * @param[conversationId] Unique identifier of the conversation to retrieve
     * @param[count] Maximum number of messages to fetch
     * @param[cursor] Cursor for pagination
     * @return Whether the fetch succeeded
     */
    suspend fun fetchConversation(
        conversationId: ConversationId,
        count: Int,
        cursor: String?
    ): Boolean

    /**
     * Fetches additional messages for a conversation using pagination.
     *
     * @param[conversationId] Unique identifier of the conversation to paginate
     * @param[count] Maximum number of messages to fetch per request
     * @param[cursor] Cursor for pagination
     */
    suspend fun paginateConversation(
        conversationId: ConversationId,
        count: Int,
        cursor: String
    )

    /**
     * Retrieves a reactive stream of all conversations as a map.
     *
     * @return [Flow] Stream of conversation state changes containing all conversations
     */
    fun getConversationMapStream(): Flow<StreamState<Map<ConversationId, ConversationModel>>>

    /**
     * Marks a conversation as read.
     *
     * @param[conversationId] Unique identifier of the conversation to mark as read
     * @return [Result] Success containing whether the conversation was marked read, or failure with error details
     */
    suspend fun markConversationRead(
        conversationId: ConversationId
    ): Result<Boolean>

    /**
     * Sends a new message in the specified conversation.
     *
     * @param[conversationId] Unique identifier of the target conversation
     * @param[messageText] Message content to send
     * @param[messageId] ID for tracking the message through the send process
     * @return [Result] Success containing the sent message or failure with error details
     */
    suspend fun sendMessage(
        conversationId: ConversationId,
        messageText: String,
        messageId: MessageId? = MessageId(UUID.randomUUID().toString())
    ): Result<MessageModel?>

    /**
     * Retries sending a previously failed message.
     *
     * @param[conversationId] Unique identifier of the conversation
     * @param[messageId] Unique identifier of the failed message
     * @return [Result] Success containing the updated message or failure with error details
     */
    suspend fun retryMessage(
        conversationId: ConversationId,
        messageId: MessageId
    ): Result<MessageModel?>

    /**
     * Retrieves the current user's participant ID.
     * Used for identifying the current user in conversations and messages.
     *
     * @return User's participant ID
     */
    fun getUserParticipantId(): ParticipantId

    /**
     * Retrieves a stream of real-time inbox channel events.
     *
     * @return [Flow] Stream of inbox channel events
     */
    fun getInboxChannelStream(): Flow<InboxChannelEvent>

    /**
     * Retrieves a stream of messaging eligibility states.
     *
     * @return [Flow] Stream of [MessagingEligibility] states
     */
    fun getEligibilityStream(): Flow<MessagingEligibility>

    /**
     * Forces a re-check of eligibility status.
     */
    suspend fun forceCheckEligibility()

    /**
     * Emits whether the messaging onboarding tooltip should be shown; each true value is a signal
     * to display it.
     */
    fun getShowOnboardingTooltipStream(): Flow<Boolean>

    /**
     * Tracks analytics events for messaging interactions.
     * Provides centralized analytics tracking with conversation context.
     *
     * @param[analytics] Analytics event to track
     * @param[conversationId] Optional conversation ID for context-aware tracking
     * @param[associatedAttachments] Media items associated with the event
     */
    fun trackAnalyticsEvent(
        analytics: ZgIlluminateAnalyticsModel,
        conversationId: ConversationId? = null,
        vararg associatedAttachments: MediaItem
    )
}
