package com.galvedex.android.constellation.lib.compose.m3.propertycard

import androidx.compose.runtime.Immutable

/** The badge drawn over a property card's photo: its [text] in the look of its [styleType]. */
@Immutable
data class PropertyCardBadgeState(
    val text: String,
    val styleType: PropertyCardBadgeType = PropertyCardBadgeType.STANDARD,
)
