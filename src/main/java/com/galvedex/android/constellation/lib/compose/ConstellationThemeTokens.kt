/*
 * Exposes the older theme's colors, typography and sizes as properties that read composition
 * locals, so each read returns what the nearest enclosing provider of that local supplied.
 */
package com.galvedex.android.constellation.lib.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.galvedex.android.constellation.lib.compose.style.ConstellationColors
import com.galvedex.android.constellation.lib.compose.style.ConstellationSizes
import com.galvedex.android.constellation.lib.compose.style.ConstellationTypography

/** The tokens the older [ConstellationTheme] function provides to its content. */
object ConstellationTheme {
    val colors: ConstellationColors
        /**
         * Read-only composable getter: it only reads a composition local, so it can be called from
         * any composable.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalConstellationColors.current

    val typography: ConstellationTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalConstellationTypography.current

    val sizes: ConstellationSizes
        @Composable
        @ReadOnlyComposable
        get() = LocalConstellationSizes.current

    /** Another name for [sizes]. */
    val dimen: ConstellationSizes
        /**
         * Reads the same local as sizes, so both names always return the same object.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalConstellationSizes.current
}
