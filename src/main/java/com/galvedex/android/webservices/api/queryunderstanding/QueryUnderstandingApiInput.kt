package com.galvedex.android.webservices.api.queryunderstanding

/**
 * What the user typed, to be understood as a place (an address, a region, a school...).
 *
 * @param cookieRegionId region the user last picked for this text, which the server prefers when
 * the text is ambiguous
 * @param simulatedLatitude with [simulatedLongitude], the user's location, so nearer matches rank
 * first; sent only when both are known
 */
data class QueryUnderstandingApiInput(
    val address: String,
    val cookieRegionId: Int?,
    val simulatedLatitude: Double? = null,
    val simulatedLongitude: Double? = null,
)
