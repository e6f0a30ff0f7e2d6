/*
 * Shows a property's photos and optional map image as a gallery that switches layout on the window
 * size class. In the pager layout, the map, when present, sits after the photos, and the pager
 * loops endlessly once there are two or more items. The current pager page then chooses which
 * photo index the Photos button in ButtonPanel reports through onPhotoClicked. The other layout
 * shows only the photos in a wide scroller, or a blank placeholder when there are none, with no
 * map or buttons.
 */
package com.galvedex.android.re.ui.compose.hdp.gallery

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.module.VerticalLineDivider
import com.galvedex.android.maps.R as MapsR
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.InlineMapImage
import com.galvedex.android.re.ui.compose.hdp.gallery.state.PhotoGalleryState

@Composable
fun HorizontalPhotoGallery(
    state: PhotoGalleryState,
    modifier: Modifier = Modifier,
    onMapClicked: () -> Unit,
    onStreetViewClicked: () -> Unit,
    onPhotoClicked: (Int) -> Unit
) {

    // The total item count includes the map, so with 3 photos and a map this is 4; it drives the
    // pager's page math and the modulo in the button panel.
    val nbrItems =
        (if (state.mapImageState != null) 1 else 0) + state.photoUrls.size

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this branch shows the map and the button panel; the else branch renders photos
        // alone.
        if (LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()) {
            // Starting at page nbrItems rather than 0 puts the user on item 0 (since nbrItems %
            // nbrItems is 0) with a full cycle of pages to the left, so swiping backward works
            // from the start.
            val pagerState = rememberPagerState(
                initialPage = if (nbrItems < 2) 0 else nbrItems,
                initialPageOffsetFraction = 0.0f
            ) {
                // Endless paging once there is more than one item
                if (nbrItems < 2) 1 else Int.MAX_VALUE
            }

            // Photo indices come first and the map takes the index just past the last photo, for
            // example indices 0 and 1 for two photos and 2 for the map.
            PhotoPager(
                itemCount = nbrItems,
                6.8f / 5,
                state = pagerState
            ) { page ->
                if (page < state.photoUrls.size) {
                    AsyncImage(
                        model = state.photoUrls[page],
                        contentDescription = null,
                        modifier = Modifier
                            .clickable {
                                onPhotoClicked(page)
                            }
                            .fillMaxSize()
                            .testTag(String.format("photo %d", page)),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    // With no photos and no map, nbrItems is 0 and the single page falls through
                    // to here with a null map state, so the pager page stays empty.
                    state.mapImageState?.let {
                        InlineMapImage(
                            it,
                            modifier = Modifier.testTag("map"),
                            onMapClicked = onMapClicked
                        )
                    }
                }
            }

            // The nbrItems > 0 check keeps the modulo below from dividing by zero.
            if (state.showMapButtons && nbrItems > 0) {
                // This folds the endless pager position back to an item, for example with 2 photos
                // and a map, page 3 gives 0 (first photo) and page 5 gives 2 (the map).
                val photoOrMapIndex = pagerState.currentPage % nbrItems
                val photoIndex = if (photoOrMapIndex < state.photoUrls.size) {
                    photoOrMapIndex
                } else null
                // When the map page is showing, photoIndex is null, so the Photos button falls
                // back to opening photo 0.
                ButtonPanel(photoIndex ?: 0,
                    state.streetViewButtonEnabled,
                    onStreetViewClicked,
                    onPhotoClicked)
                HorizontalLineDivider()
            }
        } else {
            if (state.photoUrls.isNotEmpty()) {
                WideScreenPhotoScroller(
                    state.photoUrls,
                    6.8f / 5,
                    modifier = Modifier.fillMaxWidth(),
                    onPhotoClicked
                )
            } else {
                Spacer(
                    modifier = Modifier
                        .background(Constellation.color.bg.softest)
                        .fillMaxWidth()
                        .height(150.dp)
                )
            }

        }
    }
}

@Composable
private fun ButtonPanel(
    photoIndex: Int,
    streetViewEnabled: Boolean = true,
    onStreetViewClicked: () -> Unit,
    onPhotoClicked: (Int) -> Unit
) {
    // IntrinsicSize.Min gives the row a bounded height taken from its children, so the divider
    // between the buttons can match the buttons' height.
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(ConstellationR.dimen.spacing_x_small))
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons use weight 1f, so they split the row width equally around the divider.
        ButtonPanelButton(
            text = stringResource(R.string.master_street_view),
            iconResId = MapsR.drawable.ic_b_streetview,
            modifier = Modifier
                .weight(1f)
                .testTag("ButtonPanel Street View Button"),
            enabled = streetViewEnabled,
        ) {
            onStreetViewClicked()
        }
        VerticalLineDivider(
            modifier = Modifier
                .padding(
                    vertical = dimensionResource(ConstellationR.dimen.spacing_x_small),
                )
        )
        ButtonPanelButton(
            text = stringResource(MapsR.string.master_photos),
            iconResId = MapsR.drawable.ic_b_photos,
            modifier = Modifier
                .weight(1f)
                .testTag("ButtonPanel Photos Button")
        ) {
            // This reports the index chosen from the pager's current page in
            // HorizontalPhotoGallery, so the Photos button opens the photo being viewed.
            onPhotoClicked(photoIndex)
        }
    }
}

/**
 * Wraps StyledBareButton with the neutral colour type and a minimum intrinsic height, packing the
 * text, icon and enabled flag into a ButtonState.
 */
@Composable
fun ButtonPanelButton(
    text: String,
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    StyledBareButton(
        buttonState = ButtonState(text, iconResId, enabled = enabled),
        modifier = modifier.height(IntrinsicSize.Min),
        colorType = BareButtonColorType.Neutral,
        onClick = onClick
    )
}
