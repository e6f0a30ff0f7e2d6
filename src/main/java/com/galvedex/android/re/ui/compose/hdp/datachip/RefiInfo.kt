/*
 * Shows the home page's refinance section as one row: an optional estimate line with an info icon
 * that opens a tooltip bottom sheet, followed by a clickable preapproval link. Everything
 * displayed comes from the passed RefiInfoState. The only local state is whether the tooltip is
 * open, which is kept across recompositions. The load callback fires as soon as the section enters
 * composition, and the click callbacks fire only on user taps.
 */
package com.galvedex.android.re.ui.compose.hdp.datachip

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState
import com.galvedex.android.re.ui.R as ReR
import com.galvedex.android.ui.base.R as BaseR

/**
 * Compose function for rendering the Refinance Info section that appears in the HDP
 */
@Composable
fun RefiInfo(
    state: RefiInfoState,
    modifier: Modifier = Modifier,
    onRefiClick: (String) -> Unit,
    onRefinanceLoaded: () -> Unit,
    onRefiTooltipClick: () -> Unit
) {
    // The key is the constant true, so this runs once each time RefiInfo enters composition and is
    // not repeated on recomposition. If the section leaves composition and comes back, the effect
    // runs again.
    LaunchedEffect(key1 = true) {
        onRefinanceLoaded()
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // When refiEstimate is null, both the estimate text and the info icon are skipped, and
        // only the preapproval link is drawn.
        state.refiEstimate?.let { refiEstimate ->

            val untouchedPaddingDefaultSize = dimensionResource(id = BaseR.dimen.homeinfo_wow_card_padding)
            // Used as the icon's start padding. The untouched size above pads the estimate's end
            // and the icon's end.
            val modifiedIconPaddingDefaultSize = dimensionResource(id = BaseR.dimen.homeinfo_wow_card_default_icon_padding)
            // When the icon follows the estimate, the estimate gets no end padding, so the icon's
            // start padding alone sets the gap between them. Without an icon, the estimate keeps
            // the default end padding.
            val estimatePaddingEndValue = if (state.tooltipText != null) 0.dp else untouchedPaddingDefaultSize
            // Only the label is semibold. The separating space and the estimate value use the Text
            // style.
            val label = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.SemiBold
                    )
                )
                {
                    // A non-null refiEstimateLabel from the state replaces the default string
                    // resource.
                    append(state.refiEstimateLabel ?: stringResource(id = ReR.string.est_refi_payment_colon))
                }
                append(" ")
                append(refiEstimate)
            }

            // The estimate is forced onto one line and ellipsized when too long. adjustForLongText
            // swaps bodySmall for the smaller bodyXS.
            Text(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = estimatePaddingEndValue,
                        bottom = 0.dp
                    )
                    .testTag("TEST_TAG_REFI_ESTIMATE"),
                text = label,
                style = if (state.adjustForLongText) Constellation.textStyle.bodyXS else Constellation.textStyle.bodySmall,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )

            // The icon and sheet appear only when both refiEstimate and tooltipText are non-null.
            state.tooltipText?.let { tooltipText ->
                var isTooltipShown by remember { mutableStateOf(false) }

                // The sheet stays composed only while the flag is true. Tapping the icon sets the
                // flag, and dismissing the sheet clears it.
                if (isTooltipShown) {
                    // Links tapped inside the sheet call onRefiTooltipClick, which takes no
                    // argument.
                    TooltipBottomSheet(
                        title = stringResource(id = ReR.string.legal_disclaimer_dialog_title),
                        htmlContent = AnnotatedString(tooltipText),
                        onLinkClick = onRefiTooltipClick,
                        onDismissRequest = {
                            isTooltipShown = false
                        }
                    )
                }

                // Padding comes before clickable in the chain, so only the icon itself responds to
                // taps, not its padded margin.
                Image(
                    painter = painterResource(id = R.drawable.ic_cn_info_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag("TEST_TAG_REFI_INFO")
                        .padding(
                            start = modifiedIconPaddingDefaultSize,
                            end = untouchedPaddingDefaultSize
                        )
                        .clickable {
                            isTooltipShown = true
                        }
                        .testTag("TEST_TAG_REFI_INFO"),
                    colorFilter = ColorFilter.tint(
                        color = Constellation.color.icon.link
                    )
                )
            }
        }

        // This link is drawn whether or not an estimate exists. A tap anywhere in it passes the
        // current preapprovalText to onRefiClick.
        Row(
            modifier = Modifier
                .clickable { onRefiClick(state.preapprovalText) }
                .testTag("TEST_TAG_REFI_LINK"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_cn_dollar_sign_circle_filled),
                contentDescription = null,
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = 4.dp,
                    bottom = 0.dp
                ),
            )

            // Unlike the estimate, this text may wrap to a second line before it is ellipsized. It
            // uses the bold variant of the same size that adjustForLongText chooses.
            Text(
                text = state.preapprovalText,
                style = if (state.adjustForLongText) Constellation.textStyle.bodyXSBold else Constellation.textStyle.bodySmallBold,
                color = Constellation.color.text.link,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 2
            )
        }
    }
}
