/*
 * Enumerates channel categories: inbox, global and an UNKNOWN entry.
 */
package com.galvedex.android.messaging.pub.model

public enum class MessagingChannelType {
    INBOX,
    GLOBAL,
    UNKNOWN,
}
