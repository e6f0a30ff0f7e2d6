/*
 * Renders one journey plan carousel item as a clickable card, with the stage image on the left and
 * a column on the right holding the title, description and completion tag. A click passes the
 * item's title to the caller's onClick. The card's test tag is built from the stage type's name.
 */
package com.callano.android.illuminate.ui.compose.journeyplan.carousel.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.card.ClickableCard
import com.callano.android.illuminate.compose.themes.ZgIlluminateComposeTheme
import com.callano.android.illuminate.ui.compose.common.ZgIlluminateCompletionTag
import com.callano.android.illuminate.ui.compose.common.ZgIlluminateTextWithMinLines
import com.callano.android.illuminate.ui.compose.journeyplan.carousel.models.ZgIlluminateJourneyPlanCarouselItem

@Composable
internal fun ZgIlluminateJourneyPlanCarouselCard(
    data: ZgIlluminateJourneyPlanCarouselItem,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val elevationXSmall = ZgIlluminateComposeTheme.dimensions.elevationXSmall
    // Keyed on both onClick and data, so the lambda is rebuilt only when either changes. It sends
    // the title, not the whole item, so an item titled "Budget" calls onClick("Budget").
    val onCardClick = remember(onClick, data) { { onClick(data.title) } }

    ClickableCard(
        onClick = onCardClick,
        modifier = modifier.testTag("CAROUSEL|${data.stageType.name}"),
        border = null,
        elevation = elevationXSmall,
    ) {
        Row(
            modifier = Modifier.padding(ZgIlluminateComposeTheme.dimensions.spacingSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The picture and its accessibility description both come from the stage type's image
            // resource.
            Image(
                painterResource(data.stageType.imageResource.id),
                stringResource(data.stageType.imageResource.description)
            )
            // An empty spacer with padding on all sides takes up twice spacingXSmall in each
            // direction.
            Spacer(modifier = Modifier.padding(ZgIlluminateComposeTheme.dimensions.spacingXSmall))
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // One line with an ellipsis keeps the title's height the same however long the
                // title is.
                Text(
                    text = data.title,
                    color = ZgIlluminateComposeTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ZgIlluminateComposeTheme.typography.bodyBold,
                )
                Spacer(Modifier.padding(ZgIlluminateComposeTheme.dimensions.spacingXXSmall))
                // Setting minLines and maxLines both to 3 makes every description exactly three
                // lines tall, so cards stay the same height; longer text is cut off with an
                // ellipsis.
                ZgIlluminateTextWithMinLines(
                    text = data.description,
                    minLines = 3,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    style = ZgIlluminateComposeTheme.typography.bodySmall
                )
                Spacer(Modifier.padding(ZgIlluminateComposeTheme.dimensions.spacingXSmall))
                ZgIlluminateCompletionTag(data = data.tagData)
            }
        }

    }
}
