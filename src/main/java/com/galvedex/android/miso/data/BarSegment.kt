/*
 * Describes one bar segment by its Dp height and background color.
 */
package com.galvedex.android.miso.data

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class BarSegment(
    val height: Dp,
    val backgroundColor: Color,
)
