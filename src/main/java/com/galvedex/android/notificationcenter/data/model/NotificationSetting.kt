/*
 * Pairs a channel with its on/off state, and frequency defaults to UNSUPPORTED when it is omitted.
 */
package com.galvedex.android.notificationcenter.data.model

data class NotificationSetting(
    val channel: Channel,
    val state: ChannelSetting,
    val frequency: ChannelFrequency = ChannelFrequency.UNSUPPORTED
)
