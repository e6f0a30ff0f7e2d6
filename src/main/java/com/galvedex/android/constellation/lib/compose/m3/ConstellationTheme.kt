/*
 * Installs the design system: the ConstellationTheme composable builds every token set, remembers
 * each against its inputs, provides them all through composition locals and then wraps content in
 * a MaterialTheme mapped from the tier 2 colors and text styles. The ConstellationTheme object
 * reads the two legacy locals back. Those locals throw when no provider is present, so legacy
 * tokens work only inside the composable. Iconography needs no provider.
 */
package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.vector.ImageVector
import com.galvedex.android.constellation.lib.compose.ConstellationThemeException
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand

/**
 * The default factory throws, so reading ConstellationTheme.colors or dimen outside a
 * ConstellationTheme call fails instead of falling back to some default set. A static local
 * recomposes everything below the provider when its value changes, which only happens when brand
 * or darkTheme changes.
 */
internal val LocalConstellationThemeColors: ProvidableCompositionLocal<ConstellationThemeColors> =
    staticCompositionLocalOf { throw ConstellationThemeException() }
internal val LocalConstellationThemeDimens: ProvidableCompositionLocal<ConstellationThemeDimens> =
    staticCompositionLocalOf { throw ConstellationThemeException() }

/**
 * Applies the Constellation design system to [content]: provides the tokens read through
 * [Constellation] and [ConstellationTheme], and a Material 3 [MaterialTheme] whose color scheme
 * and typography are mapped from them.
 */
@Composable
fun ConstellationTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    brand: ConstellationBrand = ConstellationBrand.Legacy,
    content: @Composable () -> Unit,
) {
    // This is keyed on brand and darkTheme so that toggling either rebuilds the colors. The text
    // style and tier 3 colors are keyed on this object, so they follow.
    val color = remember(brand, darkTheme) { createConstellationColor(brand, darkTheme) }
    // Size tokens have no inputs, so they are built once and kept for as long as this call stays
    // in the composition.
    val size = remember { ConstellationSize() }
    val textStyle = remember(color) { createConstellationTextStyle(color.text.neutral) }
    val colorT3 = remember(color) { createConstellationColorT3(color) }
    val sizeT3 = remember(size) { createConstellationSizeT3(size) }
    // The legacy colors are built from brand and darkTheme on their own, not derived from color,
    // so changes to tier 2 values do not reach them.
    val legacyColors = remember(brand, darkTheme) { createConstellationThemeColors(brand, darkTheme) }
    val dimens = remember { ConstellationThemeDimens() }

    // Both branches pass identical mappings. The branch only chooses whether Material's dark or
    // light defaults fill the color roles not set here.
    val colorScheme = if (darkTheme) {
        darkColorScheme(
            primary = color.bg.action.hero,
            onPrimary = color.text.onHero.neutral,
            background = color.bg.neutral,
            onBackground = color.text.neutral,
            surface = color.bg.neutral,
            onSurface = color.text.neutral,
            surfaceVariant = color.bg.softest,
            onSurfaceVariant = color.text.subtle,
            outline = color.border.muted,
            error = color.bg.feedback.critical.impact,
        )
    } else {
        lightColorScheme(
            primary = color.bg.action.hero,
            onPrimary = color.text.onHero.neutral,
            background = color.bg.neutral,
            onBackground = color.text.neutral,
            surface = color.bg.neutral,
            onSurface = color.text.neutral,
            surfaceVariant = color.bg.softest,
            onSurfaceVariant = color.text.subtle,
            outline = color.border.muted,
            error = color.bg.feedback.critical.impact,
        )
    }
    // The mapping shifts one step: headingXL becomes headlineLarge, and headingLarge becomes
    // headlineMedium. Roles not listed keep Material's own default styles, which do not carry the
    // theme's text color.
    val typography = Typography(
        headlineLarge = textStyle.headingXL,
        headlineMedium = textStyle.headingLarge,
        headlineSmall = textStyle.headingMedium,
        titleLarge = textStyle.headingSmall,
        titleMedium = textStyle.headingXS,
        bodyLarge = textStyle.body,
        bodyMedium = textStyle.bodySmall,
        bodySmall = textStyle.bodyXS,
        labelLarge = textStyle.bodyBold,
        labelMedium = textStyle.bodySmallBold,
        labelSmall = textStyle.bodyXSBold,
    )

    // The tokens are provided outside MaterialTheme, so content can read both the Constellation
    // locals and MaterialTheme.
    CompositionLocalProvider(
        LocalConstellationColor provides color,
        LocalConstellationSize provides size,
        LocalConstellationTextStyle provides textStyle,
        LocalConstellationColorT3 provides colorT3,
        LocalConstellationSizeT3 provides sizeT3,
        LocalConstellationThemeColors provides legacyColors,
        LocalConstellationThemeDimens provides dimens,
    ) {
        // content runs inside both the providers and MaterialTheme.
        MaterialTheme(colorScheme = colorScheme, typography = typography, content = content)
    }
}

/**
 * The older, flat Constellation tokens (`ConstellationTheme.colors.textPrimary`,
 * `ConstellationTheme.dimen.spacingSmall`), provided by the same [ConstellationTheme] function.
 */
object ConstellationTheme {
    /**
     * This reads the composition local and throws ConstellationThemeException when no
     * ConstellationTheme encloses the caller.
     */
    val colors: ConstellationThemeColors
        @Composable
        @ReadOnlyComposable
        get() = LocalConstellationThemeColors.current

    /**
     * Like colors, this throws outside a ConstellationTheme call. The values are the defaults of
     * ConstellationThemeDimens, because the theme never passes any arguments.
     */
    val dimen: ConstellationThemeDimens
        @Composable
        @ReadOnlyComposable
        get() = LocalConstellationThemeDimens.current

    /**
     * This is a plain object reference rather than a composition local, so it can be read outside
     * the theme and outside composition.
     */
    val iconography: ConstellationIconography = ConstellationIconography
}

/** Icons of the design system, as vectors. */
object ConstellationIconography {
    /**
     * The auto-mirrored arrow flips horizontally in right-to-left layouts.
     */
    val arrowNavBack: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
    val ellipsis: ImageVector get() = Icons.Filled.MoreHoriz
}
