/*
 * Shows a room's 360° panorama photo in a fixed-ratio card, with a fullscreen button, a corner
 * badge and a swipe hint. RoomPano keeps two pieces of saveable UI state: whether the hint shows,
 * and the last view angle. It turns PanoView callbacks into ShowcaseEvents through eventHandler.
 * PanoView loads the photo with Coil and passes it as a Bitmap to ComposablePanoramaView, or shows
 * a placeholder icon and reports the failure. The first active pan hides the hint and sends an
 * interaction event. Angle changes update currentAngle, which the fullscreen click sends on.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.size.Size
import androidx.core.graphics.drawable.toBitmap
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.panorama.viewer.ui.ComposablePanoramaView
import com.galvedex.android.panorama.viewer.ui.PanningBehavior
import com.galvedex.android.panorama.viewer.ui.PanningState
import com.galvedex.android.panorama.viewer.ui.isActive
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.groupbyroom.impl.R
import com.galvedex.android.showcase.module.groupbyroom.impl.events.GroupByRoomEvent
import com.galvedex.android.showcase.module.groupbyroom.impl.state.RoomPanoState

@Composable
fun RoomPano(
    state: RoomPanoState,
    eventHandler: (ShowcaseEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on roomId, so the hint shows again whenever a different room is bound. Within one
    // room, hiding it survives recomposition and saved-state restore.
    var showPanoInteractionOverlay by rememberSaveable(state.roomId) { mutableStateOf(true) }
    // Keyed on the pano id, so binding another pano resets the angle to its startAngle. Between
    // those resets, onViewAngleChanged keeps it up to date.
    var currentAngle by rememberSaveable(state.roomPano.id) { mutableStateOf(state.startAngle.toFloat()) }
    // The caller's modifier comes after background and fillMaxWidth, so any padding it adds falls
    // inside the colored area.
    Box(
        modifier = Modifier
            .background(Constellation.color.bg.impactFixed)
            .fillMaxWidth()
            .then(modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 1.36 ratio fixes the height from the width; for example, 360dp wide gives about
        // 265dp tall.
        PanoView(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.36f)
                .testTag("TEST_TAG_ROOM_PANO_VIEW"),
            state = state,
            showInteractionOverlay = showPanoInteractionOverlay,
            on3DTourPanned = {
                if (it.isActive) {
                    // Only active panning states get here; inactive ones are ignored. Each active
                    // state reported sends one On3dTourInteraction, even after the hint is already
                    // hidden.
                    showPanoInteractionOverlay = false
                    eventHandler(
                        GroupByRoomEvent.On3dTourInteraction(
                            trackingId = state.roomPano.id,
                        ),
                    )
                }
            },
            onFailedToLoad = {
                eventHandler(
                    GroupByRoomEvent.OnPanoFailedToLoad(
                        trackingId = state.roomPano.id,
                        panoUrl = state.roomPano.photoUrl,
                    ),
                )
            },
            onViewAngleChanged = { currentAngle = it },
        )
        // Resolved here because stringResource is composable and cannot be called inside the
        // semantics block below.
        val expandDescription =
            stringResource(id = R.string.showcase_room_3d_tour_expand_description)

        // Padding comes before clip, so the inset stays outside the 40% black circle. The click
        // sends the pano id, fullScreenPhotoId and the last angle. The angle is sent only when the
        // pano id is non-null; otherwise startAngle is null.
        IconButton(
            modifier = Modifier
                .semantics {
                    // Gives the click action a spoken label without passing a handler here; the
                    // click itself comes from IconButton's onClick.
                    onClick(label = expandDescription, action = null)
                    role = Role.Button
                }
                .align(Alignment.TopEnd)
                .padding(
                    end = Constellation.size.spacing.tighter,
                    top = Constellation.size.spacing.tighter,
                )
                .clip(shape = CircleShape)
                .background(
                    color = colorResource(id = com.galvedex.android.ui.controls.R.color.black_transparent_40),
                )
                .size(dimensionResource(id = R.dimen.showcase_room_3d_tour_expand_icon_background_size))
                .testTag("TEST_TAG_ROOM_PANO_EXPAND_TOUR_BUTTON"),
            onClick = {
                (GroupByRoomEvent.OnPanoFullscreenClicked(
                    trackingId = state.roomPano.id,
                    photoIndex = state.fullScreenPhotoId,
                    startAngle = state.roomPano.id?.let { currentAngle },
                )).also { eventHandler(it) }
            },
        ) {
            // No description of its own, since the button's semantics already carry the label.
            Icon(
                modifier = Modifier.size(dimensionResource(id = R.dimen.showcase_room_3d_tour_expand_icon_size)),
                painter = painterResource(id = R.drawable.ic_cn_fullscreen_enter_outline),
                contentDescription = null,
                tint = Constellation.color.icon.onHero.neutralFixed,
            )
        }
        // Decorative badge in the bottom-end corner. Color.Unspecified keeps the drawable's own
        // colors, and the null description leaves it out of accessibility.
        Icon(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = Constellation.size.spacing.tighter,
                    bottom = Constellation.size.spacing.tighter,
                )
                .testTag("TEST_TAG_ROOM_PANO_ST_ICON"),
            painter = painterResource(id = com.galvedex.android.showcase.R.drawable.ic_cn_st_white),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}

/**
 * Draws the swipe hint: a circular swipe icon over a pill-shaped label, both on 50% black and
 * centered horizontally. The caller places it and decides when it shows.
 */
@Composable
internal fun PanoInteractionOverlay(modifier: Modifier = Modifier) = Column(
    modifier = modifier.testTag("TEST_TAG_ROOM_PANO_OVERLAY"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Box(
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.showcase_room_3d_tour_drag_icon_background_size))
            .clip(CircleShape)
            .background(color = colorResource(id = com.galvedex.android.ui.controls.R.color.black_transparent_50)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            modifier = Modifier.size(dimensionResource(id = R.dimen.showcase_room_3d_tour_drag_icon_size)),
            painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_swipe_outline),
            contentDescription = null,
            tint = Constellation.color.icon.onHero.neutralFixed,
        )
    }
    // The 12dp top padding sits outside the pill. A 100dp corner radius is more than half of any
    // normal label height, so both ends come out fully round. The inner padding goes after the
    // background, so the text is inset within the pill.
    Text(
        modifier = Modifier
            .padding(top = 12.dp)
            .clip(shape = RoundedCornerShape(100.dp))
            .background(color = colorResource(id = com.galvedex.android.ui.controls.R.color.black_transparent_50))
            .padding(
                horizontal = dimensionResource(id = R.dimen.showcase_room_3d_tour_drag_text_horizontal_padding),
                vertical = dimensionResource(id = R.dimen.showcase_room_3d_tour_drag_text_vertical_padding),
            ),
        text = stringResource(R.string.showcase_room_3d_tour_tap_to_interact_label),
        color = Constellation.color.text.onHero.neutralFixed,
        textAlign = TextAlign.Center,
        style = Constellation.textStyle.bodySmall.copy(fontWeight = FontWeight.SemiBold),
    )
}

/**
 * Loads state.roomPano.photoUrl asynchronously and shows one of three states. While loading,
 * nothing is drawn beyond the parent's background. On success, it shows the interactive panorama
 * with the optional hint on top. On error, it shows a centered placeholder icon and calls
 * onFailedToLoad. Panning and angle callbacks pass straight through to ComposablePanoramaView.
 */
@Composable
private fun PanoView(
    modifier: Modifier = Modifier,
    state: RoomPanoState,
    showInteractionOverlay: Boolean,
    on3DTourPanned: (PanningState) -> Unit,
    onFailedToLoad: () -> Unit,
    onViewAngleChanged: ((Float) -> Unit)? = null,
) {
    // Falls back to a generic label when the pano has no description of its own.
    val description = state.roomPano.contentDescription ?: stringResource(R.string.showcase_room_3d_tour)
    // mergeDescendants makes the whole view a single focusable accessibility node read as the
    // description; the image's own description stays null so it is not announced twice.
    // allowHardware(false) keeps the decoded bitmap readable by software for toBitmap.
    // Size.ORIGINAL loads the full-resolution photo rather than scaling it down to the view's
    // size.
    SubcomposeAsyncImage(
        modifier = modifier
            .focusable()
            .semantics(
                mergeDescendants = true,
            ) {
                contentDescription = description
            },
        model = ImageRequest.Builder(LocalContext.current)
            .data(state.roomPano.photoUrl)
            .allowHardware(false)
            .size(Size.ORIGINAL)
            .build(),
        contentDescription = null,
        loading = {
        },
        success = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // HorizontalOnly limits panning to sideways rotation. The view always starts at
                // state.startAngle, not the saved currentAngle.
                ComposablePanoramaView(
                    modifier = Modifier.fillMaxSize(),
                    panningBehavior = PanningBehavior.HorizontalOnly(),
                    bitmap = it.result.drawable.toBitmap(),
                    startAngle = state.startAngle.toFloat(),
                    onViewAngleChanged = onViewAngleChanged,
                    onPanningStateChange = on3DTourPanned,
                )
                // Centered over the panorama; it animates in and out as showInteractionOverlay
                // changes.
                AnimatedVisibility(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(Constellation.size.spacing.tighter),
                    visible = showInteractionOverlay,
                ) {
                    PanoInteractionOverlay()
                }
            }
        },
        error = {
            LaunchedEffect(Unit) { onFailedToLoad() }
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The LaunchedEffect above is keyed on Unit, so onFailedToLoad runs once each time
                // the error content enters composition, not on every recomposition.
                Image(
                    modifier = Modifier
                        .size(Constellation.size.dimension.icon.lg)
                        .align(Alignment.Center),
                    painter = painterResource(id = com.galvedex.android.constellation.lib.R.drawable.ic_cn_panorama_360_outline),
                    contentDescription = null,
                )
            }
        },
    )
}
