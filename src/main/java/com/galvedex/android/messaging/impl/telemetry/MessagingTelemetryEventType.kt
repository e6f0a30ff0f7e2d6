package com.galvedex.android.messaging.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * Messaging Impl level telemetry event types
 *
 * This class implements [ZgIlluminateTelemetryEventType] and is specific to the Messaging Impl module
 *
 * @param value raw attribute key as string
 */
enum class MessagingTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
  // Inbox Screen telemetry event types
  MESSAGING_INBOX_SCREEN_RENDERED(value = "messagingInboxScreenRendered"),
  /**
   * Values are emitted verbatim as event names, so they must stay stable and unique across
   * entries.
   */
  MESSAGING_INBOX_SCREEN_RETRY(value = "messagingInboxScreenRetry"),
  MESSAGING_INBOX_SCREEN_RENDER_TIME(value = "messagingInboxScreenRenderTime"),
  // Conversation Screen telemetry event types
  MESSAGING_CONVERSATION_SCREEN_RENDERED(value = "messagingConversationScreenRendered"),
  /**
   * Retry events are separate from rendered events, so retries can be counted apart from first
   * renders.
   */
  MESSAGING_CONVERSATION_SCREEN_RETRY(value = "messagingConversationScreenRetry"),
  MESSAGING_CONVERSATION_SCREEN_RENDER_TIME(value = "messagingConversationScreenRenderTime"),
  MESSAGING_CONVERSATION_SCREEN_MESSAGE_SENT(value = "messagingConversationScreenMessageSent"),
  MESSAGING_CONVERSATION_MESSAGE_RETRY(value = "messagingConversationMessageRetry"),
  // Deep Link telemetry event types
  MESSAGING_ENTRY_POINT(value = "messagingEntryPoint"),
  /**
   * Sent for deep links opened by a logged out user, separate from the general entry point event.
   */
  MESSAGING_LOGGED_OUT_USER_DEEPLINK(value = "messagingLoggedOutUserDeeplink"),
  // Scroll limit
  MESSAGING_SCROLLED_MESSAGE_LIMIT(value = "messagingScrolledMessageLimit")

}
