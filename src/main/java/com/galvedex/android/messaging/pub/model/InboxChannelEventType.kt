/*
 * Enumerates inbox channel event kinds, including an UNKNOWN entry.
 */
package com.galvedex.android.messaging.pub.model

public enum class InboxChannelEventType {
    NEW_STANDARD_MESSAGE,
    NEW_CONVERSATION,
    NEW_SYSTEM_CONFIRMATION,
    READ_CONVERSATION,
    UNKNOWN,
}
