/*
 * Lays out a tappable property card with a fixed-width photo area at the start and the card's text
 * beside it, with the card's height fixed by a dimension resource. The photo area draws the
 * caller's slot first and then, when present, the badge from PropertyCardState on top of it.
 * PropertyCardDataAreas draws the text from the same state in the remaining width.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableCard

/**
 * The horizontal Constellation property card: a photo area at the start holding
 * [imageUnavailableContent] (the photo, or what stands in for it) under the badge of [state], and the
 * data areas beside it. Tapping the card runs [onClick].
 */
@Composable
fun HorizontalPropertyCard(
    state: PropertyCardState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    imageUnavailableContent: (@Composable () -> Unit)? = null,
) {
    ClickableCard(onClick = onClick, modifier = modifier) {
        // This fixed height sets the height of the whole card; the photo area's fillMaxHeight
        // depends on it.
        Row(
            modifier = Modifier.height(dimensionResource(R.dimen.property_card_image_height_small)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.property_card_image_width_horizontal))
                    .fillMaxHeight()
                    .background(Constellation.color.bg.softest),
            ) {
                // The slot is drawn before the badge so the badge stacks above it. When the slot
                // is null, only the soft background shows.
                imageUnavailableContent?.invoke()
                // No badge is drawn when topBadgeState is null.
                state.topBadgeState?.let {
                    PropertyCardBadge(
                        state = it,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(Constellation.size.spacing.tightest),
                    )
                }
            }
            // The data areas take the width left after the photo, with tight padding on every
            // side.
            PropertyCardDataAreas(state, Modifier.padding(Constellation.size.spacing.tight))
        }
    }
}
