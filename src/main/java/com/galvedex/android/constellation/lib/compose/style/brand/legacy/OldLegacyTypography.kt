/*
 * Builds a deprecated ConstellationTypography in which nearly every style takes the single color
 * the caller passes in. The exceptions are BoldBadgeLabel, which is fixed to white, and the two
 * tag labels, which set no color at all. Display styles use the bold-only Ivar headline family,
 * while headline, title and body styles use Open Sans at the weight they are given. Sizes and line
 * heights are fixed sp pairs; for example, BoldDisplaySmall is 36sp text on 40sp lines. Badge and
 * tag label sizes come from dimension resources converted by dpToSp, so the builder must run
 * inside composition for dimensionResource to resolve.
 */
package com.galvedex.android.constellation.lib.compose.style.brand.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.style.ConstellationTypography
import com.galvedex.android.constellation.lib.compose.style.dpToSp

/**
 * Declares only Normal, SemiBold and Bold weights plus a Normal italic. A request for any other
 * weight is resolved by Compose font matching to one of these four faces.
 */
internal val openSansFamily = FontFamily(
    Font(R.font.open_sans_regular, FontWeight.Normal),
    Font(R.font.open_sans_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.open_sans_semi_bold, FontWeight.SemiBold),
    Font(R.font.open_sans_bold, FontWeight.Bold)
)

/**
 * Holds a single bold face, matching the Bold default of createIvarHeadlineTextStyle. Any other
 * requested weight is matched against this one face.
 */
internal val ivarHeadlineFamily = FontFamily(
    Font(R.font.ivar_headline_bold, FontWeight.Bold)
)

/**
 * create legacy typography with every text style in the given color
 */
@Deprecated("")
@Composable
fun createOldLegacyTypography(color: Color) = ConstellationTypography(
    BoldDisplayLarge = createIvarHeadlineTextStyle(60.sp, 72.sp, color),
    BoldDisplayMedium = createIvarHeadlineTextStyle(48.sp, 64.sp, color),
    BoldDisplaySmall = createIvarHeadlineTextStyle(36.sp, 40.sp, color),
    BoldDisplayHeaviest = createIvarHeadlineTextStyle(24.sp, 32.sp, color),
    BoldDisplayHeavier = createIvarHeadlineTextStyle(20.sp, 24.sp, color),
    BoldHeadlineLarge = createOpenSansTextStyle(60.sp, 72.sp, color, FontWeight.Bold),
    BoldHeadlineMedium = createOpenSansTextStyle(48.sp, 64.sp, color, FontWeight.Bold),
    BoldHeadlineSmall = createOpenSansTextStyle(36.sp, 40.sp, color, FontWeight.Bold),
    BoldTitleHuge = createOpenSansTextStyle(24.sp, 32.sp, color, FontWeight.Bold),
    BoldTitleHeavier = createOpenSansTextStyle(20.sp, 24.sp, color, FontWeight.Bold),
    RegularBodyHeavy = createOpenSansTextStyle(16.sp, 24.sp, color),
    BoldBodyHeavy = createOpenSansTextStyle(16.sp, 24.sp, color, FontWeight.Bold),
    RegularBodyNormal = createOpenSansTextStyle(14.sp, 24.sp, color),
    BoldBodyNormal = createOpenSansTextStyle(14.sp, 24.sp, color, FontWeight.Bold),
    RegularBodySmall = createOpenSansTextStyle(12.sp, 16.sp, color),
    BoldBodySmall = createOpenSansTextStyle(12.sp, 16.sp, color, FontWeight.Bold),
    RegularBodyTiny = createOpenSansTextStyle(10.sp, 16.sp, color),
    BoldBodyTiny = createOpenSansTextStyle(10.sp, 16.sp, color, FontWeight.Bold),

    BoldBadgeLabel = TextStyle(
        color = Color.White,
        fontSize = dimensionResource(R.dimen.badge_text_size).dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = openSansFamily
    ),
    BoldTagLabel = TextStyle(
        fontSize = dimensionResource(R.dimen.tag_text_size).dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = openSansFamily
    ),
    BoldIconTagLabel = TextStyle(
        fontSize = dimensionResource(R.dimen.icon_tag_text_size).dpToSp(),
        fontWeight = FontWeight.Bold,
        fontFamily = openSansFamily
    )
)

/**
 * Builds every Open Sans style. The weight defaults to Normal, so Regular entries omit it and Bold
 * entries pass FontWeight.Bold. The family can be overridden, but the legacy builder never does
 * so.
 */
@Composable
private fun createOpenSansTextStyle(
    fontSize: TextUnit,
    lineHeight: TextUnit,
    color: Color,
    weight: FontWeight = FontWeight.Normal,
    family: FontFamily = openSansFamily
) = TextStyle(
    color = color,
    fontSize = fontSize,
    fontWeight = weight,
    fontFamily = family,
    lineHeight = lineHeight
)

/**
 * Same shape as the Open Sans builder, but it defaults to Bold and the Ivar family. Callers pass
 * only size, line height and color; for example, BoldDisplayLarge passes 60.sp and 72.sp.
 */
@Composable
private fun createIvarHeadlineTextStyle(
    fontSize: TextUnit,
    lineHeight: TextUnit, color: Color,
    weight: FontWeight = FontWeight.Bold,
    family: FontFamily = ivarHeadlineFamily
) = TextStyle(
    color = color,
    fontSize = fontSize,
    fontWeight = weight,
    fontFamily = family,
    lineHeight = lineHeight
)
