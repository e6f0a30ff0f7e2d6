package com.galvedex.android.messaging.pub.model

/**
 * Identifies one message, also while it is still being sent.
 */
@JvmInline
public value class MessageId(public val value: String)
