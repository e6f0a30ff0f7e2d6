/*
 * Holds the flat legacy colors and builds them. The constructor fields are the mode-dependent
 * semantic colors the factory fills. The body fields form a fixed palette that is identical in
 * every instance, whatever the mode, and the two getters alias semantic fields. The factory picks
 * one of two literal sets, and the brand only changes the light-mode blue, through the same
 * brandHeroColor that tier 2 uses.
 */
package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand

/**
 * The flat legacy color set read through [ConstellationTheme.colors]: semantic colors (text,
 * background, border, control) that follow dark mode, and the legacy palette by name.
 */
@Immutable
class ConstellationThemeColors(
    val textPrimary: Color,
    val textSecondary: Color,
    val textLink: Color,
    val textError: Color,
    val textInversePrimary: Color,
    val backgroundPrimary: Color,
    val backgroundSecondary: Color,
    val backgroundTertiary: Color,
    val backgroundSelected: Color,
    val backgroundUpsell: Color,
    val borderPrimary: Color,
    val controlPrimary: Color,
    val controlDefault: Color,
    val controlText: Color,
    val controlDisabled: Color,
    val controlDisabledSecondary: Color,
    val interactiveTextDisabled: Color,
    val brandPrimary: Color,
) {
    /**
     * These are declared in the body, not the constructor, so they are the same in the light and
     * dark instances. transparent has an alpha of zero.
     */
    val white = Color(0xFF_FFFFFF)
    val trueBlack = Color(0xFF_000000)
    val transparent = Color(0x00_000000)

    /** Text of interactive elements (links, icon buttons): the brand color. */
    val interactiveTextPrimary: Color
        get() = brandPrimary

    /** The surface a page is drawn on: the primary background. */
    val surface: Color
        get() = backgroundPrimary

    /**
     * The palette does not follow dark mode, so code that reads these fields directly gets the
     * same value in both modes.
     */
    val gray100 = Color(0xFF_F9F9FB)
    val gray200 = Color(0xFF_F1F1F4)
    val gray300 = Color(0xFF_D1D1D5)
    val gray400 = Color(0xFF_A7A6AB)
    val gray500 = Color(0xFF_54545A)
    val gray600 = Color(0xFF_2A2A33)
    val gray700 = Color(0xFF_151516)

    val coolGray100 = Color(0xFF_F6F6FA)
    val coolGray200 = Color(0xFF_EFF3F9)
    val coolGray300 = Color(0xFF_DEE3E6)
    val coolGray500 = Color(0xFF_596B82)
    val coolGray600 = Color(0xFF_313F51)

    /**
     * blue400 has the same value as the Legacy hero blue in brandHeroColor, and blue375 the same
     * value as the dark-mode brandBlue literal in the factory.
     */
    val blue100 = Color(0xFF_F2FAFF)
    val blue200 = Color(0xFF_E0F2FF)
    val blue375 = Color(0xFF_579DFF)
    val blue400 = Color(0xFF_006AFF)
    val blue500 = Color(0xFF_0D4599)
    val blue600 = Color(0xFF_001751)

    val aqua400 = Color(0xFF_059EC2)
    val purple400 = Color(0xFF_985DFF)
    val orange400 = Color(0xFF_E96E2F)

    /**
     * red400 and red500 have the same values as the dark and light textError literals.
     */
    val red400 = Color(0xFF_FF5A50)
    val red500 = Color(0xFF_E82B27)
    val red600 = Color(0xFF_A3000B)

    /**
     * No semantic field in the factory uses these greens, so they are reachable only by name.
     */
    val green100 = Color(0xFF_D8F4DE)
    val green300 = Color(0xFF_3DCA5A)
    val green400 = Color(0xFF_17B036)
    val green500 = Color(0xFF_128A29)
    val green600 = Color(0xFF_055E16)
}

/** Builds the legacy color set; [brand] only changes the brand/link blue. */
internal fun createConstellationThemeColors(
    brand: ConstellationBrand,
    darkTheme: Boolean,
): ConstellationThemeColors {
    // Dark mode ignores the brand, as in the tier 2 factory. For example, any brand in dark mode
    // gets the 579DFF literal, while Legacy in light mode gets brandHeroColor's Legacy value. This
    // value feeds textLink, controlPrimary and brandPrimary, and through the getter also
    // interactiveTextPrimary.
    val brandBlue = if (darkTheme) Color(0xFF_579DFF) else brandHeroColor(brand)
    return if (darkTheme) {
        // Many literals here have the same values as palette fields; for example, textPrimary
        // equals gray100 and backgroundPrimary equals gray700. A palette edit does not change
        // them, because they are separate literals.
        ConstellationThemeColors(
            textPrimary = Color(0xFF_F9F9FB),
            textSecondary = Color(0xFF_D1D1D5),
            textLink = brandBlue,
            textError = Color(0xFF_FF5A50),
            textInversePrimary = Color(0xFF_2A2A33),
            backgroundPrimary = Color(0xFF_151516),
            backgroundSecondary = Color(0xFF_2A2A33),
            backgroundTertiary = Color(0xFF_54545A),
            backgroundSelected = Color(0xFF_001751),
            backgroundUpsell = Color(0xFF_0D4599),
            borderPrimary = Color(0xFF_54545A),
            controlPrimary = brandBlue,
            controlDefault = Color(0xFF_A7A6AB),
            controlText = Color(0xFF_F9F9FB),
            controlDisabled = Color(0xFF_54545A),
            controlDisabledSecondary = Color(0xFF_2A2A33),
            interactiveTextDisabled = Color(0xFF_54545A),
            brandPrimary = brandBlue,
        )
    } else {
        // controlDefault is the same literal in both modes. controlText equals textPrimary, and
        // textInversePrimary equals backgroundPrimary (white).
        ConstellationThemeColors(
            textPrimary = Color(0xFF_2A2A33),
            textSecondary = Color(0xFF_54545A),
            textLink = brandBlue,
            textError = Color(0xFF_E82B27),
            textInversePrimary = Color(0xFF_FFFFFF),
            backgroundPrimary = Color(0xFF_FFFFFF),
            backgroundSecondary = Color(0xFF_F9F9FB),
            backgroundTertiary = Color(0xFF_F1F1F4),
            backgroundSelected = Color(0xFF_F2FAFF),
            backgroundUpsell = Color(0xFF_E0F2FF),
            borderPrimary = Color(0xFF_D1D1D5),
            controlPrimary = brandBlue,
            controlDefault = Color(0xFF_A7A6AB),
            controlText = Color(0xFF_2A2A33),
            controlDisabled = Color(0xFF_D1D1D5),
            controlDisabledSecondary = Color(0xFF_F1F1F4),
            interactiveTextDisabled = Color(0xFF_A7A6AB),
            brandPrimary = brandBlue,
        )
    }
}
