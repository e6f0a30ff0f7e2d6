/*
 * Draws a loading skeleton for one card in the manage-tours list: a square shimmering photo block
 * on the left, three shimmering bars of different heights, and a trailing chevron icon. The card
 * reports its laid-out height through onGloballyPositioned into photoSize state, and the resulting
 * recomposition sizes the photo block to that height, so the photo's side follows the height the
 * text column gives the card. Colours and spacing come from ConstellationTheme.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.illuminate.common.ui.compose.animation.ZgIlluminateLoadingPlaceholder
import com.galvedex.android.illuminate.common.ui.compose.animation.shimmer

/**
 * Heights of the three stacked bars, top to bottom; together with two spacers and the vertical
 * padding they set the card's height, and so the photo's side.
 */
private val PLACEHOLDER_TAG_HEIGHT = 20.dp
private val PLACEHOLDER_DATE_HEIGHT = 21.dp
private val PLACEHOLDER_ADDRESS_HEIGHT = 15.dp

@Composable
internal fun ManageTourListCardLoadingPlaceholder(
    modifier: Modifier = Modifier
) {
    // Card height, measured after layout, used as the square photo placeholder's size
    var photoSize by remember { mutableIntStateOf(0) }
    // Only the photo block uses this colour; the bars take their look from
    // ZgIlluminateLoadingPlaceholder.
    val placeholderColor = ConstellationTheme.colors.gray300

    // The height reported here is in pixels and is written back on each layout pass, so a change
    // in card height recomposes the photo block to match.
    NeutralCard(
        modifier = modifier
            .testTag("manage_tours_loading_placeholder_card")
            .onGloballyPositioned { coordinates ->
                photoSize = coordinates.size.height
            }
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // photoSize is in pixels, so LocalDensity turns it into dp, e.g. 300 px at density 2.0
            // gives 150 dp. Before the first layout pass it is 0, so the block has zero size until
            // the card's height is known.
            Box(
                modifier = Modifier
                    .size(with(LocalDensity.current) { photoSize.toDp() })
                    .shimmer(),
                contentAlignment = Alignment.TopStart
            ) {
                // Fills the sized box with the grey colour; shimmer is applied on the outer box.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(placeholderColor)
                )
            }

            Row(
                modifier = Modifier
                    .padding(
                        horizontal = ConstellationTheme.dimen.spacingXSmall,
                        vertical = ConstellationTheme.dimen.spacingSmall
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the bars all row width left after the chevron, which pushes the
                // chevron to the end.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The top bar is drawn fainter than the two below, which use the placeholder's
                    // default alpha.
                    ZgIlluminateLoadingPlaceholder(
                        modifier = Modifier.shimmer(),
                        height = PLACEHOLDER_TAG_HEIGHT,
                        alpha = 0.4f
                    )

                    Spacer(Modifier.size(ConstellationTheme.dimen.spacingXSmall))

                    ZgIlluminateLoadingPlaceholder(
                        modifier = Modifier.shimmer(),
                        height = PLACEHOLDER_DATE_HEIGHT
                    )

                    Spacer(Modifier.size(ConstellationTheme.dimen.spacingXSmall))

                    ZgIlluminateLoadingPlaceholder(
                        modifier = Modifier.shimmer(),
                        height = PLACEHOLDER_ADDRESS_HEIGHT
                    )
                }

                // Keeps a gap between the bars and the chevron.
                Spacer(Modifier.size(ConstellationTheme.dimen.spacingXSmall))

                Icon(
                    painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_chevron_right_outline),
                    contentDescription = stringResource(
                        id = com.galvedex.android.illuminate.common.R.string.zg_illuminate_right_chevron_icon_content_description
                    )
                )
            }
        }
    }
}
