package com.galvedex.android.messaging.pub.model

/**
 * The text the user typed in a conversation's message field.
 */
@JvmInline
public value class MessageText(public val value: String)

/** The text as it is sent: without the blank lines and spaces around it. */
public fun MessageText.prepareToSend(): String = value.trim()
