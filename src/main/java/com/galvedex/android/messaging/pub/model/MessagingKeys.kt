/*
 * Pairs a subscribe key with an auth token for messaging channels.
 */
package com.galvedex.android.messaging.pub.model

public data class MessagingKeys(
    val subscribeKey: String,
    val authToken: String,
)
