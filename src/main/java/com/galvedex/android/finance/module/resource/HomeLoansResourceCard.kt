/*
 * Renders a finance resource card: the caller's data goes to ZgIlluminateResourceCard, whose
 * content block lays out its children with constraint references. The layout has an optional image
 * at the start, a bold header to its right, a tinted chevron at the end and a secondary
 * description under the header. Each part gets a test tag so UI tests can find it.
 */
package com.galvedex.android.finance.module.resource

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.finance.resolver.data.HomeLoansResourceCardData
import com.galvedex.android.illuminate.common.ui.compose.resource.ZgIlluminateResourceCard

@Composable
public fun HomeLoansResourceCard(
    modifier: Modifier = Modifier,
    data: HomeLoansResourceCardData,
) {
    // The test tag is appended to the caller's modifier, so any size or padding passed in still
    // applies.
    ZgIlluminateResourceCard(
        modifier = modifier.testTag("finance_resource_card"),
        data = data,
    ) {
        val marginSmall = ConstellationTheme.dimen.spacingSmall
        val marginXSmall = ConstellationTheme.dimen.spacingXSmall
        val marginXXSmall = ConstellationTheme.dimen.spacingXXSmall

        // Constraint blocks may name references that are bound further down, as the header does
        // with chevronRef.
        val (readIndicatorRef, headerRef, descriptionRef, chevronRef, imageRef) = createRefs()

        // The header starts after whichever of the read indicator or the image ends last
        val endBarrier = createEndBarrier(readIndicatorRef, imageRef)

        // The image is drawn only when imageResource is non-null. Its top links to the header's
        // top rather than the parent's, so both share one top edge.
        data.imageResource?.let {
            val imageModifier = Modifier.constrainAs(imageRef) {
                top.linkTo(headerRef.top)
                start.linkTo(parent.start, margin = marginSmall)
            }.testTag("finance_resource_card_image")

            Image(
                painter = painterResource(id = it.id),
                contentDescription = stringResource(id = it.description),
                modifier = imageModifier,
            )
        }

        // With fillToConstraints the header is exactly as wide as the span between the barrier and
        // the chevron, minus margins. Long headers therefore wrap instead of running under the
        // chevron.
        val headerModifier = Modifier.constrainAs(headerRef) {
            top.linkTo(parent.top, margin = marginSmall)
            start.linkTo(endBarrier, margin = marginSmall)
            end.linkTo(chevronRef.start, margin = marginXXSmall)
            width = Dimension.fillToConstraints
        }

        Text(
            text = data.header,
            modifier = headerModifier,
            color = ConstellationTheme.colors.textPrimary,
            style = Constellation.textStyle.bodyBold,
        )

        // Linking both top and bottom to the header centres the chevron on the header vertically.
        val chevronRightModifiers = Modifier
            .constrainAs(chevronRef) {
                end.linkTo(parent.end)
                top.linkTo(headerRef.top)
                bottom.linkTo(headerRef.bottom)
            }
            .padding(end = marginSmall)
            .requiredSize(width = FINANCE_CHEVRON_RIGHT_WIDTH, height = FINANCE_CHEVRON_RIGHT_HEIGHT)
            .testTag("finance_resource_card_chevron")

        Image(
            painter = painterResource(id = R.drawable.ic_cn_chevron_right_outline),
            contentDescription = stringResource(
                id = com.galvedex.android.illuminate.common.R.string.zg_illuminate_right_chevron_icon_content_description,
            ),
            modifier = chevronRightModifiers,
            colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary),
        )

        // Reusing the header's start and end puts the description in the same column and width.
        // Its bottom padding gives the card its lower spacing.
        Text(
            text = data.description,
            modifier = Modifier
                .constrainAs(descriptionRef) {
                    start.linkTo(headerRef.start)
                    end.linkTo(headerRef.end)
                    top.linkTo(headerRef.bottom, margin = marginXSmall)
                    width = Dimension.fillToConstraints
                }
                .padding(end = marginSmall, bottom = marginSmall),
            color = ConstellationTheme.colors.textSecondary,
            style = Constellation.textStyle.bodySmall,
        )
    }
}

/**
 * Sizes of the chevron's drawing area; the end padding is added on top of the width.
 */
private val FINANCE_CHEVRON_RIGHT_HEIGHT = 42.dp
private val FINANCE_CHEVRON_RIGHT_WIDTH = 22.dp
