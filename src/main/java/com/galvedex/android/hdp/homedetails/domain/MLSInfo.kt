package com.galvedex.android.hdp.homedetails.domain

/** The multiple listing service (MLS) a listing came from, when known. */
data class MLSInfo(
    val mlsId: String? = null,
)
