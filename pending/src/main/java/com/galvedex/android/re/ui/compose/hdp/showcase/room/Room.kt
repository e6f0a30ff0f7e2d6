/*
 * Renders one room of a showcase: a header with the room name, a two-option segmented control and
 * a tappable floorplan thumbnail, followed by either the room's photos or an interactive panorama
 * tour. Room holds the selected tab and the overlay flag, both keyed by roomId, and passes them
 * down to RoomHeader and Room3DTour. Tab clicks come back up from RoomTitleAndTabs as RoomTab
 * values, and the first pan of the panorama comes back up through on3DTourPanned to hide the
 * overlay. Coil loads the images: the floorplan SVG is restyled with CSS, and the panorama is
 * decoded into a CPU-readable bitmap for ComposablePanoramaView.
 */
package com.galvedex.android.re.ui.compose.hdp.showcase.room

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.graphics.drawable.toBitmap

import coil.compose.SubcomposeAsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.request.css
import coil.size.Size

import com.galvedex.android.constellation.lib.compose.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.button.ButtonState
import com.galvedex.android.constellation.lib.compose.divider.HorizontalLineDivider
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImage
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState

/**
 * Shows the header above the content for the selected tab; the caller's modifier is applied after
 * the background and bottom padding, so the padding area is also filled with the primary
 * background.
 */
@Composable
fun Room(
    state: RoomState,
    onFloorplanClicked: () -> Unit,
    onPhotoClicked: (url: String) -> Unit,
    on3DTourFullScreenClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keying rememberSaveable on roomId keeps the tab across configuration changes, but resets it
    // to PHOTOS whenever a different room is shown.
    var selectedTab by rememberSaveable(state.roomId) { mutableStateOf(RoomTab.PHOTOS) }
    // The overlay is visible until the first pan. It then stays hidden for this room until roomId
    // changes, because the flag is also saved and keyed by roomId.
    var showPanoInteractionOverlay by rememberSaveable(state.roomId) { mutableStateOf(true) }
    Column(
        modifier =
            Modifier
                .background(ConstellationTheme.colors.backgroundPrimary)
                .padding(bottom = ConstellationTheme.dimen.spacingXLarge)
                .then(modifier),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
        RoomHeader(
            roomId = state.roomId,
            roomName = state.roomName,
            roomFloorplan = state.roomFloorplan,
            selectedTab = selectedTab,
            onTabClicked = { tab -> selectedTab = tab },
            onFloorPlanClicked = { onFloorplanClicked() },
            modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingMedium)
        )
        // Only PHOTOS and TOUR draw anything; any other tab leaves just the header.
        when (selectedTab) {
            RoomTab.PHOTOS -> {
                // Photos stack vertically in list order, and an empty list leaves only the header.
                state.roomPhotos.forEach { roomPhoto ->
                    Box(
                        modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
                        contentAlignment = Alignment.TopStart
                    ) {
                        MediaImage(roomPhoto, { url -> onPhotoClicked(url) }, Modifier, 0.dp)
                        // Drawn after the image so the badge sits on top of it in the bottom-end
                        // corner; Color.Unspecified keeps the drawable's own colors instead of
                        // tinting it.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_cn_st_white),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(
                                    end = ConstellationTheme.dimen.spacingXSmall,
                                    bottom = ConstellationTheme.dimen.spacingXSmall
                                ),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
            RoomTab.TOUR -> {
                // Only the pano URL is passed down; the overlay flag is owned here, so Room3DTour
                // and PanoView stay stateless.
                Room3DTour(
                    panoUrl = state.roomPano.photoUrl,
                    showPanoInteractionOverlay = showPanoInteractionOverlay,
                    on3DTourFullScreenClicked = on3DTourFullScreenClicked,
                    on3DTourPanned = { showPanoInteractionOverlay = false }
                )
            }
            else -> {}
        }
    }
}

@Composable
private fun RoomHeader(
    roomId: String,
    roomName: String,
    roomFloorplan: MediaImageState,
    selectedTab: RoomTab,
    onTabClicked: (RoomTab) -> Unit,
    onFloorPlanClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title's end is linked to the floorplan's start, and fillToConstraints gives the title
    // only the space left of the fixed-width floorplan. A long room name therefore wraps instead
    // of running under the thumbnail.
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (title, floorplan) = createRefs()
        RoomTitleAndTabs(
            roomName = roomName,
            selectedTab = selectedTab,
            onTabClicked = onTabClicked,
            modifier =
            Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    top = ConstellationTheme.dimen.spacingLarge,
                    end = ConstellationTheme.dimen.spacingXXSmall
                )
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(floorplan.start)
                    width = Dimension.fillToConstraints
                }
        )
        // clickable comes before width and padding in the chain, so the whole fixed-width box,
        // padding included, responds to taps.
        RoomFloorplan(
            roomId = roomId,
            roomFloorplan = roomFloorplan,
            modifier =
            Modifier
                .clickable { onFloorPlanClicked() }
                .width(dimensionResource(id = R.dimen.showcase_room_vector_width))
                .padding(ConstellationTheme.dimen.spacingXSmall)
                .constrainAs(floorplan) { end.linkTo(parent.end) }
        )
    }
}

@Composable
private fun RoomTitleAndTabs(
    roomName: String,
    selectedTab: RoomTab,
    onTabClicked: (RoomTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    // mapOf keeps insertion order, so PHOTOS is index 0 and TOUR is index 1. The index-to-tab
    // mapping below depends on that order.
    val roomTabs =
        mapOf(
            RoomTab.PHOTOS to ButtonState(stringResource(R.string.showcase_room_photos), R.drawable.ic_cn_photos_outline),
            RoomTab.TOUR to ButtonState(stringResource(R.string.showcase_room_3d_tour), R.drawable.ic_cn_three_dimensional_outline)
        )
    Column(
        verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(text = roomName, style = ConstellationTheme.typography.headline)
        // Translates between tab and index. For example, with TOUR selected, indexOf gives 1;
        // tapping index 0 calls onTabClicked(PHOTOS). A tab missing from the map gives indexOf -1.
        SegmentedControl(
            buttonStates = roomTabs.map { it.value },
            selectedIndex = roomTabs.keys.indexOf(selectedTab),
            onTabClicked = { index -> onTabClicked(roomTabs.keys.elementAt(index)) }
        )
    }
}

@Composable
private fun RoomFloorplan(
    roomId: String,
    roomFloorplan: MediaImageState,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the caller's modifier, so it also fills the padding the
    // caller adds around the thumbnail.
    Box(
        modifier =
        Modifier
            .background(ConstellationTheme.colors.backgroundSecondary)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        // Loads the floorplan SVG and injects CSS. The CSS hides text fills and fills the
        // dimensionsArea polygons inside the element whose id equals roomId. Only this room's area
        // is highlighted; other rooms keep the SVG's own styling.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .css(
                    // Highlight this room's dimensions area in yellow
                    """
                    text { fill: none; }
                    #$roomId polygon.dimensionsArea { fill: #FFD011; }
                    """.trimIndent()
                )
                .decoderFactory(SvgDecoder.Factory(true))
                .data(roomFloorplan.photoUrl)
                .build(),
            contentDescription = roomFloorplan.contentDescription,
            modifier = Modifier.fillMaxSize(),
            loading = { MediaImageLoading() },
            error = { MediaImageError() },
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
        // AbsoluteAlignment pins the icon to the physical top-right even in right-to-left layouts.
        // Drawing it after the image keeps it on top.
        Image(
            painter = painterResource(id = R.drawable.ic_cn_external),
            contentDescription = null,
            modifier =
            Modifier
                .align(AbsoluteAlignment.TopRight)
                .size(dimensionResource(id = R.dimen.icon_size_x_small))
        )
    }
}

@Composable
private fun PanoView(
    modifier: Modifier = Modifier,
    panoUrl: String,
    showInteractionOverlay: Boolean,
    on3DTourPanned: () -> Unit,
) {
    // Size.ORIGINAL asks Coil for the source dimensions instead of scaling to the composable's
    // size, so the panorama keeps its full resolution.
    val panoImageRequest =
        ImageRequest
            .Builder(LocalContext.current)
            .data(panoUrl)
            .allowHardware(false) // pixels must be accessible using CPU
            .size(Size.ORIGINAL)
            .build()

    // Loading and failure get their own placeholders; the panorama view itself is built only after
    // the image has been decoded.
    SubcomposeAsyncImage(
        model = panoImageRequest,
        contentDescription = null,
        modifier = modifier,
        loading = { PanoViewLoading() },
        success = { painterState ->
            Box(modifier = Modifier.fillMaxSize()) {
                // toBitmap turns the loaded drawable into a Bitmap for the panorama view, which
                // depends on allowHardware(false) above. on3DTourPanned is passed through so Room
                // can hide the overlay.
                ComposablePanoramaView(
                    Modifier.fillMaxSize(),
                    painterState.result.drawable.toBitmap(),
                    on3DTourPanned
                )
                // Stacked after the panorama in the Box so it draws on top. When the flag turns
                // false after a pan, the overlay animates out instead of disappearing at once.
                AnimatedVisibility(
                    visible = showInteractionOverlay,
                    modifier =
                    Modifier
                        .align(Alignment.Center)
                        .padding(ConstellationTheme.dimen.spacingXSmall)
                ) { PanoInteractionOverlay() }
            }
        },
        error = { PanoViewFailure() },
    )
}

@Composable
private fun PanoInteractionOverlay(modifier: Modifier = Modifier) {
    // A translucent circular drag badge above a pill-shaped label, both in white on 50% black.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier =
            Modifier
                .size(dimensionResource(id = R.dimen.showcase_room_3d_tour_drag_icon_background_size))
                .clip(CircleShape)
                .background(colorResource(id = R.color.black_transparent_50)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_drag_outline),
                contentDescription = null,
                modifier =
                Modifier.size(
                    dimensionResource(
                        id =
                        R.dimen.showcase_room_3d_tour_drag_icon_size
                    )
                ),
                tint = ConstellationTheme.colors.white
            )
        }
        // Padding, clip, background, padding: the 12dp top padding lies outside the pill, and the
        // inner padding sits inside it. A 100dp corner radius rounds both ends fully for any label
        // shorter than 200dp.
        Text(
            text = stringResource(R.string.showcase_room_3d_tour_tap_to_interact_label),
            color = ConstellationTheme.colors.white,
            textAlign = TextAlign.Center,
            style = ConstellationTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
            modifier =
            Modifier
                .padding(top = 12.dp)
                .clip(RoundedCornerShape(100.dp))
                .background(colorResource(id = R.color.black_transparent_50))
                .padding(
                    horizontal =
                    dimensionResource(
                        id =
                        R.dimen.showcase_room_3d_tour_drag_text_horizontal_padding
                    ),
                    vertical =
                    dimensionResource(
                        id =
                        R.dimen.showcase_room_3d_tour_drag_text_vertical_padding
                    )
                )
        )
    }
}

@Composable
private fun Room3DTour(
    modifier: Modifier = Modifier,
    panoUrl: String,
    showPanoInteractionOverlay: Boolean,
    on3DTourFullScreenClicked: () -> Unit,
    on3DTourPanned: () -> Unit,
) {
    // The black background and full width come before the caller's modifier, so letterboxing
    // around the panorama shows black.
    Box(
        modifier =
        Modifier
            .background(ConstellationTheme.colors.trueBlack)
            .fillMaxWidth()
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ){
        // aspectRatio(1.36f) sets height = width / 1.36. For example, 408dp wide gives 300dp tall.
        PanoView(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.36f),
            panoUrl = panoUrl,
            showInteractionOverlay = showPanoInteractionOverlay,
            on3DTourPanned = on3DTourPanned
        )
        // Padding comes before clip and background, so the circle sits inset from the corner. size
        // comes last but still sets the node's size, which the clip and background then use.
        IconButton(
            onClick = { on3DTourFullScreenClicked() },
            modifier =
            Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = ConstellationTheme.dimen.spacingXSmall,
                    end = ConstellationTheme.dimen.spacingXSmall
                )
                .clip(CircleShape)
                .background(color = colorResource(id = R.color.black_transparent_40))
                .size(dimensionResource(id = R.dimen.showcase_room_3d_tour_expamd_icon_background_size)),
            content = { RoomTourExpandIcon() }
        )

        // The same badge as on the photos, declared last so it draws above both the panorama and
        // the overlay.
        Icon(
            painter = painterResource(id = R.drawable.ic_cn_st_white),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = ConstellationTheme.dimen.spacingXSmall,
                    bottom = ConstellationTheme.dimen.spacingXSmall
                ),
            tint = Color.Unspecified
        )
    }
}
