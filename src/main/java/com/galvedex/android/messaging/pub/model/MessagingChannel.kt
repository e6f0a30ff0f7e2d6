package com.galvedex.android.messaging.pub.model

/**
 * One realtime channel the user may subscribe to: its name on the realtime service and what it
 * carries.
 */
public data class MessagingChannel(
    val name: String,
    val type: MessagingChannelType,
)
