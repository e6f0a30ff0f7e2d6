/*
 * Serves messaging data to the app as flows and wraps the messaging service's suspend calls. Login
 * state and a held eligibility value produce the eligibility stream, and that stream starts or
 * stops the realtime service. Conversations and the conversation map come from two coordinator
 * transitions built over the service and the cache. The fetch and paginate methods force those
 * coordinators to fetch again. Realtime inbox events go to a handler tied to the current user, and
 * realtime status changes trigger a refetch of the conversation map or a telemetry log.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.illuminate.flowcoordinator.RefreshStrategy
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.loginguard.LoginState
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.nonEmpty
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.analytics.MessagingContextualData
import com.galvedex.android.messaging.impl.data.CurrentUserProvider
import com.galvedex.android.messaging.impl.data.cache.core.MessagingCache
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import com.galvedex.android.messaging.impl.data.repositories.send.SentMessageObserver
import com.galvedex.android.messaging.impl.di.MessagingFeatures
import com.galvedex.android.messaging.impl.domain.usecase.GetPaginationTreatmentUseCase
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.media.model.MediaItem
import com.galvedex.android.messaging.media.model.getMimeType
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsTracker
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.data.service.GleamType
import com.galvedex.android.messaging.pub.data.service.MessagingService
import com.galvedex.android.messaging.pub.data.service.RealtimeService
import com.galvedex.android.messaging.pub.data.service.RealtimeStatus
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageCursor
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessagingEligibility
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.prepareToSend
import com.galvedex.android.messaging.pub.model.validate
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Two collections start in externalScope as soon as this object is built: the realtimeStatus chain
 * and the sent-message observer in init. Both run whether or not anything reads this repository.
 */
@ContributesBinding(AppScope::class)
internal class MessagingRepositoryImpl(
    private val messagingService: MessagingService,
    private val realtimeService: RealtimeService,
    private val messagingCache: MessagingCache,
    private val featureStore: ZgIlluminateFeatureStore,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val currentUserProvider: CurrentUserProvider,
    loginStateRepository: LoginStateRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val externalScope: CoroutineScope,
    private val messagingDataStore: MessagingDataStore,
    private val analyticsTracker: MessagingAnalyticsTracker,
    getPaginationTreatment: GetPaginationTreatmentUseCase,
    private val features: MessagingFeatures,
    sentMessageObserver: SentMessageObserver,
) : MessagingRepository {
    /**
     * This coordinator is keyed by ConversationCoordinatorKey. getConversationStream reads the
     * first page (50 messages, no cursor), while fetchConversation and paginateConversation force
     * fetches with any count or cursor.
     */
    private val conversationCoordinatorTransition =
        getConversationCoordinatorTransition(
            getPaginationTreatment,
            messagingService,
            messagingCache,
            dispatcherProvider,
        )
    /**
     * This coordinator has no key and holds the whole conversation map. fetchConversations and a
     * Connected realtime status that affects the inbox force it to refresh.
     */
    private val conversationMapCoordinatorTransition =
        getConversationMapCoordinatorTransition(
            getPaginationTreatment,
            messagingService,
            messagingCache,
            dispatcherProvider,
        )

    /**
     * Holds the last participant paired with its handler. It is null until inboxEventHandler is
     * first read.
     */
    private var inboxEventHandlerCache: Pair<ParticipantId, InboxEventHandler>? = null

    /**
     * userParticipantId is read on each access, and the handler is built again when the user
     * changes.
     */
    private val inboxEventHandler: InboxEventHandler
        get() {
            // currentUserProvider is asked again on every read, so a change of user shows up on
            // the next inbox event.
            val userParticipantId = getUserParticipantId()
            // The cached handler is reused only when its participant equals the current one.
            // Otherwise a new handler replaces the pair.
            inboxEventHandlerCache?.takeIf { it.first == userParticipantId }?.let { return it.second }
            // The handler's fetchConversation goes back through this repository and uses the same
            // 50-message, no-cursor page that getConversationStream reads.
            return InboxEventHandler(
                messagingCache = messagingCache,
                userParticipantId = userParticipantId,
                fetchConversation = { conversationId ->
                    fetchConversation(
                        conversationId,
                        count = 50,
                        cursor = null,
                    )
                },
                fetchMessage = { messageId ->
                    if (features.richObjects.isEnabled()) {
                        messagingService.fetchMessage(messageId)
                    } else {
                        // When rich objects are off, the handler gets null instead of a fetched
                        // message.
                        null
                    }
                },
            ).also { inboxEventHandlerCache = userParticipantId to it }
        }

    /**
     * Null means eligibility is not known yet or was cleared on logout. A successful
     * isMessagingEligible call fills it, and eligibilityStream combines it with login state.
     */
    private val messagingEligibility = MutableStateFlow<MessagingEligibility?>(null)

    /**
     * The predicate treats only a null map as missing, so an empty map does not by itself cause a
     * refresh.
     */
    override val conversationMapStream: Flow<StreamState<Map<ConversationId, ConversationModel>>> =
        conversationMapCoordinatorTransition.stream(
            RefreshStrategy.IfMissing { conversationMap ->
                conversationMap == null
            },
        )

    /**
     * handleEvent runs only while this cold flow is collected, and it runs once per collector.
     * Events pass through unchanged.
     */
    override val inboxChannelStream =
        realtimeService.inboxChannel
            .onEach { event ->
                inboxEventHandler.handleEvent(event)
            }.onEach { }

    private val globalChannelStream = realtimeService.globalChannel

    /**
     * Trace for a logged-in user with no held value: the stream emits Undetermined, then the fetch
     * result. On success the fetch also stores that value, so the combine runs again and emits the
     * same value, which distinctUntilChanged drops. shareIn starts on the first subscriber, then
     * stays active in externalScope and replays the latest value.
     */
    override val eligibilityStream: Flow<MessagingEligibility> =
        loginStateRepository
            .loginStateStream
            .map { loginState ->
                loginState is LoginState.LoggedIn
            }.distinctUntilChanged()
            .onEach { loggedIn ->
                if (!loggedIn) {
                    // This runs before the combine sees the logout, so the held eligibility, the
                    // conversation map and the gleam count are cleared first.
                    messagingEligibility.emit(null)
                    messagingCache.upsertConversationMap(emptyMap())
                    realtimeService.resetGleamCount()
                }
            }.combineTransform(messagingEligibility) { loggedIn, eligibility ->
                when {
                    // Logged-out wins, even if a held eligibility is still present.
                    !loggedIn -> emit(MessagingEligibility.NotEligible)
                    eligibility != null -> emit(eligibility)
                    else -> {
                        emit(MessagingEligibility.Undetermined)
                        // If the fetch fails, NotEligible is emitted but not stored, so a later
                        // login-state change fetches again.
                        emit(isMessagingEligible())
                    }
                }
            }.flatMapLatest { eligibility ->
                flowOf(eligibility)
            }.distinctUntilChanged()
            .onEach { eligibility ->
                when (eligibility) {
                    is MessagingEligibility.PubNubEnabled -> {
                        // Only PubNubEnabled starts realtime. Every other value, including
                        // Undetermined while a fetch is pending, tears it down.
                        realtimeService.initialize(eligibility.channels)
                    }

                    else -> {
                        realtimeService.tearDown()
                    }
                }
            }.shareIn(externalScope, started = SharingStarted.Lazily, replay = 1)

    /**
     * Emits only true, and only when the stored flag is set, the eligibility is displayable and at
     * least one message is unread. Otherwise it emits nothing.
     */
    override val showOnboardingTooltipStream: Flow<Boolean> =
        eligibilityStream.combineTransform(
            messagingDataStore.shouldShowOnboardingTooltip.flow.filterNotNull(),
        ) { eligibility, showTooltip ->
            if (
                showTooltip &&
                eligibility is MessagingEligibility.Displayable &&
                eligibility.totalUnreadCount > 0
            ) {
                emit(true)
                // The flag is written false right after the emit, so the tooltip is requested once
                // per stored flag.
                messagingDataStore.shouldShowOnboardingTooltip.setValue(false)
            }
        }

    /**
     * apply returns realtimeService.status itself, not the onEach chain. The side effects below
     * run in the collection launched here once, not in callers' collections.
     */
    val realtimeStatus: Flow<RealtimeStatus> =
        realtimeService.status.apply {
            onEach { status ->
                when {
                    status is RealtimeStatus.Connected -> {
                        // A connection that affects the inbox forces the conversation map to be
                        // fetched again.
                        if (status.isInboxAffected()) fetchConversations()
                    }
                    status is RealtimeStatus.Error -> {
                        // Errors become a telemetry exception log carrying the failure type and
                        // the original error.
                        val type = status.toTelemetryFailureType()
                        val log =
                            MessagingTelemetry.Error.MessagingRealtimeServiceConnectionFailure(
                                type = type,
                                error = status.error,
                            )
                        telemetryContract.logException(log)
                    }
                }
            }.launchIn(externalScope)
        }

    init {
        // Sent messages are added to the cached conversation only while media messaging is
        // enabled.
        sentMessageObserver.messageSentStream
            .onEach { message ->
                if (features.mediaMessaging.isEnabled()) {
                    messagingCache.addNewMessageToConversation(message, null, false)
                }
            }.launchIn(externalScope)
    }

    /**
     * Each global channel event whose gleamType matches becomes its total unread count. Events of
     * other types are dropped.
     */
    fun totalUnreadCount(type: GleamType): Flow<Int> =
        realtimeService.globalChannel
            .filter { event -> event.gleamType == type }
            .map { event -> event.totalUnreadCount }

    override fun getUserParticipantId(): ParticipantId = ParticipantId(currentUserProvider.getUserId())

    /**
     * The key is a data class, so every call for the same conversation uses an equal key. A
     * refresh happens only when the cached conversation is null.
     */
    override fun getConversationStream(conversationId: ConversationId): Flow<StreamState<ConversationModel>> =
        conversationCoordinatorTransition.stream(
            key =
                ConversationCoordinatorKey(
                    conversationId = conversationId,
                    count = 50,
                    cursor = null,
                ),
            refreshStrategy =
                RefreshStrategy.IfMissing { conversation ->
                    conversation == null
                },
        )

    override fun trackAnalyticsEvent(
        analytics: ZgIlluminateAnalyticsModel,
        conversationId: ConversationId?,
        vararg associatedAttachments: MediaItem,
    ) {
        // Returns at once. Gathering the data and tracking happen later on the io dispatcher in
        // externalScope.
        externalScope.launch(dispatcherProvider.io) {
            // Suspends until eligibilityStream has a value. Because of replay, this is usually the
            // latest shared one.
            val eligibility = eligibilityStream.first()
            val totalUnreadCount =
                withTimeoutOrNull(0.1.seconds) {
                    totalUnreadCount(GleamType.Messaging).first()
                } // as a fallback we use the local new value until the global value propagates
            // Takes the current map state. If its data is null, the conversation count is 0 and
            // the per-conversation unread count is null.
            val conversationMap = conversationMapStream.first()

            // Media id and mime type are set only when there is exactly one attachment. Example:
            // two attachments give an attachment count of 2 with no media id or mime type, and
            // zero attachments give a null count.
            val associatedAttachment = associatedAttachments.singleOrNull()
            analyticsTracker.track(
                analytics.copy(
                    contextualData =
                        MessagingContextualData(
                            unreadCount = totalUnreadCount ?: eligibility.totalUnreadCount,
                            conversationCount = conversationMap.data?.size ?: 0,
                            messageConversationId = conversationId,
                            messageConversationUnreadCount =
                                conversationId
                                    ?.let { conversationMap.data?.get(it) }
                                    ?.unreadCount,
                            messageAttachmentCount = associatedAttachments.size.takeIf { it > 0 },
                            messageMediaId = associatedAttachment?.id?.nonEmpty(),
                            messageMediaMimeType =
                                associatedAttachment
                                    ?.mediaType
                                    ?.getMimeType()
                                    ?.nonEmpty(),
                        ),
                ),
            )
        }
    }

    /**
     * On success the value is also stored in messagingEligibility. On failure NotEligible is
     * returned and nothing is stored.
     */
    private suspend fun isMessagingEligible(): MessagingEligibility =
        withContext(dispatcherProvider.io) {
            suspendRunCatching {
                messagingService.fetchMessagingEligibility()
            }.onSuccess { eligibility ->
                messagingEligibility.emit(eligibility)
            }.getOrNull() ?: MessagingEligibility.NotEligible
        }

    /**
     * Runs with externalScope's context, including its job and dispatcher. Any thrown error comes
     * back as a failed Result.
     */
    override suspend fun sendMessage(
        conversationId: ConversationId,
        messageText: String,
        messageId: MessageId,
    ): Result<MessageModel> =
        withContext(externalScope.coroutineContext) {
            suspendRunCatching {
                messagingService.sendMessage(conversationId, messageText, messageId)
            }
        }

    override suspend fun retryMessage(
        conversationId: ConversationId,
        messageId: MessageId,
    ): Result<MessageModel> =
        withContext(externalScope.coroutineContext) {
            // A retry reuses the queued text and the same messageId. Processing, validation and
            // prepareToSend run before sending again. A missing queued message or a failed
            // validation both give the "Message not found" failure.
            messagingCache
                .getQueuedMessage(conversationId, messageId)
                ?.text
                ?.let { start ->
                    processInputMessageText(start)
                        .validate()
                        ?.let { message ->
                            sendMessage(conversationId, message.prepareToSend(), messageId)
                        }
                } ?: Result.failure(Exception("Message not found"))
        }

    /**
     * Any error from the service becomes a failed Result instead of being thrown.
     */
    override suspend fun markConversationRead(conversationId: ConversationId): Result<Boolean> =
        withContext(externalScope.coroutineContext) {
            suspendRunCatching {
                messagingService.markConversationRead(conversationId)
            }
        }

    override suspend fun fetchConversations() {
        withContext(dispatcherProvider.io) {
            // The fetch result is discarded, so callers learn of the outcome only through
            // conversationMapStream.
            conversationMapCoordinatorTransition.forceFetch()
        }
    }

    override suspend fun fetchConversation(
        conversationId: ConversationId,
        count: Int,
        cursor: MessageCursor?,
    ): Boolean =
        withContext(dispatcherProvider.io) {
            // Returns only whether the forced fetch succeeded. The inbox event handler calls this
            // through its fetchConversation lambda.
            conversationCoordinatorTransition
                .forceFetch(
                    ConversationCoordinatorKey(
                        conversationId = conversationId,
                        count = count,
                        cursor = cursor,
                    ),
                ).isSuccess
        }

    override suspend fun paginateConversation(
        conversationId: ConversationId,
        count: Int,
        cursor: MessageCursor?,
    ) {
        withContext(dispatcherProvider.io) {
            // Same forced fetch as fetchConversation, with the result discarded. The cursor in the
            // key chooses which page is loaded.
            conversationCoordinatorTransition.forceFetch(
                ConversationCoordinatorKey(
                    conversationId = conversationId,
                    count = count,
                    cursor = cursor,
                ),
            )
        }
    }

    override suspend fun forceCheckEligibility() {
        // Ignores any held value. A successful fetch is stored twice with the same value. A failed
        // fetch stores NotEligible, which eligibilityStream then emits until another success or a
        // logout.
        messagingEligibility.emit(isMessagingEligible())
    }

    /**
     * Equality covers all three fields, so a different count or cursor counts as a separate
     * coordinator key.
     */
    data class ConversationCoordinatorKey constructor(
        val conversationId: ConversationId,
        val count: Int,
        val cursor: MessageCursor?,
    )
}
