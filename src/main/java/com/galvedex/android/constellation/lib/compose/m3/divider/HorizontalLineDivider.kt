/*
 * Draws a Material 3 horizontal divider at the theme's default border thickness, in the muted
 * border color unless the caller passes another.
 */
package com.galvedex.android.constellation.lib.compose.m3.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** Full-width hairline divider in the muted border color of the Constellation theme. */
@Composable
fun HorizontalLineDivider(
    modifier: Modifier = Modifier,
    color: Color = Constellation.color.border.muted,
) {
    // Thickness always comes from the theme; callers can only change color and modifier.
    HorizontalDivider(
        modifier = modifier,
        thickness = Constellation.size.border.default,
        color = color,
    )
}
