package com.galvedex.android.messaging.pub.data.service

/**
 * Global events delivered regardless of which screen is active.
 *
 * @param[gleamCount] The number of new in-app messages.
 * @param[gleamType] The type of gleam to display.
 */
data class GlobalChannelEvent(
    val gleamCount: Int,
    val gleamType: GleamType
)
