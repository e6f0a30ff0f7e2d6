/*
 * Holds a timetoken with an optional region, compared by value.
 */
package com.pubnub.api.subscribe.eventengine.event

data class SubscriptionCursor(
    val timetoken: Long,
    val region: String?
)
