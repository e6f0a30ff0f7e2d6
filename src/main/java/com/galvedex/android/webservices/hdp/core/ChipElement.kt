package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonClass

/**
 * One fact of the home-details chip (price, zestimate, sold date...): its value with optional
 * prefix and suffix labels.
 */
@JsonClass(generateAdapter = true)
data class ChipElement(
    val elementType: HDPChipElementType?,
    val prefixLabel: ResponsiveString?,
    val value: ResponsiveString,
    val suffixLabel: ResponsiveString?,
    val contentDescription: String?,
)
