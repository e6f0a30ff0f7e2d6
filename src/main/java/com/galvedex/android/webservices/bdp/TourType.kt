/*
 * Lists the tour kinds: in person, live video or self guided.
 */
package com.galvedex.android.webservices.bdp

enum class TourType {
    IN_PERSON,
    LIVE_VIDEO,
    SELF_GUIDED
}
