/*
 * Gleam kinds that a GlobalChannelEvent's gleamType can hold.
 */
package com.galvedex.android.messaging.pub.data.service

enum class GleamType {
    IN_APP_MESSAGING,
    UNKNOWN
}
