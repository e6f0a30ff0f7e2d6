/*
 * Builds the theme values from a brand and a dark-mode flag, then exposes them to composable
 * content in two ways. The Constellation colors, typography and sizes go through the composition
 * locals below. A subset of the colors is mapped onto a Material `Colors` set so that plain
 * Material components get matching colors.
 */
package com.galvedex.android.constellation.lib.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.galvedex.android.constellation.lib.compose.style.ConstellationColors
import com.galvedex.android.constellation.lib.compose.style.ConstellationSizes
import com.galvedex.android.constellation.lib.compose.style.ConstellationTypography
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.createOldLegacyTypography
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.openSansFamily
import com.galvedex.android.constellation.lib.compose.style.createConstellationColors
import com.galvedex.android.constellation.lib.compose.style.createConstellationSizes

/**
 * Static local: providing a different value recomposes the whole provided content rather than only
 * its readers. Outside a provider, reads get a default-constructed `ConstellationColors`.
 */
internal val LocalConstellationColors: ProvidableCompositionLocal<ConstellationColors> =
    staticCompositionLocalOf { ConstellationColors() }
internal val LocalConstellationSizes: ProvidableCompositionLocal<ConstellationSizes> =
    staticCompositionLocalOf { ConstellationSizes() }
internal val LocalConstellationTypography: ProvidableCompositionLocal<ConstellationTypography> =
    staticCompositionLocalOf { ConstellationTypography() }

/**
 * `darkTheme` defaults to the system setting and also sets Material's `isLight`. `brand` defaults
 * to `Legacy`.
 */
@Suppress("UNUSED_ANONYMOUS_PARAMETER")
@Composable
@Deprecated("")
fun ConstellationTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    brand: ConstellationBrand = ConstellationBrand.Legacy,
    content: @Composable() () -> Unit
) {
    val colors = createConstellationColors(brand, darkTheme)
    // The text color comes from the colors just built, so typography follows the chosen brand and
    // dark mode; this must run after `createConstellationColors`.
    val typography = createOldLegacyTypography(colors.old.textPrimary)
    val sizes = createConstellationSizes(brand)

    // Map the relevant Constellation Compose colors to the MaterialTheme color set for backwards compatibility
    val materialColors = Colors(
        primary = colors.old.brandPrimary,
        primaryVariant = colors.old.blue600,
        secondary = colors.old.brandSecondary,
        secondaryVariant = colors.old.yellow600,
        background = colors.old.backgroundPrimary,
        // Secondary background color at 99% alpha
        surface = colors.old.backgroundSecondary.copy(alpha = .99f),
        error = colors.old.red500,
        onPrimary = colors.old.white,
        onSecondary = colors.old.gray600,
        onBackground = colors.old.textPrimary,
        onSurface = colors.old.textPrimary,
        onError = colors.old.white,
        isLight = !darkTheme
    )

    // The locals are provided outside `MaterialTheme`, so `content` can read both the
    // Constellation values and the Material values.
    CompositionLocalProvider(
        LocalConstellationTypography provides typography,
        LocalConstellationColors provides colors,
        LocalConstellationSizes provides sizes
    ) {
        // Material typography only gets a default font family; the Constellation typography built
        // above reaches content only through its local.
        MaterialTheme(
            colors = materialColors,
            typography = Typography(defaultFontFamily = openSansFamily),
            content = content
        )
    }
}
