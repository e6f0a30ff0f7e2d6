/*
 * Per-category notification update: category, channel and channel setting are required, while
 * frequency defaults to Optional.Absent and is left out unless set.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

public data class UpdateCategoryNotificationSettingsInput(
  public val categoryType: CategoryNotificationType,
  public val channel: Channel,
  public val channelSetting: ChannelSetting,
  public val frequency: Optional<Frequency?> = Optional.Absent,
)
