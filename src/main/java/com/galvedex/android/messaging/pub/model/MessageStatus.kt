/*
 * Enumerates message delivery states: pending, delivered or failed.
 */
package com.galvedex.android.messaging.pub.model

public enum class MessageStatus {
    PENDING,
    DELIVERED,
    FAILED,
}
