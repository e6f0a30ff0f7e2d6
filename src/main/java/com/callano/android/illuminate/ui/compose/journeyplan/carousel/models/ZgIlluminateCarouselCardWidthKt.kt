@file:JvmName("ZgIlluminateCarouselCardWidthKt")

package com.callano.android.illuminate.ui.compose.journeyplan.carousel.models

import androidx.compose.ui.unit.dp

// Upper bounds of the compact and medium card width ranges.
internal val MAX_WIDTH_DP_COMPACT = 480.dp
/**
 * Must stay above MAX_WIDTH_DP_COMPACT, otherwise the Medium range is empty.
 */
internal val MAX_WIDTH_DP_MEDIUM = 960.dp
