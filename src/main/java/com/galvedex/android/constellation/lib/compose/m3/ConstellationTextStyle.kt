/*
 * Turns one color into the seventeen fixed text styles. Each style is built by the local style
 * helper from a size, a line height and optionally a weight and family. ConstellationTheme passes
 * color.text.neutral, so the styles are rebuilt whenever the color set changes.
 */
package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Tier 2 text styles, read through [Constellation.textStyle]. Every style carries the theme's
 * neutral text color; the "Alt" headings use the serif display face.
 */
@Immutable
class ConstellationTextStyle(
    val headingXL: TextStyle,
    val headingLarge: TextStyle,
    val headingMedium: TextStyle,
    val headingSmall: TextStyle,
    val headingSmallAlt: TextStyle,
    val headingXS: TextStyle,
    val headingXSAlt: TextStyle,
    val bodyLarge: TextStyle,
    val body: TextStyle,
    val bodyBold: TextStyle,
    val bodyMediumBold: TextStyle,
    val bodySmall: TextStyle,
    val bodySmallBold: TextStyle,
    val bodyXS: TextStyle,
    val bodyXSBold: TextStyle,
    val finePrint: TextStyle,
    val finePrintBold: TextStyle,
)

/** Builds the text styles in [color]. */
internal fun createConstellationTextStyle(color: Color): ConstellationTextStyle {
    /**
     * The helper closes over color, so every style it returns shares that color. Its weight
     * defaults to Normal and its family to SansSerif.
     */
    fun style(
        size: TextUnit,
        lineHeight: TextUnit,
        weight: FontWeight = FontWeight.Normal,
        family: FontFamily = FontFamily.SansSerif,
    ) = TextStyle(
        color = color,
        fontSize = size,
        lineHeight = lineHeight,
        fontWeight = weight,
        fontFamily = family,
    )

    /**
     * Each line height is larger than its font size; for example, body is 16sp on 24sp, a ratio of
     * 1.5. Each Alt heading copies the size, line height and weight of its base heading and
     * differs only in the Serif family. bodyMediumBold is the same size as body but SemiBold
     * rather than Bold.
     */
    return ConstellationTextStyle(
        headingXL = style(36.sp, 44.sp, FontWeight.Bold),
        headingLarge = style(28.sp, 36.sp, FontWeight.Bold),
        headingMedium = style(24.sp, 32.sp, FontWeight.Bold),
        headingSmall = style(20.sp, 28.sp, FontWeight.Bold),
        headingSmallAlt = style(20.sp, 28.sp, FontWeight.Bold, FontFamily.Serif),
        headingXS = style(18.sp, 24.sp, FontWeight.Bold),
        headingXSAlt = style(18.sp, 24.sp, FontWeight.Bold, FontFamily.Serif),
        bodyLarge = style(18.sp, 28.sp),
        body = style(16.sp, 24.sp),
        bodyBold = style(16.sp, 24.sp, FontWeight.Bold),
        bodyMediumBold = style(16.sp, 24.sp, FontWeight.SemiBold),
        bodySmall = style(14.sp, 20.sp),
        bodySmallBold = style(14.sp, 20.sp, FontWeight.Bold),
        bodyXS = style(12.sp, 16.sp),
        bodyXSBold = style(12.sp, 16.sp, FontWeight.Bold),
        finePrint = style(10.sp, 14.sp),
        finePrintBold = style(10.sp, 14.sp, FontWeight.Bold),
    )
}
