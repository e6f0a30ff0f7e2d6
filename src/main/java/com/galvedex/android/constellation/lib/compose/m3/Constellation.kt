package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.galvedex.android.constellation.lib.compose.ConstellationThemeException

/*
 * Provided by ConstellationTheme; reading any of them outside the theme throws
 * ConstellationThemeException.
 */
internal val LocalConstellationColor: ProvidableCompositionLocal<ConstellationColor> =
    staticCompositionLocalOf { throw ConstellationThemeException() }
internal val LocalConstellationSize: ProvidableCompositionLocal<ConstellationSize> =
    staticCompositionLocalOf { throw ConstellationThemeException() }
internal val LocalConstellationTextStyle: ProvidableCompositionLocal<ConstellationTextStyle> =
    staticCompositionLocalOf { throw ConstellationThemeException() }
internal val LocalConstellationColorT3: ProvidableCompositionLocal<ConstellationColorT3> =
    staticCompositionLocalOf { throw ConstellationThemeException() }
internal val LocalConstellationSizeT3: ProvidableCompositionLocal<ConstellationSizeT3> =
    staticCompositionLocalOf { throw ConstellationThemeException() }

/**
 * Entry point to the Constellation design tokens of the current [ConstellationTheme], e.g.
 * `Constellation.color.text.neutral`, `Constellation.textStyle.body`,
 * `Constellation.size.spacing.default`.
 */
object Constellation {
    /** Tier 2 color tokens. */
    val color: ConstellationColor
        @Composable
        @ReadOnlyComposable
        get() = LocalConstellationColor.current

    /** Tier 2 size tokens. */
    val size: ConstellationSize
        @Composable
        @ReadOnlyComposable
        get() = LocalConstellationSize.current

    /** Text styles, in the theme's neutral text color. */
    val textStyle: ConstellationTextStyle
        @Composable
        @ReadOnlyComposable
        get() = LocalConstellationTextStyle.current

    /** The theme's color tokens, as [ConstellationTheme.colors]. */
    val colors: ConstellationThemeColors
        @Composable
        @ReadOnlyComposable
        get() = ConstellationTheme.colors

    /** Tier 3 component color tokens. */
    val colorT3: ConstellationColorT3
        @Composable
        @ReadOnlyComposable
        get() = LocalConstellationColorT3.current

    /** Tier 3 component size tokens. */
    val sizeT3: ConstellationSizeT3
        @Composable
        @ReadOnlyComposable
        get() = LocalConstellationSizeT3.current
}
