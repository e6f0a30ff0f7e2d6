package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * The formatted chip at the top of the home details: main price, price change, quick and
 * additional facts, sale status and address lines.
 */
@JsonClass(generateAdapter = true)
data class HdpChip(
    val mainPrice: ChipElement?,
    val priceChange: ChipElement?,
    val quickFacts: List<ChipElement>?,
    val additionalFacts: List<ChipElement>?,
    val status: ResponsiveString?,
    val location: List<ResponsiveString?>?,
)
