/*
 * Draws the gallery's photo tab as a horizontal pager over the photo pager state's photos,
 * starting from the layout state's selected photo index and choosing each page's image from the
 * high resolution toggle. Each time the shown page settles on a new index, the app bar title is
 * rebuilt and a TrackPhotoViewed event goes to the event handler;
 * HdpMediaFullScreenGalleryViewModel.onEvent stores that position as the selected photo index.
 * Taps flip a locally remembered controls flag and report the new value outward. The photographer
 * credit and the CTA button sit below the pager and appear only when their states are non-null.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.event.HdpMediaGalleryAnalyticsEvent
import com.galvedex.android.hdp.media.gallery.impl.R
import com.galvedex.android.hdp.media.gallery.impl.ui.components.HdpMediaGalleryCtaButton
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HdpMediaPhotoPagerState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.HighResTogglePosition

/**
 * Gallery tab that pages through the home's photos, starting at the layout's selected photo: the
 * high resolution photo when the toggle is on it (else the MLS one), the photographer's credit and
 * the call-to-action button. A tap on a photo shows or hides the gallery's controls.
 */
class HdpMediaPhotoCarouselTabState(
    private val photoPagerState: HdpMediaPhotoPagerState,
) : HdpMediaGalleryTabState {

    override fun tabTitleStringResId(): Int = R.string.hdp_gallery_photos_tab_title

    @Composable
    override fun Content(
        hdpMediaGalleryLayoutState: HdpMediaGalleryLayoutState,
        onAppBarTitle: (String) -> Unit,
        onUpdateControlsVisibility: (Boolean) -> Unit,
        eventHandler: (HdpUserEvent) -> Unit
    ) {
        val photos = photoPagerState.photos
        // The start page is clamped into the list. With 5 photos and a selected index of 9, it
        // opens on page 4. An empty list has lastIndex -1, so maxOf lifts the upper bound to 0;
        // without it, coerceIn would get an empty range and throw.
        val pagerState = rememberPagerState(
            initialPage = hdpMediaGalleryLayoutState.selectedPhotoIndex.coerceIn(0, maxOf(photos.lastIndex, 0))
        ) { photos.size }
        // This flag lives only in this composition and always starts true; it is not read back
        // from the layout state.
        var controlsVisible by remember { mutableStateOf(true) }
        // The title is only set when there is a photo. For example, page index 2 of 10 photos
        // formats as 3 and 10.
        if (photos.isNotEmpty()) {
            onAppBarTitle(stringResource(R.string.hdp_gallery_appbar_title, pagerState.currentPage + 1, photos.size))
        }
        val useHighRes = hdpMediaGalleryLayoutState.highResTogglePosition == HighResTogglePosition.HIGH_RES

        // The effect is keyed on the page and the list, so one view event fires per page change or
        // list change, not per recomposition.
        LaunchedEffect(pagerState.currentPage, photos) {
            photos.getOrNull(pagerState.currentPage)?.let { media ->
                val isMlsPhoto = if (useHighRes) media.highResPhoto == null else media.mlsPhoto != null || media.highResPhoto == null
                eventHandler(
                    HdpMediaGalleryAnalyticsEvent.TrackPhotoViewed(
                        position = pagerState.currentPage,
                        photoId = (if (isMlsPhoto) media.mlsPhoto else media.highResPhoto)?.id,
                        isMlsPhoto = isMlsPhoto
                    )
                )
            }
        }

        Column(modifier = Modifier.fillMaxSize()) {
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                val media = photos[page]
                val photo = if (useHighRes) media.highResPhoto ?: media.mlsPhoto else media.mlsPhoto ?: media.highResPhoto
                AsyncImage(
                    model = photo?.url,
                    contentDescription = photo?.contentDescription
                        ?: stringResource(R.string.hdp_gallery_photo_content_description, page + 1, photos.size),
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            // The local flag is flipped first, so the callback receives the new
                            // value.
                            controlsVisible = !controlsVisible
                            onUpdateControlsVisibility(controlsVisible)
                        }
                )
            }
            photoPagerState.photographerState?.let {
                Text(
                    text = stringResource(R.string.hdp_gallery_photographer_credit, it.name),
                    color = Color.White,
                    modifier = Modifier.padding(8.dp)
                )
            }
            photoPagerState.photoViewerCtaProps?.let {
                HdpMediaGalleryCtaButton(
                    modifier = Modifier.fillMaxWidth().padding(8.dp),
                    photoViewerCtaProps = it,
                    eventHandler = eventHandler
                )
            }
        }
    }
}
