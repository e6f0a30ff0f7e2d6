/*
 * Holds optional channel timing settings; any field may be null.
 */
package com.galvedex.android.messaging.pub.model

public data class MessagingChannelConfig(
    val heartbeatInterval: Int?,
    val presenceTimeout: Int?,
    val clientSubscriptionDelay: Int?,
)
