package com.galvedex.android.data

/**
 * A mapping of a zpid to its latitude/longitude location data.
 */
data class ZpidInfo(
    val latitude: Double,
    val longitude: Double,
    val zpid: Long,
)
