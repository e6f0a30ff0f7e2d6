package com.galvedex.android.hdp.description.ui

import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType

/**
 * The listing's description text, cut to [maxVisibleLines] lines until expanded.
 */
data class PropertyDescriptionState(
    val description: String?,
    val maxVisibleLines: Int = 10,
    val expansionIconType: ExpansionIconType = ExpansionIconType.Trailing,
)
