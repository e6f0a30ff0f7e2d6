package com.galvedex.android.messaging.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * Messaging Impl level telemetry error types
 *
 * This class implements [ZgIlluminateTelemetryErrorType] and is specific to the Messaging Impl module
 *
 * @param value raw attribute key as string
 */
enum class MessagingTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
  /**
   * Each value is the raw error type sent through ZgIlluminateTelemetryErrorType; changing a
   * string breaks continuity with already recorded errors.
   */
  MESSAGING_CONVERSATION_MESSAGE_FETCH_FAILURE(value = "messagingConversationMessageFetchFailure"),
  MESSAGING_ELIGIBILITY_FETCH_FAILURE(value = "messagingEligibilityFetchFailure"),
  MESSAGING_INBOX_SCREEN_FETCH_FAILURE(value = "messagingInboxScreenFetchFailure"),
  MESSAGING_CONVERSATION_SCREEN_FETCH_FAILURE(value = "messagingConversationScreenFetchFailure"),
  MESSAGING_CONVERSATION_MESSAGE_SEND_FAILURE(value = "messagingConversationMessageSendFailure"),
  MESSAGING_CONVERSATION_UPDATE_FAILURE(value = "messagingConversationUpdateFailure"),
  /**
   * Keep values unique so recorded errors map back to exactly one type.
   */
  MESSAGING_REALTIME_SERVICE_CONNECTION_FAILURE(value = "messagingRealtimeServiceConnectionFailure")
}
