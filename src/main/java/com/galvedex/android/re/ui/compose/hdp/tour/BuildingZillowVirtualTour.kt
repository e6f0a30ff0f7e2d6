/*
 * Shows a third-party virtual tour in a full-width box with bottom spacing, and can stack an icon
 * on top of it. The tour content comes from the provider passed in. The icon, its padding and its
 * alignment come from the state's iconOverlayState, and when that is null only the tour is drawn.
 */
package com.galvedex.android.re.ui.compose.hdp.tour

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.hdp.framework.ui.webview.WebViewRetriever
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider
import com.galvedex.android.re.ui.compose.hdp.tour.state.BuildingZillowVirtualTourState

/**
 * spaceBetween defaults to the hero divider dimension and becomes the box's bottom padding.
 */
@Composable
fun BuildingZillowVirtualTour(
    state: BuildingZillowVirtualTourState,
    onTourClick: () -> Unit,
    modifier: Modifier = Modifier,
    webViewRetriever: WebViewRetriever?,
    spaceBetween: Dp = dimensionResource(R.dimen.hero_divider_size),
    thirdPartyVirtualTourContentProvider: ThirdPartyVirtualTourContentProvider,
) {
    // Nothing is shown without a web view retriever
    webViewRetriever ?: return
    // Later children of a Box draw over earlier ones, so the overlay declared after the tour
    // covers it.
    Box(
        modifier = modifier
            .padding(bottom = spaceBetween)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The tour gets a bare Modifier, so the outer modifier's padding and width apply only to
        // the enclosing box.
        thirdPartyVirtualTourContentProvider.RenderTour(
            modifier = Modifier,
            onTourClick = { onTourClick() },
        )

        // Overlay icon on top of the element
        state.iconOverlayState?.let { iconOverlayState ->
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(iconOverlayState.paddingState.padding),
                contentAlignment = iconOverlayState.alignment,
            ) {
                // The icon resource id is passed as the image model. With a null description,
                // accessibility services skip the icon, and Crop fills its bounds and clips the
                // excess.
                AsyncImage(
                    model = iconOverlayState.iconResId,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
