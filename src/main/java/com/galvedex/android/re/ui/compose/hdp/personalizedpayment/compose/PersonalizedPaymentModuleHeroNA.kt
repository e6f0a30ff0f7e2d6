/*
 * Shows a "not available" card for the personalized payment module. It has a one-line heading with
 * a tappable learn-more link, and below that a calculator image beside a rationale. The rationale
 * text depends on isTechnicalError. The composable keeps no state: tapping the link only calls
 * onCtaClick. The tooltip bottom sheet is built only when the caller passes isCtaShown as true and
 * supplies a provider, so showing it is entirely up to the caller.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.re.ui.R

@Composable
fun PersonalizedPaymentModuleHeroNA(
    onCtaClick: () -> Unit,
    isCtaShown: Boolean,
    isTechnicalError: Boolean,
    tooltipBottomSheetProvider: PersonalizedPaymentTooltipBottomSheetProvider?,
) {
    // The corner radius uses the theme's extra-extra-small spacing token, so it changes whenever
    // that token changes.
    val shape = RoundedCornerShape(ConstellationTheme.dimen.spacingXXSmall)
    // Elevation comes from a dimension resource, so it can vary by resource qualifier without code
    // changes.
    val elevatedCardElevation = CardDefaults.cardElevation(
        defaultElevation = dimensionResource(R.dimen.pp_elevation_height),
    )
    val elevatedCardContainerColor = CardDefaults.cardColors(
        containerColor = ConstellationTheme.colors.backgroundPrimary,
    )
    // ElevatedCard lays its content out as a column, so the rows below stack vertically; the card
    // has spacingSmall padding on all four sides.
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = ConstellationTheme.dimen.spacingSmall,
                vertical = ConstellationTheme.dimen.spacingSmall,
            ),
        shape = shape,
        colors = elevatedCardContainerColor,
        elevation = elevatedCardElevation,
    ) {
        // SpaceBetween puts the heading at the start edge and the learn-more link at the end edge
        // of the same line.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The heading is limited to one line with an ellipsis, so long text is truncated
            // rather than wrapping and pushing the link down.
            Text(
                text = stringResource(id = R.string.pp_not_available),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.headingXS,
            )
            // The whole row is clickable, so tapping either the text or the chevron calls
            // onCtaClick.
            Row(
                modifier = Modifier.clickable { onCtaClick() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = R.string.pp_learn_more),
                    color = ConstellationTheme.colors.textLink,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Constellation.textStyle.bodySmall,
                )
                // The chevron has no content description; the link text next to it carries the
                // meaning.
                Icon(
                    painter = painterResource(id = ConstellationR.drawable.ic_cn_chevron_right_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = ConstellationTheme.dimen.spacingXXSmall)
                        .size(ConstellationTheme.dimen.spacingSmall),
                    tint = ConstellationTheme.colors.textLink,
                )
            }
        }
        // This row has no top padding because the header row's own padding already separates them.
        Row(
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingSmall,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_calculator_light),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.pp_data_viz_size)),
            )
            // isTechnicalError only picks which rationale string is shown; the image and layout
            // stay the same.
            Text(
                text = if (isTechnicalError) stringResource(id = R.string.pp_hero_na_technical_rationale)
                else stringResource(id = R.string.pp_hero_na_rationale),
                modifier = Modifier
                    .padding(
                        horizontal = ConstellationTheme.dimen.spacingSmall,
                    ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = Constellation.textStyle.body,
            )
        }
        // Both conditions are needed, and the null check also lets the provider be called without
        // a safe call.
        if (isCtaShown && tooltipBottomSheetProvider != null) {
            // Arguments are positional: two strings, then nulls. onCtaClick is passed again in the
            // fifth position, so that path also reports back to the caller.
            tooltipBottomSheetProvider.BuildTooltipBottomSheet(
                stringResource(id = R.string.pp_why_calculations_didn_t_work),
                stringResource(id = R.string.pp_unable_to_calculate_rational),
                null,
                null,
                { onCtaClick() },
                null,
                null,
            )
        }
    }
}
