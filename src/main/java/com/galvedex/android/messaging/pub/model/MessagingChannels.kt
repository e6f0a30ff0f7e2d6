/*
 * Bundles the channel list with its subscription keys and config.
 */
package com.galvedex.android.messaging.pub.model

public data class MessagingChannels(
    val channelInfo: List<MessagingChannel>,
    val keys: MessagingKeys,
    val config: MessagingChannelConfig,
)
