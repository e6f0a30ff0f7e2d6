package com.galvedex.android.messaging.impl.telemetry

/**
 * Messaging Impl level telemetry custom data keys
 *
 * @param value raw attribute key as string
 */
enum class MessagingTelemetryCustomDataKeys(val value: String) {

  // Entry Points like notification, inbox, agent profile, property, ...
  ENTRY_POINT("cfe-entry-point"),
  /**
   * Key string is sent as is, so renaming it splits existing telemetry data.
   */
  ATTACHMENT_COUNT("attachment_count")
}
