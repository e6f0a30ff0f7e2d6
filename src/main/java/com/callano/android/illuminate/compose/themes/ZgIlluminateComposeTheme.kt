/*
 * Gives composables in this feature their theme values. Typography and colors are read straight
 * from ConstellationTheme, while dimensions come from the LocalZgIlluminateDimensions composition
 * local that ZgIlluminateComposeTheme provides.
 */
package com.callano.android.illuminate.compose.themes

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.style.ConstellationColors
import com.galvedex.android.constellation.lib.compose.style.ConstellationTypography
import com.callano.android.illuminate.compose.dimensions.LocalZgIlluminateDimensions
import com.callano.android.illuminate.compose.dimensions.ZgIlluminateComposeDimensions

internal object ZgIlluminateComposeTheme {
    val typography: ConstellationTypography
        @Composable
        get() = ConstellationTheme.typography

    val colors: ConstellationColors
        @Composable
        get() = ConstellationTheme.colors

    val dimensions: ZgIlluminateComposeDimensions
        @Composable
        get() {
            val dimensions = LocalZgIlluminateDimensions.current
            // A Kotlin assert on the JVM runs only when assertions are enabled, so in other builds
            // dimensions with an unspecified small spacing are returned without a check.
            assert(dimensions.spacingSmall != Dp.Unspecified)
            return dimensions
        }
}
