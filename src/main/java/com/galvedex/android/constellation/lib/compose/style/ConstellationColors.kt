package com.galvedex.android.constellation.lib.compose.style

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.constellation.lib.compose.style.brand.legacy.tier1.LegacyColor
import com.galvedex.android.constellation.lib.compose.style.brand.refresh.tier1.RefreshColor

/**
 * Colors of the older (Material 2) Constellation theme. [old] holds the legacy semantic and palette
 * tokens; the flat control tokens are what buttons and ripples read.
 */
@Immutable
class ConstellationColors(
    val old: Old = Old(),
    val controlPrimary: Color = old.brandPrimary,
    val controlDefault: Color = old.gray400,
) {
    val textPrimary: Color get() = old.textPrimary
    val textSecondary: Color get() = old.textSecondary
    val gray400: Color get() = old.gray400
    val backgroundPrimary: Color get() = old.backgroundPrimary
    val backgroundSecondary: Color get() = old.backgroundSecondary
    val white: Color get() = old.white
    val trueBlack: Color get() = LegacyColor.Black.color

    /** Legacy tokens: semantic colors that follow the theme, and the fixed palette. */
    @Immutable
    class Old(
        val brandPrimary: Color = LegacyColor.BrandPrimary.color,
        val brandSecondary: Color = LegacyColor.BrandSecondary.color,
        val textPrimary: Color = LegacyColor.Gray600.color,
        val textSecondary: Color = LegacyColor.Gray500.color,
        val backgroundPrimary: Color = LegacyColor.White.color,
        val backgroundSecondary: Color = LegacyColor.Gray100.color,
    ) {
        val white: Color = LegacyColor.White.color
        val gray400: Color = LegacyColor.Gray400.color
        val gray500: Color = LegacyColor.Gray500.color
        val gray600: Color = LegacyColor.Gray600.color
        val blue600: Color = LegacyColor.Blue600.color
        val yellow600: Color = LegacyColor.Yellow600.color
        val red500: Color = LegacyColor.Red500.color
    }
}

/**
 * The colors of [brand] in the light or dark variant. Only the brand primary color depends on the
 * brand: legacy blue for [ConstellationBrand.Legacy], the refresh blue otherwise.
 */
fun createConstellationColors(brand: ConstellationBrand, darkTheme: Boolean): ConstellationColors {
    val brandPrimary = when {
        darkTheme -> LegacyColor.Blue375.color
        brand == ConstellationBrand.Legacy -> LegacyColor.BrandPrimary.color
        else -> RefreshColor.Blue600.color
    }
    val old = if (darkTheme) {
        ConstellationColors.Old(
            brandPrimary = brandPrimary,
            textPrimary = LegacyColor.Gray100.color,
            textSecondary = LegacyColor.Gray300.color,
            backgroundPrimary = LegacyColor.Gray700.color,
            backgroundSecondary = LegacyColor.Gray600.color,
        )
    } else {
        ConstellationColors.Old(brandPrimary = brandPrimary)
    }
    return ConstellationColors(old = old, controlPrimary = brandPrimary)
}
