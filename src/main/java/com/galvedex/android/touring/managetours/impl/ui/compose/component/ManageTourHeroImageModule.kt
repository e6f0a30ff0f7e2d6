/*
 * Renders a tour list hero image module as a full-width image loaded from a URL, and reports its
 * view impressions for analytics. The URL is taken from the photo's format list, with SVG first
 * and PNG second, and if neither exists nothing is composed. The image loads through Coil's
 * AsyncImage, and the impression tracker on its modifier reports the module's impression event
 * through the shared impression state.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.analytics.key
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.illuminate.util.debugPlaceholder
import com.galvedex.android.touring.managetours.pub.data.models.TourListPhotoFormatType
import com.galvedex.android.touring.managetours.pub.data.models.domain.TourListItem

@Composable
fun ManageTourHeroImageModule(
    modifier: Modifier = Modifier,
    impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
    module: TourListItem.TourListHeroImageModuleItem,
) {
    // Null when the module has no metadata or events, and it is still passed as it is to the key,
    // shouldTrack and onImpression calls below.
    val impressionEvent = module.metadata?.events?.impressionEvent
    val placeholderPainter = debugPlaceholder(R.drawable.ic_cn_home_type_outline)
    // Prefer the SVG rendition's URL, falling back to the PNG one.
    val url = module.photo.formats.firstOrNull() { it.type == TourListPhotoFormatType.SVG }?.url
        ?: module.photo.formats.firstOrNull() { it.type == TourListPhotoFormatType.PNG }?.url

    // Example: formats [PNG p, SVG s] give s, [PNG p] gives p, and an empty list gives null. A
    // null URL skips both the image and its impression tracking.
    url?.let {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(it)
                .decoderFactory(SvgDecoder.Factory())
                .crossfade(true)
                .build(),
            contentDescription = module.photo.label,
            modifier = modifier
                .impressionTracker(
                    key = impressionEvent.key,
                    state = impressionState,
                    eligible = impressionState.shouldTrack(impressionEvent),
                ) { impressionState.onImpression(impressionEvent) }
                .testTag("manage_tour_hero_image_tag")
                .fillMaxWidth(),
            placeholder = placeholderPainter,
            contentScale = ContentScale.FillWidth
        )
    }
}
