/*
 * Builds two vertical property-card variants that share one private frame: a fixed-height photo
 * box holding the picture, the badge and an overlay slot, followed by the data areas and an
 * optional slot below them. The first variant fills the overlay with a heart toggle, whose on/off
 * state it keeps locally and reports on each flip. The second variant fills the overlay with an
 * optional overflow-menu button and stacks caller content and buttons under the data areas. The
 * frame draws the picture, then the badge, then the overlay, so the overlay lies on top.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ClickableCard

/**
 * The large (vertical) Constellation property card: [imageContent] fills the photo area with the
 * [content]'s badge over it and a heart at its top end, the data areas below and [mlsLogoContent]
 * under them. Tapping the card runs [onCardClick]; tapping the heart flips it and reports the new
 * saved state through [onHeartClick].
 */
@Composable
fun LargePropertyCard(
    content: PropertyCardState,
    modifier: Modifier = Modifier,
    imageContent: (@Composable () -> Unit)? = null,
    mlsLogoContent: (@Composable () -> Unit)? = null,
    onCardClick: () -> Unit,
    onHeartClick: (isHearted: Boolean) -> Unit,
) {
    // The heart starts unsaved and is kept across recreation by rememberSaveable. It is keyed on
    // content, so a PropertyCardState that is not equal (by data-class equality) resets it to
    // false. No parameter sets its starting value.
    var isHearted by rememberSaveable(content) { mutableStateOf(false) }
    // On a heart tap the state is flipped first and the new value is then reported; for example,
    // unsaved becomes saved and onHeartClick(true) is called.
    LargePropertyCardFrame(
        state = content,
        modifier = modifier,
        onClick = onCardClick,
        pictureContent = imageContent,
        pictureOverlay = {
            IconButton(
                onClick = {
                    isHearted = !isHearted
                    onHeartClick(isHearted)
                },
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                // The icon and its spoken description follow the state: a filled heart described
                // as the unsave action, or an outline heart described as the save action.
                Icon(
                    imageVector = if (isHearted) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = stringResource(
                        if (isHearted) R.string.property_card_action_unsave else R.string.property_card_action_save
                    ),
                    tint = Constellation.color.icon.onHero.neutralFixed,
                )
            }
        },
        belowDataAreas = mlsLogoContent,
    )
}

/**
 * The large (vertical) Constellation property card with an overflow menu: [pictureContent] fills the
 * photo area, a menu icon at its top end runs [onMenuIconClicked]; the data areas of [state] follow,
 * then [content] and [bottomButtons]. Tapping the card runs [onClick].
 */
@Composable
fun LargePropertyCard(
    state: PropertyCardState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onMenuIconClicked: (() -> Unit)? = null,
    pictureContent: (@Composable () -> Unit)? = null,
    bottomButtons: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    // No menu button is drawn when onMenuIconClicked is null.
    LargePropertyCardFrame(
        state = state,
        modifier = modifier,
        onClick = onClick,
        pictureContent = pictureContent,
        pictureOverlay = {
            onMenuIconClicked?.let { onMenu ->
                IconButton(
                    onClick = onMenu,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(Constellation.size.spacing.tightest),
                ) {
                    // The menu icon sits on a neutral circle and has a null content description.
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = null,
                        tint = Constellation.color.icon.neutral,
                        modifier = Modifier.background(Constellation.color.bg.neutral, CircleShape),
                    )
                }
            }
        },
        belowDataAreas = if (content == null && bottomButtons == null) null else {
            {
                // This slot is null when both content and bottomButtons are null, so the frame
                // adds nothing below the data areas. Otherwise content comes first, then the
                // buttons in a full-width row with tight top padding.
                Column {
                    content?.invoke()
                    bottomButtons?.let {
                        Row(Modifier.fillMaxWidth().padding(top = Constellation.size.spacing.tight)) { it() }
                    }
                }
            }
        },
    )
}

/**
 * Shared layout of both large cards. pictureOverlay runs in the photo box's BoxScope so it can
 * align itself, and belowDataAreas follows the data areas when it is not null.
 */
@Composable
private fun LargePropertyCardFrame(
    state: PropertyCardState,
    modifier: Modifier,
    onClick: () -> Unit,
    pictureContent: (@Composable () -> Unit)?,
    pictureOverlay: @Composable BoxScope.() -> Unit,
    belowDataAreas: (@Composable () -> Unit)?,
) {
    // The whole card runs onClick; the heart and menu buttons are their own clickables inside it.
    ClickableCard(onClick = onClick, modifier = modifier) {
        // The photo box is full width with a fixed height from a resource; the soft background
        // shows wherever the picture does not cover it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.property_card_image_height_large))
                .background(Constellation.color.bg.softest),
        ) {
            pictureContent?.invoke()
            state.topBadgeState?.let {
                PropertyCardBadge(
                    state = it,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(Constellation.size.spacing.tighter),
                )
            }
            // The overlay is drawn last so it lies above both the picture and the badge.
            pictureOverlay()
        }
        // The data areas and the optional slot share one tight-padded column under the photo.
        Column(modifier = Modifier.padding(Constellation.size.spacing.tight)) {
            PropertyCardDataAreas(state)
            belowDataAreas?.invoke()
        }
    }
}
