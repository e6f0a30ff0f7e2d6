/*
 * Shows the personalized payment header for when no estimate is available: a bold heading, a
 * clickable "learn more" link, and, when allowed, a tooltip bottom sheet built by the provider.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.PersonalizedPaymentTooltipBottomSheetProvider
import com.galvedex.android.re.ui.R

/**
 * Both the link and the bottom sheet's fifth argument call the same onCtaClick.
 */
@Composable
fun PersonalizedPaymentModuleHeaderNA(
    onCtaClick: () -> Unit,
    isCtaShown: Boolean,
    tooltipBottomSheetProvider: PersonalizedPaymentTooltipBottomSheetProvider?,
) {
    // SpaceBetween places the heading at the start and spreads the remaining children across the
    // full-width row.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = ConstellationTheme.dimen.spacingSmall,
            vertical = ConstellationTheme.dimen.spacingSmall
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.pp_estimate_not_available),
            fontWeight = FontWeight.Bold,
            style = Constellation.textStyle.headingXS
        )
        // The link text is capped at two lines and ellipsized past that, so a long translation
        // cannot grow the row further.
        Text(
            text = stringResource(R.string.pp_learn_more),
            modifier = Modifier.clickable { onCtaClick() },
            color = ConstellationTheme.colors.textLink,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = Constellation.textStyle.bodySmall
        )
        // A null provider omits the sheet even when isCtaShown is true.
        if (isCtaShown && tooltipBottomSheetProvider != null) {
            // Arguments are passed by position: a title and body text, then nulls, an empty lambda
            // and the click handler.
            tooltipBottomSheetProvider.BuildTooltipBottomSheet(
                stringResource(R.string.pp_why_calculations_didn_t_work),
                stringResource(R.string.pp_unable_to_calculate_rational),
                null,
                {},
                { onCtaClick() },
                null,
                null
            )
        }
    }
}
