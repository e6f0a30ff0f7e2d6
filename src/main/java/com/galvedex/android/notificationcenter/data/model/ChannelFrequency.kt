/*
 * Delivery frequency of a channel, with UNSUPPORTED as a fallback value.
 */
package com.galvedex.android.notificationcenter.data.model

enum class ChannelFrequency {
    DAILY,
    INSTANT,
    UNSUPPORTED
}
