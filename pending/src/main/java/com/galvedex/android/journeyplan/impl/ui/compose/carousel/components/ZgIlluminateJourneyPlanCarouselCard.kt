/*
 * Renders one journey plan stage as a clickable card for a carousel. The card holds an optional
 * stage image on the left, then a column with a one-line title, a three-line description and a
 * completion tag. A click hands only the stage title to the caller's onClick, not the whole item.
 * Spacing, elevation and text styles come from the theme.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableCard
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateCompletionTag
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateTextWithMinLines
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselItem

/**
 * Holds no state: everything shown comes from data, and its only output is the onClick callback.
 */
@Composable
fun ZgIlluminateJourneyPlanCarouselCard(
    data: ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateJourneyPlanStageCarouselItem,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    val elevation = CardDefaults.cardElevation(ConstellationTheme.dimen.elevationXSmall)
    // The test tag joins a fixed prefix with the stage type's name, so two cards of the same stage
    // type get the same tag.
    ClickableCard(
        onClick = {
            onClick(data.title)
        },
        modifier = modifier
            .testTag("CAROUSEL|${data.stageType.name}"),
        border = null,
        elevation = elevation,
    ) {
        // The bottom padding uses the extra-small step while the other sides use the small step,
        // which leaves the completion tag closer to the card's lower edge.
        Row(
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                bottom = ConstellationTheme.dimen.spacingXSmall
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // When the stage type has no image resource, nothing is drawn here and the text column
            // starts right after the spacer.
            data.stageType.imageResource?.let {
                Image(
                    painter = painterResource(id = it.id),
                    contentDescription = stringResource(it.description)
                )
            }
            // Padding on a Spacer applies to every side, so the gap is twice the step: with 4dp
            // padding the gap would be 8dp.
            Spacer(modifier = Modifier.padding(ConstellationTheme.dimen.spacingXSmall))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = data.title,
                    style = Constellation.textStyle.bodyBold,
                    color = ConstellationTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.padding(ConstellationTheme.dimen.spacingXXSmall))
                // With both line limits set to 3, the description is meant to always take three
                // lines, cutting longer text with an ellipsis.
                ZgIlluminateTextWithMinLines(
                    style = Constellation.textStyle.bodySmall,
                    text = data.description,
                    minLines = 3,
                    maxLines = 3,
                    overFlow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.padding(ConstellationTheme.dimen.spacingXXSmall))
                ZgIlluminateCompletionTag(completionTagData = data.tagData)
            }
        }
    }
}
