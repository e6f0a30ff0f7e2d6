package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.messaging.pub.data.service.RealtimeStatus
import com.galvedex.android.messaging.pub.model.MessagingChannelType

/**
 * Whether the inbox channel is among the channels this connection concerns.
 */
internal fun RealtimeStatus.Connected.isInboxAffected(): Boolean =
    MessagingChannelType.INBOX in affectedChannels

/**
 * How the realtime connection failed, as telemetry names it.
 */
internal fun RealtimeStatus.Error.toTelemetryFailureType(): String =
    when (this) {
        is RealtimeStatus.DisconnectedUnexpectedly -> "disconnectedUnexpectedly"
        is RealtimeStatus.ConnectionError -> "connectionError"
        else -> "unknown"
    }
