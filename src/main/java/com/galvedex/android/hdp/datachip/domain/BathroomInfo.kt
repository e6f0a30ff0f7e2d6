package com.galvedex.android.hdp.datachip.domain

/** A home's bathrooms: the total as a decimal and the count of each kind. */
data class BathroomInfo(
    val bathroomsFloat: Double?,
    val bathroomsFull: Int?,
    val bathroomsThreeQuarter: Int?,
    val bathroomsHalf: Int?,
    val bathroomsOneQuarter: Int?,
    val bathroomsPartial: Int?,
)
