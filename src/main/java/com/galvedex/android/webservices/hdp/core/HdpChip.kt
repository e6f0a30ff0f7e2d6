package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

/**
 * The formatted chip at the top of the home details: main price, price change, quick and
 * additional facts, sale status and address lines. Its string form is its JSON, which the details
 * screens hand to their page.
 */
@JsonClass(generateAdapter = true)
data class HdpChip(
    val mainPrice: ChipElement?,
    val priceChange: ChipElement?,
    val quickFacts: List<ChipElement>?,
    val additionalFacts: List<ChipElement>?,
    val status: ResponsiveString?,
    val location: List<ResponsiveString?>?,
) {
    override fun toString(): String = HdpChipJsonAdapter(Moshi.Builder().build()).toJson(this)
}
