/*
 * Saved search notification update in which all three fields are required and enabled is typed
 * ChannelSetting rather than Boolean.
 */
package com.galvedex.android.webservices.queries.zggraph.type

public data class UpdateSavedSearchNotificationSettingsInput(
  public val channelType: Channel,
  public val enabled: ChannelSetting,
  public val subscriptionEnrollmentId: String,
)
