/*
 * Renders one highlighted carousel item as an elevated, clickable card that stacks an optional
 * icon, a title, a description and a footer row. The caller supplies the item and the click
 * handler, and the card passes the handler through unchanged. The footer pairs an optional
 * progress badge, coloured by its progress state, with a fixed-size tinted chevron. When progress
 * is null, an empty spacer takes the badge's place so the chevron still sits at the row's end.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableCard
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.illuminate.common.R
import com.galvedex.android.journeyplan.impl.model.data.ProgressState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanHighlightedProgressState
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateJourneyPlanCarouselItem

/**
 * Used with requiredSize, which ignores incoming constraints, so the chevron stays 16 by 28 dp
 * even in a tight footer.
 */
private val RIGHT_CHEVRON_HEIGHT = 28.dp

/**
 * Width paired with RIGHT_CHEVRON_HEIGHT in the chevron's requiredSize.
 */
private val RIGHT_CHEVRON_WIDTH = 16.dp

/**
 * A highlighted card shown in the journey plan carousel.
 *
 * Content displays vertically:
 * - Icon
 * - Title
 * - Description
 * Content section bottom - aligned in a row:
 * - A badge for [ZgIlluminateJourneyPlanHighlightedProgressState]
 * - Right chevron icon
 */
@Composable
fun ZgIlluminateHighlightedCarouselCard(
    modifier: Modifier = Modifier,
    data: ZgIlluminateJourneyPlanCarouselItem.ZgIlluminateHighlightedCarouselItem,
    onClick: () -> Unit
) {
    // The test tag is "CAROUSEL|" plus the item's analytics tag, so analyticsTag "plan" gives
    // "CAROUSEL|plan". The caller's modifier comes first in the chain, ahead of the tag.
    ClickableCard(
        modifier = modifier.testTag("CAROUSEL|${data.analyticsTag}"),
        elevation = CardDefaults.cardElevation(defaultElevation = ConstellationTheme.dimen.elevationXSmall),
        onClick = onClick
    ) {
        // Children are centred horizontally, and each child's own top padding sets the vertical
        // gaps between them.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Image
            data.icon?.imageResource?.let {
                // Drawn only when both icon and imageResource are non-null; otherwise the title
                // becomes the first child. The resource's id loads the painter, and its
                // description string resource becomes the accessibility text.
                Image(
                    painterResource(it.id),
                    contentDescription = stringResource(it.description),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                )
            }

            // Title
            Text(
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                text = data.title,
                color = ConstellationTheme.colors.textPrimary,
                style = Constellation.textStyle.bodyBold
            )

            // Description
            Text(
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
                text = data.description,
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodySmall
            )

            // Footer
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = ConstellationTheme.dimen.spacingSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // let returns the Unit from SmallTag, which is non-null, so the elvis branch runs
                // only when progress itself is null.
                data.progress?.let {
                    // The badge keeps the title's own casing, and the same tighter spacing is used
                    // for its horizontal and vertical padding.
                    SmallTag(
                        text = it.title,
                        type = when (it.state) {
                            // The when has no else branch, so as an expression it must cover every
                            // ProgressState value, and a new value needs a mapping here before
                            // this compiles.
                            ProgressState.SUCCESS -> TagType.SUCCESS
                            // A warning state is shown with the orange tag style.
                            ProgressState.WARNING -> TagType.ORANGE
                            // An info state is shown with the blue tag style.
                            ProgressState.INFO -> TagType.BLUE
                        },
                        uppercase = false,
                        textStyle = Constellation.textStyle.finePrintBold,
                        padding = PaddingValues(
                            horizontal = Constellation.size.spacing.tighter,
                            vertical = Constellation.size.spacing.tighter
                        )
                    )
                } ?: run {
                    // Empty spacer to keep the chevron at main axis end if progress is absent
                    Spacer(Modifier)
                }

                // RightChevronIcon
                Image(
                    painter = painterResource(ConstellationR.drawable.ic_cn_chevron_right_filled),
                    contentDescription = stringResource(R.string.zg_illuminate_right_chevron_icon_content_description),
                    modifier = Modifier.requiredSize(width = RIGHT_CHEVRON_WIDTH, height = RIGHT_CHEVRON_HEIGHT),
                    colorFilter = ColorFilter.tint(ConstellationTheme.colors.controlPrimary),
                )
            }
        }
    }
}
