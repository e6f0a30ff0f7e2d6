/*
 * Maps upper-case call-to-action JSON strings to constants, and SCHEDULE_TOUR reads
 * "SCHEDULE_A_TOUR".
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

enum class CtaTypeJson {
    @Json(name = "REQUEST_A_TOUR")
    REQUEST_A_TOUR,

    @Json(name = "SCHEDULE_A_TOUR")
    SCHEDULE_TOUR,

    @Json(name = "UNKNOWN")
    UNKNOWN
}
