package com.galvedex.android.messaging.pub.model

/**
 * When a message was sent, as the server writes it; null when the server gave no date.
 */
@JvmInline
public value class MessagingDate(public val value: String?)
