/*
 * Renders a clickable journey plan details card from one data object, which supplies the header,
 * body and call-to-action strings, the read status and the click handler. A ClickableCard wraps a
 * ConstraintLayout that places a read indicator, header text, direction-aware chevron, body,
 * divider and CTA text. The header is the anchor: the indicator and chevron center on it, and the
 * body, divider and CTA stack beneath it in that order. The header, chevron, body, divider and CTA
 * carry test tags so UI tests can find them.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.details.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galvedex.android.constellation.lib.compose.card.ClickableCard
import com.callano.android.illuminate.R
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme
import com.callano.android.illuminate.ui.compose.journeyplan.details.models.ZgIlluminateJourneyPlanDetailsCardData

/**
 * Size is set before constrainAs, so the chevron measures 14 by 28 dp whatever its constraints
 * allow.
 */
private val RIGHT_CHEVRON_WIDTH = 14.dp
private val RIGHT_CHEVRON_HEIGHT = 28.dp

@Composable
internal fun ZgIlluminateJourneyPlanDetailsCard(
    modifier: Modifier = Modifier,
    data: ZgIlluminateJourneyPlanDetailsCardData
) {

    // Margins are read from the theme once for use in the constraint blocks; readIndicatorMargin
    // is reused for the indicator's start inset, the header's top inset and the gap between
    // indicator and header.
    val readIndicatorMargin = ZgIlluminateComposeTheme.dimensions.spacingSmall
    val headerBottomMargin = ZgIlluminateComposeTheme.dimensions.spacingXSmall
    val headerEndMargin = ZgIlluminateComposeTheme.dimensions.spacingXXSmall
    val ctaTextBottomMargin = ZgIlluminateComposeTheme.dimensions.spacingSmall
    val dividerBottomMargin = ZgIlluminateComposeTheme.dimensions.spacingXSmall
    // Taps on the card surface go to data.onClick; the border is removed and the theme's XXSmall
    // elevation is used instead.
    ClickableCard(
        onClick = data.onClick,
        modifier = modifier,
        border = null,
        elevation = ZgIlluminateComposeTheme.dimensions.elevationXXSmall
    ) {

        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {

            // refs to contraint elements
            val (readIndicator, headerText, rightChevron, body, divider, cta) = createRefs()

            // hoist right chevron resource
            val rightChevronResId = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                // In right-to-left layouts the trailing edge is on the left, so a left-pointing
                // drawable is chosen rather than mirroring the right one.
                R.drawable.ic_cn_chevron_left_outline
            } else {
                R.drawable.ic_cn_chevron_right_outline
            }

            // indicator that the header text has been read
            ZgIlluminateReadIndicator(
                isRead = data.readStatus == ReadStatus.READ,
                modifier = Modifier
                    .constrainAs(readIndicator) {
                        // constrain to header
                        top.linkTo(headerText.top)
                        // Linking both top and bottom to the header centers the indicator on the
                        // header's full height, including when the header wraps.
                        bottom.linkTo(headerText.bottom)

                        start.linkTo(parent.start, margin = readIndicatorMargin)
                    }
            )

            // header text
            ZgIlluminateText(
                text = data.header,
                style = ZgIlluminateComposeTheme.typography.bodyBold,
                maxLines = HEADER_TEXT_MAX_LINES,
                modifier = Modifier
                    .constrainAs(headerText) {
                        // Only the header links to the parent top, so it sets the vertical
                        // position of the indicator, chevron and everything stacked below.
                        top.linkTo(parent.top, margin = readIndicatorMargin)
                        start.linkTo(readIndicator.end, margin = readIndicatorMargin)

                        // constrain end of header to start of chevron
                        end.linkTo(rightChevron.start, margin = headerEndMargin)

                        // fill the width between the constraints so long headers wrap
                        width = Dimension.fillToConstraints

                    }
                    .testTag(TestTags.ZG_ILLUMINATE_JP_DETAILS_CARD_HEADER_TEXT)
            )

            // right chevron
            ZgIlluminateImage(
                painter = painterResource(id = rightChevronResId),
                modifier =
                Modifier
                    .size(width = RIGHT_CHEVRON_WIDTH, height = RIGHT_CHEVRON_HEIGHT)
                    .constrainAs(rightChevron) {
                        // The chevron sits flush with the parent end with no margin, and is
                        // centered vertically on the header like the indicator.
                        end.linkTo(parent.end)
                        top.linkTo(headerText.top)
                        bottom.linkTo(headerText.bottom)
                    }
                    .testTag(TestTags.ZG_ILLUMINATE_JP_DETAILS_CARD_RIGHT_CHEVRON)
            )

            // body copy
            ZgIlluminateText(
                text = data.body,
                style = ZgIlluminateComposeTheme.typography.body,
                modifier =
                Modifier
                    .constrainAs(body) {
                        // Sharing the header's start and end keeps the body in the same column,
                        // clear of the indicator and chevron.
                        start.linkTo(headerText.start)
                        end.linkTo(headerText.end)
                        top.linkTo(headerText.bottom, margin = headerBottomMargin)
                        width = Dimension.fillToConstraints
                    }
                    .testTag(TestTags.ZG_ILLUMINATE_JP_DETAILS_CARD_BODY)
            )

            ZgIlluminateDivider(
                color = ZgIlluminateComposeTheme.colors.gray400,
                orientation = DividerOrientation.Horizontal,
                modifier =
                Modifier
                    .constrainAs(divider) {
                        // With no top margin, the divider sits directly under the body and spans
                        // the same width.
                        start.linkTo(body.start)
                        end.linkTo(body.end)
                        top.linkTo(body.bottom)
                        width = Dimension.fillToConstraints
                    }
                    .testTag(TestTags.ZG_ILLUMINATE_JP_DETAILS_CARD_DIVIDER)
            )

            // call to action text
            ZgIlluminateText(
                text = data.ctaText,
                style = ZgIlluminateComposeTheme.typography.body,
                modifier =
                Modifier
                    .constrainAs(cta) {
                        start.linkTo(divider.start)
                        end.linkTo(divider.end)
                        top.linkTo(divider.bottom, margin = dividerBottomMargin)
                        // This is the only link to the parent bottom, so it gives the layout its
                        // height; without it the CTA and its bottom margin would not count toward
                        // the card's size.
                        bottom.linkTo(parent.bottom, margin = ctaTextBottomMargin)
                        width = Dimension.fillToConstraints
                    }
                    .testTag(TestTags.ZG_ILLUMINATE_JP_DETAILS_CARD_CTA_TEXT)
            )

        }

    }
}
