/*
 * Shows the listing photos in a horizontal pager that seems to loop without end. It does this by
 * giving the pager many virtual pages and mapping each page back to a photo with a modulo. The
 * pager opens near the middle of that range, on the page matching the screen state's current
 * index. One launched effect follows outside changes to that index, and another reports each
 * settled page back as a real photo index. Each page picks a media state for the current photo
 * source and builds a spoken description from its position, photographer label and room labels.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.highresphotoui.R
import com.galvedex.android.imx.ui.imxBackgroundColor
import com.galvedex.android.imx.ui.state.MediaState
import com.galvedex.android.imx.ui.state.PhotoScreenState
import com.galvedex.android.imx.ui.state.PhotoSource
import com.galvedex.android.imx.viewer.impl.R as ViewerR
import com.galvedex.android.zoomable.ZoomState

import kotlinx.coroutines.launch

/**
 * Horizontal pager that displays the listing photos and loops through them endlessly.
 */
@Suppress("LongParameterList", "MagicNumber")
@Composable
internal fun PhotoPager(
    modifier: Modifier,
    padding: PaddingValues,
    photoScreenState: PhotoScreenState,
    onZoomStateChange: (ZoomState) -> Unit,
    onIndexChanged: (index: Int, source: String?) -> Unit,
    onImageLoaded: (String) -> Unit,
    onImageFailedToLoad: (String) -> Unit,
) {
    // Returning early on an empty list stops the later modulo by the photo count from dividing by
    // zero.
    if (photoScreenState.photos.isEmpty()) return

    val coroutineScope = rememberCoroutineScope()

    val acualPhotosSize by remember { derivedStateOf { photoScreenState.photos.size } }
    // With two or more photos there are 100 virtual pages per photo, capped at 100000. For
    // example, 5 photos give 500 pages, while 2000 photos give 100000 rather than 200000.
    val numPages by remember {
        derivedStateOf {
            if (acualPhotosSize < 2) {
                1 // If there's only one photo, one page is the minimum required
            } else {
                (acualPhotosSize * 100).coerceAtMost(100000)
            }
        }
    }
    // A single photo has only one page, so page 0 is the only valid start.
    val startIndex = if (acualPhotosSize < 2) {
        0
    } else {
        convertIndexToInfiniteIndex(
            numPages = numPages,
            actualAmount = acualPhotosSize,
            actualIndex = photoScreenState.currentIndex,
        )
    }
    val pagerState = rememberPagerState(
        initialPage = startIndex,
        pageCount = { numPages },
    )

    val currentPhotoSource = photoScreenState.currentPhotoSource
    // This runs again only when the state's index changes. It skips the jump when the pager is
    // already on that page, and while a scroll is in progress, so a user swipe is not cut off.
    LaunchedEffect(photoScreenState.currentIndex) {
        val newInfiniteIndex = convertIndexToInfiniteIndex(
            numPages = numPages,
            actualAmount = acualPhotosSize,
            actualIndex = photoScreenState.currentIndex,
        )

        if (pagerState.currentPage != newInfiniteIndex && !pagerState.isScrollInProgress) {
            pagerState.scrollToPage(newInfiniteIndex)
        }
    }

    // The settled page changes only once a scroll comes to rest, so a swipe reports one index, not
    // every page passed. With 5 photos, settled page 252 is reported as index 2.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }.collect { infiniteIndex ->
            onIndexChanged(infiniteIndex % acualPhotosSize, currentPhotoSource.analyticsSource())
        }
    }

    val roomPickerStateLabel = photoScreenState.roomPickerState?.label
    HorizontalPager(
        state = pagerState,
        userScrollEnabled = photoScreenState.zoomState is ZoomState.Default,
        modifier = modifier
            .fillMaxSize()
            .background(imxBackgroundColor())
            // The pager container itself stays out of focus and accessibility traversal
            .focusProperties { canFocus = false }
            .semantics { disabled() }
            .testTag("PHOTO_SCREEN_PHOTO_PAGER"),
    ) { page ->
        val pageIndex = page.getPagerIndex(acualPhotosSize)
        // Pages are mapped through the modulo, so every virtual page shows one of the real photos
        // and its source variant.
        val selectedMediaState = photoScreenState.getSelectedMediaState(currentPhotoSource, pageIndex)
        val roomLabel = selectedMediaState?.contentDescription
        val photoContentDescription = getPhotoContentDescription(
            pageIndex = pageIndex,
            actualAmount = acualPhotosSize,
            currentPhotoSource = currentPhotoSource,
            roomPickerStateLabel = roomPickerStateLabel,
            roomLabel = roomLabel,
        )
        // Each page keeps its own focus requester across recompositions, which the image-loaded
        // callback below uses.
        val requester = remember { FocusRequester() }
        PagerMediaImage(
            modifier = Modifier
                .fillMaxSize()
                .focusRequester(focusRequester = requester),
            state = selectedMediaState,
            padding = padding,
            onZoomStateChange = onZoomStateChange,
            onScrollBackward = {
                coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
            },
            onScrollForward = {
                coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            },
            onImageLoaded = remember(onImageLoaded) {
                { url: String ->
                    onImageLoaded(url)
                    // Focus moves to a page only after its image has loaded.
                    requester.requestFocus()
                }
            },
            onFailedToLoad = onImageFailedToLoad,
            contentDescription = photoContentDescription,
        )
    }
}

// Maps a photo index to the matching page closest to the middle of the virtual page range
private fun convertIndexToInfiniteIndex(
    numPages: Int,
    actualAmount: Int,
    actualIndex: Int,
): Int {
    // The midpoint is rounded down to a multiple of the photo count, so the returned page modulo
    // the count equals the photo index. With 5 photos and 500 pages, the midpoint is 250 and index
    // 3 gives page 253. With 1500 photos the cap gives 100000 pages, so the midpoint is 50000 and
    // it rounds down to 49500.
    val midpoint = numPages / 2
    val adjustedMidpoint = midpoint - (midpoint % actualAmount)
    return adjustedMidpoint + actualIndex
}

/**
 * Gives the photo position for a virtual page, for example page 253 with 5 photos gives 3.
 */
private fun Int.getPagerIndex(actualAmount: Int): Int = this % actualAmount

private fun PhotoScreenState.getSelectedMediaState(
    currentPhotoSource: PhotoSource,
    pagerIndex: Int,
): MediaState? {
    // An index outside the list gives null here, and so a null media state.
    val photo = photos.getOrNull(pagerIndex)
    // The Mls source prefers the MLS photo, and the other sources prefer the high-res photo. Each
    // falls back to the other variant when its preferred one is null.
    return when (currentPhotoSource) {
        PhotoSource.Mls -> photo?.mlsPhoto ?: photo?.highResPhoto
        is PhotoSource.HighResNonLms, PhotoSource.Lms -> photo?.highResPhoto ?: photo?.mlsPhoto
    }
}

@Composable
private fun getPhotoContentDescription(
    pageIndex: Int,
    actualAmount: Int,
    currentPhotoSource: PhotoSource,
    roomPickerStateLabel: String?,
    roomLabel: String?,
): String {
    // For the HighResNonLms source the label is the photographer's name; the other two sources use
    // fixed string resources.
    val photographerName = when (currentPhotoSource) {
        is PhotoSource.HighResNonLms -> {
            currentPhotoSource.photographerName
        }

        PhotoSource.Lms -> {
            stringResource(R.string.high_res_photo_toggle_ally_showing_time_plus_label)
        }

        PhotoSource.Mls -> {
            stringResource(R.string.high_res_photo_toggle_mls_label)
        }
    }
    // Parts are joined with single spaces. The room picker label is skipped when it is null or
    // blank, and the room label when it is null or empty.
    val contentDescriptionBuilder = StringBuilder()
    contentDescriptionBuilder.append(
        stringResource(
            ViewerR.string.nimx_ally_photo_pager_content_description,
            pageIndex + 1,
            actualAmount,
            photographerName,
        ),
    )
    if (!roomPickerStateLabel.isNullOrBlank()) {
        contentDescriptionBuilder.append(" $roomPickerStateLabel")
    }
    contentDescriptionBuilder.append(" ${stringResource(ViewerR.string.nimx_ally_photo_label_content_description)}")
    if (!roomLabel.isNullOrEmpty()) {
        contentDescriptionBuilder.append(
            " ${stringResource(ViewerR.string.nimx_ally_photo_additional_content_description, roomLabel)}",
        )
    }
    return contentDescriptionBuilder.toString()
}
