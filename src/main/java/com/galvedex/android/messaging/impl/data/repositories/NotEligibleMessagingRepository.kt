/*
 * Implements the whole MessagingRepository contract with fixed answers and no data. Fetches and
 * tracking do nothing, streams are empty, sends and retries fail, and eligibility is always
 * NotEligible. SatelliteMessagingRepository delegates to it for every member it does not override.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.media.model.MediaItem
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.data.service.InboxChannelEvent
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.ParticipantId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

/**
 * The messaging repository while this app builds no messaging service (its conversations are the Messages tab's): every
 * user is not eligible, so the toolbars show no messaging icon; there are no conversations, and nothing can be sent.
 */
class NotEligibleMessagingRepository : MessagingRepository {
    /**
     * Does nothing, so callers waiting on a fetch finish at once.
     */
    override suspend fun fetchConversations() {}

    /**
     * Completes without emitting, so collectors never see a loading or content state.
     */
    override fun getConversationStream(conversationId: ConversationId): Flow<StreamState<ConversationModel>> = emptyFlow()

    /**
     * Reports that no conversation was fetched.
     */
    override suspend fun fetchConversation(conversationId: ConversationId, count: Int, cursor: String?): Boolean = false

    override suspend fun paginateConversation(conversationId: ConversationId, count: Int, cursor: String) {}

    override fun getConversationMapStream(): Flow<StreamState<Map<ConversationId, ConversationModel>>> = emptyFlow()

    /**
     * Succeeds with false, so callers see no error but also no read change.
     */
    override suspend fun markConversationRead(conversationId: ConversationId): Result<Boolean> = Result.success(false)

    /**
     * Fails rather than returning a null message, so callers take their failure path.
     */
    override suspend fun sendMessage(conversationId: ConversationId, messageText: String, messageId: MessageId?): Result<MessageModel?> =
        Result.failure(IllegalStateException("Messaging is not available"))

    override suspend fun retryMessage(conversationId: ConversationId, messageId: MessageId): Result<MessageModel?> =
        Result.failure(IllegalStateException("Messaging is not available"))

    override fun getUserParticipantId(): ParticipantId = ParticipantId("")

    /**
     * Emits no inbox events, so no realtime updates reach the inbox.
     */
    override fun getInboxChannelStream(): Flow<InboxChannelEvent> = emptyFlow()

    /**
     * Emits NotEligible once and then completes.
     */
    override fun getEligibilityStream(): Flow<MessagingEligibility> = flowOf(MessagingEligibility.NotEligible)

    override suspend fun forceCheckEligibility() {}

    /**
     * The onboarding tooltip is never shown.
     */
    override fun getShowOnboardingTooltipStream(): Flow<Boolean> = flowOf(false)

    /**
     * Analytics calls are accepted and dropped.
     */
    override fun trackAnalyticsEvent(
        analytics: ZgIlluminateAnalyticsModel,
        conversationId: ConversationId?,
        vararg associatedAttachments: MediaItem
    ) {}
}
