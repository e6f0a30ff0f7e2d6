/*
 * Global notification update input that carries a required Channel and its ChannelSetting.
 */
package com.galvedex.android.webservices.queries.zggraph.type

public data class UpdateGlobalNotificationSettingsInput(
  public val channel: Channel,
  public val channelSetting: ChannelSetting,
)
