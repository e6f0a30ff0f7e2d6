/*
 * Routes data loading between an old and a new coordinator according to a pagination treatment
 * read at call time. FlowCoordinatorTransition wraps two coordinators over the same key and data
 * types and forwards stream and forceFetch to one of them. The two builder functions wire each
 * coordinator to the messaging service for fetching and to the messaging cache for saving and
 * observing, so both paths write to and read from the same cache. Unit-keyed extensions let the
 * single-key conversation map be used without passing Unit.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.flowcoordinator.FlowCoordinator
import com.galvedex.android.illuminate.flowcoordinator.RefreshStrategy
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.flowcoordinator.old.FlowCoordinatorOld
import com.galvedex.android.illuminate.flowcoordinator.pageFetcher
import com.galvedex.android.illuminate.flowcoordinator.pageSaver
import com.galvedex.android.illuminate.flowcoordinator.singleFetcher
import com.galvedex.android.illuminate.flowcoordinator.singleSaver
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.cache.core.MessagingCache
import com.galvedex.android.messaging.impl.domain.usecase.GetPaginationTreatmentUseCase
import com.galvedex.android.messaging.pub.data.service.MessagingService
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageCursor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * A transitionary class to help swap between the old flow coordinator system and the new one
 *
 * This class is effectively a remote control to decide which coordinator to use
 */
class FlowCoordinatorTransition<Key, Data>(
    private val getPaginationTreatment: GetPaginationTreatmentUseCase,
    val oldCoordinator: FlowCoordinatorOld<Key, Data>,
    val newCoordinator: FlowCoordinator<Key, Data>
) {
    /**
     * Invokes the use case on every call and keeps no result, so each stream collection and each
     * forceFetch sees the current treatment.
     */
    private suspend fun getTreatment() = getPaginationTreatment()

    /**
     * Streams from the coordinator selected by the pagination treatment
     */
    fun stream(
        key: Key & Any,
        refreshStrategy: RefreshStrategy<Data>,
    ): Flow<StreamState<Data>> = flow {
        // The treatment is read inside flow, when collection starts, not when stream is called. A
        // treatment change reaches only flows collected afterwards, never one already running.
        emitAll(
            when (getTreatment()) {
                // Off and Basic both use the old coordinator. The when has no else branch, so a
                // new Treatment value must be routed here and in forceFetch.
                GetPaginationTreatmentUseCase.Treatment.Off,
                GetPaginationTreatmentUseCase.Treatment.Basic ->
                    oldCoordinator.stream(key, refreshStrategy)

                GetPaginationTreatmentUseCase.Treatment.FlowCoordinator ->
                    newCoordinator.stream(key, refreshStrategy)
            }
        )
    }

    /**
     * Reads the treatment once per call and returns whatever Result the chosen coordinator
     * produces.
     */
    suspend fun forceFetch(
        key: Key & Any
    ): Result<Data> = when (getTreatment()) {
        GetPaginationTreatmentUseCase.Treatment.Off,
        GetPaginationTreatmentUseCase.Treatment.Basic ->
            oldCoordinator.forceFetch(key)

        GetPaginationTreatmentUseCase.Treatment.FlowCoordinator ->
            newCoordinator.forceFetch(key)
    }
}

/**
 * Lets a Unit-keyed transition, such as the conversation map, be streamed without passing the key.
 */
internal fun <Data> FlowCoordinatorTransition<Unit, Data>.stream(refreshStrategy: RefreshStrategy<Data>): Flow<StreamState<Data>> =
    stream(Unit, refreshStrategy)

internal suspend fun <Data> FlowCoordinatorTransition<Unit, Data>.forceFetch() = forceFetch(Unit)

/**
 * Both coordinators built here save through upsertConversation and observe conversationStream for
 * the key's conversation id, and both treat a conversation with no messages as empty.
 */
internal fun getConversationCoordinatorTransition(
    getPaginationTreatment: GetPaginationTreatmentUseCase,
    messagingService: MessagingService,
    messagingCache: MessagingCache,
    dispatcherProvider: CoroutineDispatcherProvider,
): FlowCoordinatorTransition<MessagingRepositoryImpl.ConversationCoordinatorKey, ConversationModel> {
    // The new coordinator's first-page fetch always asks for 50 messages with a null cursor,
    // ignoring the key's page size and cursor; later pages use the page size and cursor passed in.
    // Each page is merged by appending its messages after the existing ones and wrapping the
    // returned cursor in MessageCursor, so 50 cached messages plus a 20-message page give 70.
    // Identity is compared by conversation id only.
    return FlowCoordinatorTransition(
        getPaginationTreatment,
        FlowCoordinatorOld(
            { (conversationId, pageSize, cursor) ->
                suspendRunCatching {
                    // The key is destructured into conversation id, page size and cursor. A null
                    // response ends the fetch with a successful Result holding null rather than a
                    // failure, and a thrown error is caught by suspendRunCatching.
                    val conversation = messagingService.fetchConversation(
                        conversationId,
                        pageSize,
                        cursor
                    ) ?: return@suspendRunCatching null
                    // The cursor is dropped when pagination is turned off
                    conversation.copy(
                        cursor = conversation.cursor.takeIf {
                            // The treatment is read again here, separately from the routing read,
                            // so a conversation fetched while the treatment is Off is saved with a
                            // null cursor.
                            getPaginationTreatment() != GetPaginationTreatmentUseCase.Treatment.Off
                        }
                    )
                }
            },
            { _, update -> messagingCache.upsertConversation(update) },
            { messagingCache.conversationStream(it.conversationId) },
            { it.messages.isEmpty() },
            dispatcherProvider = dispatcherProvider
        ),
        FlowCoordinator(
            fetcher = pageFetcher(
                { suspendRunCatching { messagingService.fetchConversation(it.conversationId, 50, null) } },
                { key, pageSize, cursor ->
                    suspendRunCatching { messagingService.fetchConversation(key.conversationId, pageSize, cursor) }
                }
            ),
            saver = pageSaver(
                { _, update -> messagingCache.upsertConversation(update) },
                { it.cursor },
                { existing, page, cursor ->
                    existing.copy(messages = existing.messages + page.messages, cursor = MessageCursor(cursor))
                }
            ),
            stream = { messagingCache.conversationStream(it.conversationId) },
            isEmpty = { it.messages.isEmpty() },
            isSameIdentity = { a, b -> a.conversationId == b.conversationId },
            dispatcherProvider = dispatcherProvider
        )
    )
}

/**
 * Builds the transition for the single-key conversation map. Both coordinators fetch the full
 * conversation list and save it through upsertConversationMap, and they differ only in
 * coordinator.
 */
internal fun getConversationMapCoordinatorTransition(
    getPaginationTreatment: GetPaginationTreatmentUseCase,
    messagingService: MessagingService,
    messagingCache: MessagingCache,
    dispatcherProvider: CoroutineDispatcherProvider,
): FlowCoordinatorTransition<Unit, Map<ConversationId, ConversationModel>> {
    return FlowCoordinatorTransition(
        getPaginationTreatment,
        FlowCoordinatorOld(
            {
                suspendRunCatching {
                    // associateBy keys each conversation by id; if two conversations share an id,
                    // the later one in the list wins.
                    messagingService.fetchConversations().associateBy { it.id }
                }
            },
            { _, update -> messagingCache.upsertConversationMap(update) },
            { messagingCache.conversationMap },
            { it.isEmpty() },
            dispatcherProvider = dispatcherProvider
        ),
        FlowCoordinator(
            fetcher = singleFetcher {
                suspendRunCatching {
                    // Matches the old coordinator's fetch, so switching treatment changes only the
                    // coordination, not the data saved.
                    messagingService.fetchConversations().associateBy { it.id }
                }
            },
            saver = singleSaver { _, update -> messagingCache.upsertConversationMap(update) },
            stream = { messagingCache.conversationMap },
            isEmpty = { it.isEmpty() },
            dispatcherProvider = dispatcherProvider
        )
    )
}
