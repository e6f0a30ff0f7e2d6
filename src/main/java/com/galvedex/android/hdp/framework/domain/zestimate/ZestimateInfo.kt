package com.galvedex.android.hdp.framework.domain.zestimate

/** The home's value estimate and its range, as the home details give them. */
data class ZestimateInfo(
    val zestimate: Int? = null,
    val zestimateMinus30: Int? = null,
    val zestimateHighPercent: Int? = null,
    val zestimateLowPercent: Int? = null,
    val livingAreaValue: Int? = null,
    val listingDataSource: String? = null,
)
