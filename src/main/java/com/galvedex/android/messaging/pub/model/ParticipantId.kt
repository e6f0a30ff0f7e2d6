package com.galvedex.android.messaging.pub.model

/**
 * Identifies a participant of a conversation, the current user included.
 */
@JvmInline
public value class ParticipantId(public val value: String)
