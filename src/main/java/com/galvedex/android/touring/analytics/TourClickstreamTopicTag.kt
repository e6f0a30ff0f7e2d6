/*
 * Internal mapping from each request topic to its tag string.
 */
package com.galvedex.android.touring.analytics

internal enum class TourClickstreamTopicTag(
    val value: String
) {
    TOUR_REQUEST("tour_request"),
    CONTACT_REQUEST("contact_request"),
    CALL_REQUEST("call_request")
}
