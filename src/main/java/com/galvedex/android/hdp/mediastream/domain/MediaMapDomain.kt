package com.galvedex.android.hdp.mediastream.domain

/** The map slot of a home's media: where the home is and the street address its marker names. */
data class MediaMapDomain(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val streetAddress: String? = null,
)
