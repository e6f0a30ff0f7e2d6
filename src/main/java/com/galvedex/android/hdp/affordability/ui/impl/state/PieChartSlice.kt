/*
 * One chart segment: its value, a color read during composition, and an optional legend label.
 */
package com.galvedex.android.hdp.affordability.ui.impl.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class PieChartSlice(
    val value: Double,
    val colorProvider: @Composable () -> Color,
    val legendName: String?,
)
