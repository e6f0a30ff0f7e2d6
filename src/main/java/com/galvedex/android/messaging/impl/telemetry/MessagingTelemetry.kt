package com.galvedex.android.messaging.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

/**
 * The telemetry messaging logs: events of its screens and entry points, and errors of its
 * realtime connection.
 */
object MessagingTelemetry {

    sealed class Event(
        override val name: MessagingTelemetryEventType,
        override val customData: HashMap<String, Any> = hashMapOf(),
    ) : ZgIlluminateTelemetryType.Event {

        /** A message was sent from a conversation, with [attachmentCount] attachments when known. */
        class MessagingConversationScreenMessageSent(attachmentCount: Int? = null) :
            Event(
                MessagingTelemetryEventType.MESSAGING_CONVERSATION_SCREEN_MESSAGE_SENT,
                attachmentCount?.let { hashMapOf(MessagingTelemetryCustomDataKeys.ATTACHMENT_COUNT.value to it) } ?: hashMapOf(),
            )

        /** Messaging was opened from [entryPoint]. */
        class MessagingEntryPoint(entryPoint: String) :
            Event(
                MessagingTelemetryEventType.MESSAGING_ENTRY_POINT,
                hashMapOf(MessagingTelemetryCustomDataKeys.ENTRY_POINT.value to entryPoint),
            )

        /** A signed-out user opened messaging through a deep link. */
        data object MessagingLoggedOutUserDeeplink :
            Event(MessagingTelemetryEventType.MESSAGING_LOGGED_OUT_USER_DEEPLINK)
    }

    sealed class Error(
        override val name: MessagingTelemetryErrorType,
        override val throwable: Throwable,
        reason: String,
    ) : ZgIlluminateTelemetryType.Error {
        override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(reason)
        override val customData: HashMap<String, Any> = hashMapOf()

        /** The realtime connection failed; [type] says how. */
        class MessagingRealtimeServiceConnectionFailure(type: String, error: Throwable) :
            Error(MessagingTelemetryErrorType.MESSAGING_REALTIME_SERVICE_CONNECTION_FAILURE, error, type)

        /** A realtime conversation update could not be read. */
        class MessagingConversationUpdateFailure(error: Throwable) :
            Error(MessagingTelemetryErrorType.MESSAGING_CONVERSATION_UPDATE_FAILURE, error, error.message ?: "unreadable update")
    }
}
