/*
 * Holds the Material 2 theme's text styles as an immutable class. Every constructor style defaults
 * to TextStyle.Default, so a builder sets only the ones it needs, and any it skips stay at the
 * default. The lower-case properties are getters, not copies, so each read returns whichever style
 * the builder passed for that slot.
 */
package com.galvedex.android.constellation.lib.compose.style

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Text styles of the older (Material 2) Constellation theme, built by the brand's typography
 * builder (e.g. createOldLegacyTypography). The lower-case names are the plain text roles that
 * screens read, each mapped onto one of the styles.
 */
@Suppress("ConstructorParameterNaming", "LongParameterList")
@Immutable
class ConstellationTypography(
    val BoldDisplayLarge: TextStyle = TextStyle.Default,
    val BoldDisplayMedium: TextStyle = TextStyle.Default,
    val BoldDisplaySmall: TextStyle = TextStyle.Default,
    val BoldDisplayHeaviest: TextStyle = TextStyle.Default,
    val BoldDisplayHeavier: TextStyle = TextStyle.Default,
    val BoldHeadlineLarge: TextStyle = TextStyle.Default,
    val BoldHeadlineMedium: TextStyle = TextStyle.Default,
    val BoldHeadlineSmall: TextStyle = TextStyle.Default,
    val BoldTitleHuge: TextStyle = TextStyle.Default,
    val BoldTitleHeavier: TextStyle = TextStyle.Default,
    val RegularBodyHeavy: TextStyle = TextStyle.Default,
    val BoldBodyHeavy: TextStyle = TextStyle.Default,
    val RegularBodyNormal: TextStyle = TextStyle.Default,
    val BoldBodyNormal: TextStyle = TextStyle.Default,
    val RegularBodySmall: TextStyle = TextStyle.Default,
    val BoldBodySmall: TextStyle = TextStyle.Default,
    val RegularBodyTiny: TextStyle = TextStyle.Default,
    val BoldBodyTiny: TextStyle = TextStyle.Default,
    val BoldBadgeLabel: TextStyle = TextStyle.Default,
    val BoldTagLabel: TextStyle = TextStyle.Default,
    val BoldIconTagLabel: TextStyle = TextStyle.Default,
) {
    /**
     * headline reads the huge title style, not any of the Headline styles.
     */
    val headline: TextStyle get() = BoldTitleHuge
    /**
     * The roles sit one step above their names. body reads the heavy body style, bodySmall the
     * normal one, and finePrint the small one, each with a matching bold twin where one exists.
     */
    val body: TextStyle get() = RegularBodyHeavy
    val bodyBold: TextStyle get() = BoldBodyHeavy
    val bodySmall: TextStyle get() = RegularBodyNormal
    val bodySmallBold: TextStyle get() = BoldBodyNormal
    val finePrint: TextStyle get() = RegularBodySmall
}
