/*
 * Holds one topic tag, exposing its lowercase string through value.
 */
package com.galvedex.android.messaging.pub.analytics

/**
 * Analytics & Reporting
 */
internal enum class MessagingTopicTag(val value: String) {
    IN_APP_MESSAGING("in_app_messaging")
}
