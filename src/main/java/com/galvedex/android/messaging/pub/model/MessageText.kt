package com.galvedex.android.messaging.pub.model

/**
 * The text of a message as typed in the composer.
 */
@JvmInline
public value class MessageText(public val value: String)

/**
 * The text as sent: without the blank lines and spaces around it.
 */
public fun MessageText.prepareToSend(): String = value.trim()

/**
 * The text when it holds anything to send; null for an empty or blank text.
 */
public fun MessageText.validate(): MessageText? = takeIf { it.value.isNotBlank() }

/**
 * The point a conversation's next page of older messages starts from, as the server hands it out.
 */
public typealias MessageCursor = String

public fun MessageCursor(value: String): MessageCursor = value
