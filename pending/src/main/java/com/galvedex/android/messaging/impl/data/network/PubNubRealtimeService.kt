/*
 * Bridges a PubNub client to the app's realtime flows: status changes become RealtimeStatus values
 * on status, global-channel payloads become GlobalChannelEvent values, and inbox payloads become
 * InboxChannelEvent values. initialize must run first, because it creates the client and both
 * channel subscriptions. Once it has, the global channel is subscribed straight away. The inbox
 * channel is subscribed only while inboxChannel has collectors. Process lifecycle events
 * disconnect the client on stop and schedule a reconnect on start, and tearDown destroys the
 * client and clears the shared state so initialize can build it again.
 */
package com.galvedex.android.messaging.impl.data.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.v2.callbacks.StatusListener
import com.pubnub.api.v2.subscriptions.Subscription
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.IlluminateWebServices
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryLoggingContract
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.pub.data.service.GleamType
import com.galvedex.android.messaging.pub.data.service.GlobalChannelEvent
import com.galvedex.android.messaging.pub.data.service.InboxChannelEvent
import com.galvedex.android.messaging.pub.data.service.RealtimeService
import com.galvedex.android.messaging.pub.data.service.RealtimeStatus
import com.galvedex.android.messaging.pub.model.GlobalChannelMessage
import com.galvedex.android.messaging.pub.model.InboxChannelMessage
import com.galvedex.android.messaging.pub.model.MessagingChannel
import com.galvedex.android.messaging.pub.model.MessagingChannelType.GLOBAL
import com.galvedex.android.messaging.pub.model.MessagingChannelType.INBOX
import com.galvedex.android.messaging.pub.model.MessagingChannels
import com.galvedex.android.messaging.pub.model.PubNubException
import com.galvedex.android.messaging.pub.model.adapter.InboxChannelAdapter
import com.galvedex.android.messaging.pub.model.toGlobalChannelEvent
import com.galvedex.android.messaging.pub.model.toInboxEvent
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the RealtimeService in AppScope, so code that depends on
 * RealtimeService gets this implementation.
 */
@ContributesBinding(boundType = RealtimeService::class, scope = AppScope::class)
public class PubNubRealtimeService(
    private val illuminateWebServices: IlluminateWebServices,
    private val coroutineScope: CoroutineScope,
    private val nonfatalLogger: ZgIlluminateTelemetryLoggingContract,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : RealtimeService, LifecycleEventObserver {

    /**
     * Null until initialize runs and again after tearDown; initialize uses this null check to skip
     * repeat setup, and every client call goes through a safe call so it does nothing while this
     * is null.
     */
    private var pubNub: PubNub? = null

    /**
     * Each subscription stays null when channelInfo lists no channel of its type; the connect
     * methods then only emit Connecting.
     */
    private var inboxChannelSubscription: Subscription? = null
    private var globalChannelSubscription: Subscription? = null

    /**
     * Has no replay or buffer, so a status emitted while nobody collects is lost, and a collector
     * only sees statuses emitted after it starts.
     */
    private val internalStatusChannel: MutableSharedFlow<RealtimeStatus> = MutableSharedFlow()
    /**
     * Each collector drops a status that compares equal to the one it received just before.
     */
    override val status: Flow<RealtimeStatus> = internalStatusChannel.distinctUntilChanged()

    /**
     * replay = 1 lets a new collector get the latest event at once, such as the zero count posted
     * by resetGleamCount.
     */
    private val internalGlobalChannel: MutableSharedFlow<GlobalChannelEvent> = MutableSharedFlow(replay = 1)
    override val globalChannel: Flow<GlobalChannelEvent> = internalGlobalChannel.asSharedFlow()

    private val internalInboxChannel: MutableSharedFlow<InboxChannelEvent> = MutableSharedFlow()
    /**
     * True from the moment an inbox subscribe is requested until the inbox is unsubscribed or the
     * service is torn down; it keeps the subscribe from running twice and decides whether INBOX
     * appears in Reconnecting.
     */
    private val wasConnectedToInboxChannel = AtomicBoolean(false)
    /**
     * With WhileSubscribed, shareIn starts collecting upstream when the first collector arrives,
     * which runs connectToInboxChannel. When the last collector leaves, the upstream is cancelled
     * and onCompletion unsubscribes the inbox.
     */
    override val inboxChannel: Flow<InboxChannelEvent> = internalInboxChannel.onSubscription {
        connectToInboxChannel()
    }.onCompletion {
        disconnectFromInboxChannel()
    }.shareIn(coroutineScope, SharingStarted.WhileSubscribed())

    /**
     * A job that exists and has not completed means a reconnect is already waiting, and
     * reconnectToPubNub uses it to skip new requests.
     */
    private var reconnectJob: Job? = null

    /**
     * Stays 0 unless the channel config supplies clientSubscriptionDelay; it is applied before
     * every subscribe call.
     */
    private var clientSubscriptionDelayMs: Long = 0

    /**
     * Built with InboxChannelAdapter registered; each message handler looks up its adapter from
     * this instance.
     */
    private val moshi = Moshi.Builder().add(InboxChannelAdapter).build()

    /**
     * If the process is already started when this observer is added, it receives ON_START at once,
     * so a reconnect can be scheduled before initialize; its reconnect call then does nothing
     * while pubNub is null.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Stopping only disconnects the client and keeps the subscription objects, so the reconnect on
     * the next start can resume them; all other events are ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> reconnectToPubNub()
            Lifecycle.Event.ON_STOP -> disconnectPubNub()
            else -> {}
        }
    }

    /**
     * The client must be assigned before the subscriptions are built, because the build methods
     * create their channels through pubNub and would get null otherwise.
     */
    public override suspend fun initialize(channels: MessagingChannels) {
        if (pubNub != null) {
            // PubNub has already been initialized.
            return
        }
        // Each optional config value is applied only when present; the numeric values are narrowed
        // with toInt.
        val config = PNConfiguration(UserId(illuminateWebServices.zillowId)).apply {
            subscribeKey = channels.keys.subscribeKey
            authKey = channels.keys.authToken
            channels.config.presenceTimeout?.let { presenceTimeout = it.toInt() }
            channels.config.heartbeatInterval?.let { heartbeatInterval = it.toInt() }
            // clientSubscriptionDelayMs is not a configuration property; inside apply it resolves
            // to this service's field.
            channels.config.clientSubscriptionDelay?.let { clientSubscriptionDelayMs = it.toInt().toLong() }
        }

        val pubNubInstance = PubNub(config).apply {
            addListener(
                object : StatusListener {
                    override fun status(pubnub: PubNub, status: PNStatus) {
                        // Affected channel names are matched to the known channels, and unknown
                        // names are dropped; for example, affected names inboxName and otherName
                        // with only inboxName listed give a set holding just the inbox channel.
                        val affectedChannels = status.affectedChannels.mapNotNull { affectedChannelName ->
                            channels.channelInfo.firstOrNull { it.name == affectedChannelName }
                        }.toSet()
                        // The listener callback cannot suspend, so each mapped status is emitted
                        // from its own coroutine.
                        toRealtimeStatus(status, affectedChannels)?.let {
                            coroutineScope.launch {
                                internalStatusChannel.emit(it)
                            }
                        }
                        // Every category that maps to an exception is logged; only
                        // ReconnectablePubNubException values also schedule a reconnect.
                        toPubNubException(status = status.category)?.also {
                            if (it is PubNubException.ReconnectablePubNubException) reconnectToPubNub()
                            nonfatalLogger.logNonFatalException(it)
                        }
                    }
                },
            )
        }

        pubNub = pubNubInstance

        buildGlobalChannelSubscription(channels)
        buildInboxChannelSubscription(channels)
        // Only the global channel is subscribed here; the inbox waits for an inboxChannel
        // collector.
        connectToGlobalChannel()
    }

    /**
     * Does nothing when no client exists. Otherwise it disconnects and destroys the client, drops
     * both subscriptions and the inbox flag, and reports both channels as disconnected, so a later
     * initialize starts from scratch.
     */
    public override suspend fun tearDown() {
        pubNub?.apply {
            disconnect()
            destroy()
            pubNub = null

            inboxChannelSubscription = null
            globalChannelSubscription = null
            wasConnectedToInboxChannel.set(false)

            internalStatusChannel.emit(
                RealtimeStatus.Disconnected(channels = setOf(INBOX, GLOBAL)),
            )

            reconnectJob = null
        }
    }

    /**
     * Posts a zero IN_APP_MESSAGING count, which the replay cache also hands to later
     * global-channel collectors.
     */
    public override suspend fun resetGleamCount() {
        internalGlobalChannel.emit(GlobalChannelEvent(count = 0, GleamType.IN_APP_MESSAGING))
    }

    /**
     * Connecting is emitted on every call. getAndSet lets only the first call since the last reset
     * subscribe, so a second start of sharing before disconnectFromInboxChannel does not subscribe
     * again.
     */
    private suspend fun connectToInboxChannel() {
        internalStatusChannel.emit(
            RealtimeStatus.Connecting(setOf(INBOX)),
        )
        if (wasConnectedToInboxChannel.getAndSet(true)) {
            return
        }
        inboxChannelSubscription?.let {
            subscribeWithDelay(it, clientSubscriptionDelayMs)
        }
    }

    /**
     * Runs when inbox sharing stops. It clears the flag so the next collector subscribes again.
     */
    private fun disconnectFromInboxChannel() {
        inboxChannelSubscription?.unsubscribe()
        wasConnectedToInboxChannel.set(false)
    }

    /**
     * No flag guards the global channel, so each call requests a new subscribe.
     */
    private suspend fun connectToGlobalChannel() {
        internalStatusChannel.emit(
            RealtimeStatus.Connecting(setOf(GLOBAL)),
        )
        globalChannelSubscription?.let {
            subscribeWithDelay(it, clientSubscriptionDelayMs)
        }
    }

    /**
     * Leaves the client and subscriptions in place, unlike tearDown.
     */
    private fun disconnectPubNub() {
        pubNub?.disconnect()
    }

    /**
     * Requests are coalesced while a job is pending. For example, a lifecycle start and a
     * reconnectable error within the same 2-second wait lead to one Reconnecting status and one
     * reconnect call.
     */
    private fun reconnectToPubNub() {
        if (reconnectJob?.isCompleted == false) {
            return
        }
        reconnectJob = coroutineScope.launch {
            delay(2000L) // reconnect initiation delay.
            // GLOBAL is always listed, and INBOX only while the inbox flag is set. With no inbox
            // collector, the status is Reconnecting({GLOBAL}).
            internalStatusChannel.emit(
                RealtimeStatus.Reconnecting(
                    channels = setOfNotNull(
                        GLOBAL,
                        INBOX.takeIf { wasConnectedToInboxChannel.get() },
                    ),
                ),
            )
            pubNub?.reconnect()
        }
    }

    /**
     * Uses the first INBOX entry in channelInfo. Without one, no message handler is installed.
     */
    private fun buildInboxChannelSubscription(channels: MessagingChannels) {
        channels.channelInfo.firstOrNull { it.type == INBOX }?.let { channel ->
            inboxChannelSubscription = pubNub?.channel(channel.name)?.subscription()
        }

        inboxChannelSubscription?.apply {
            fun logConversationUpdateFailure(error: Throwable) {
                telemetryContract.logException(MessagingTelemetry.Error.MessagingConversationUpdateFailure(error))
            }
            // The payload is read as a string and parsed as an InboxChannelMessage. A null result
            // is logged as a conversation update failure and the message is skipped.
            onMessage = onMessage@{ messageResult: PNMessageResult ->
                try {
                    val event = moshi.adapter(InboxChannelMessage::class.java).fromJson(
                        messageResult.message.asString,
                    ) ?: run {
                        logConversationUpdateFailure(
                            UnknownError("Unable to parse message: ${messageResult.message.asString}"),
                        )
                        return@onMessage
                    }

                    // The inbox flow has no replay, so an event reaches only the collectors
                    // present when it is emitted.
                    coroutineScope.launch {
                        internalInboxChannel.emit(event.toInboxEvent())
                    }
                } catch (je: IOException) {
                    logConversationUpdateFailure(je)
                    nonfatalLogger.logNonFatalException(je)
                } catch (je: JsonDataException) {
                    logConversationUpdateFailure(je)
                    nonfatalLogger.logNonFatalException(je)
                }
            }
        }
    }

    /**
     * Mirrors the inbox build, except that a null parse result is skipped without logging and
     * failures go only to the non-fatal log.
     */
    private fun buildGlobalChannelSubscription(channels: MessagingChannels) {
        channels.channelInfo.firstOrNull { it.type == GLOBAL }?.let { channel ->
            globalChannelSubscription = pubNub?.channel(channel.name)?.subscription()
        }
        globalChannelSubscription?.apply {
            onMessage = onMessage@{ messageResult ->
                try {
                    val event = moshi.adapter(GlobalChannelMessage::class.java).fromJson(
                        messageResult.message.asString,
                    ) ?: return@onMessage

                    coroutineScope.launch {
                        internalGlobalChannel.emit(event.toGlobalChannelEvent())
                    }
                } catch (je: IOException) {
                    nonfatalLogger.logNonFatalException(je)
                } catch (je: JsonDataException) {
                    nonfatalLogger.logNonFatalException(je)
                }
            }
        }
    }

    /**
     * The when covers every listed category without an else branch, so a category added to the
     * enum stops compilation until it is mapped.
     */
    private fun toPubNubException(status: PNStatusCategory): PubNubException? {
        return when (status) {
            PNStatusCategory.PNTimeoutCategory -> PubNubException.Timeout
            PNStatusCategory.PNUnexpectedDisconnectCategory -> PubNubException.UnexpectedDisconnect
            PNStatusCategory.PNAccessDeniedCategory -> PubNubException.AccessDenied
            PNStatusCategory.PNBadRequestCategory -> PubNubException.BadRequest
            PNStatusCategory.PNMalformedResponseCategory -> PubNubException.MalformedResponse
            PNStatusCategory.PNRequestMessageCountExceededCategory -> PubNubException.MessageCountExceeded
            PNStatusCategory.PNReconnectionAttemptsExhausted -> PubNubException.ReconnectAttemptsExhausted
            PNStatusCategory.PNNotFoundCategory -> PubNubException.NotFound
            PNStatusCategory.PNUnknownCategory -> PubNubException.Unknown
            PNStatusCategory.PNConnectionError -> PubNubException.ConnectionError
            PNStatusCategory.PNConnectedCategory,
            PNStatusCategory.PNSubscriptionChanged,
            PNStatusCategory.PNReconnectedCategory,
            PNStatusCategory.PNDisconnectedCategory,
            PNStatusCategory.PNCancelledCategory,
            PNStatusCategory.PNAcknowledgmentCategory,
            -> null
        }
    }

    /**
     * PNSubscriptionChanged checks subscriptions first. If the client's subscribed list contains
     * an affected known channel, the result is Connected for those channels. If it contains none
     * of them, the result is Disconnected for the affected known channels. If no affected channel
     * is known, the result is null.
     */
    private fun toRealtimeStatus(status: PNStatus, channels: Set<MessagingChannel>): RealtimeStatus? {
        val channelTypes = channels.map { it.type }.toSet()
        return when (status.category) {
            PNStatusCategory.PNConnectedCategory, PNStatusCategory.PNReconnectedCategory -> {
                RealtimeStatus.Connected(channels = channelTypes)
            }
            PNStatusCategory.PNSubscriptionChanged -> {
                // if subscribed to anything, then return a connected status
                subscriptions(status, channels).takeIf { it.isNotEmpty() }?.let { newSubscriptions ->
                    RealtimeStatus.Connected(channels = newSubscriptions.map { it.type }.toSet())
                } ?: unsubscriptions(
                    status,
                    channels,
                ).takeIf { it.isNotEmpty() }?.let { removedSubscriptions ->
                    RealtimeStatus.Disconnected(channels = removedSubscriptions.map { it.type }.toSet())
                }
            }
            // The cause is fixed to UnexpectedDisconnect, which matches what toPubNubException
            // gives for this category.
            PNStatusCategory.PNUnexpectedDisconnectCategory -> RealtimeStatus.DisconnectedUnexpectedly(
                channels = channelTypes,
                cause = PubNubException.UnexpectedDisconnect,
            )

            // Disconnects and cancellations carry no cause.
            PNStatusCategory.PNDisconnectedCategory, PNStatusCategory.PNCancelledCategory ->
                RealtimeStatus.Disconnected(
                    channels = channelTypes,
                )
            // Every category in this group reports the exception mapped from its own category as
            // the cause.
            PNStatusCategory.PNTimeoutCategory,
            PNStatusCategory.PNBadRequestCategory,
            PNStatusCategory.PNReconnectionAttemptsExhausted,
            PNStatusCategory.PNUnknownCategory,
            PNStatusCategory.PNConnectionError,
            PNStatusCategory.PNAccessDeniedCategory,
            -> RealtimeStatus.ConnectionError(
                channels = channelTypes,
                cause = toPubNubException(status.category) ?: PubNubException.AccessDenied,
            )

            // These categories change no status. The listener still logs the exceptions that
            // toPubNubException maps from the first three.
            PNStatusCategory.PNMalformedResponseCategory,
            PNStatusCategory.PNRequestMessageCountExceededCategory,
            PNStatusCategory.PNNotFoundCategory,
            PNStatusCategory.PNAcknowledgmentCategory,
            -> null
        }
    }

    /**
     * A channel counts as an unsubscription when its name is missing from the client's subscribed
     * channels. This applies only to PNSubscriptionChanged.
     */
    private fun isUnsubscription(status: PNStatus, channel: MessagingChannel?) =
        status.category == PNStatusCategory.PNSubscriptionChanged &&
            (pubNub?.getSubscribedChannels()?.contains(channel?.name) ?: false).not()

    /**
     * The check reads the client's subscribed channels at call time, not a list carried by the
     * status.
     */
    private fun unsubscriptions(status: PNStatus, channels: Set<MessagingChannel>) =
        status.affectedChannels.mapNotNull { affectedChannelName -> channels.firstOrNull { affectedChannelName == it.name } }
            .filter { isUnsubscription(status, it) }.toSet()

    /**
     * The complement of unsubscriptions over the same known affected channels, so each channel
     * falls into exactly one of the two sets.
     */
    private fun subscriptions(status: PNStatus, channels: Set<MessagingChannel>) =
        status.affectedChannels.mapNotNull { affectedChannelName -> channels.firstOrNull { affectedChannelName == it.name } }
            .filterNot { isUnsubscription(status, it) }.toSet()

    /**
     * Returns immediately; the subscribe runs later in coroutineScope, even with a 0 ms delay.
     */
    private fun subscribeWithDelay(subscription: Subscription, delayMs: Long) {
        coroutineScope.launch {
            delay(delayMs)
            subscription.subscribe()
        }
    }
}
