/*
 * Draws one media stream photo, plus the mapping from TagAlignment to Compose Alignment.
 * MediaImage sizes its box first, then stacks the photo, the optional tag and the optional icon in
 * that order, so each later layer draws over the earlier ones. A tap and a failed load go back to
 * the caller through its two lambdas. The private toAlignment extension places the tag.
 */
package com.galvedex.android.re.ui.compose.hdp.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.re.ui.compose.hdp.gallery.state.MediaImageState
import com.galvedex.android.re.ui.compose.hdp.gallery.state.TagAlignment
import com.galvedex.android.re.ui.compose.hdp.utils.aspectRatioIfNotNull

/**
 * One image of the media stream: the photo at its aspect ratio (or explicit height), its tag and
 * icon overlay, with [imageSpacing] below it. A tap gives [mediaImageAction] the photo's URL; a
 * photo that fails to load is reported to [fallbackImageHandler] with its id.
 */
@Composable
fun MediaImage(
    mediaImageState: MediaImageState,
    mediaImageAction: (String) -> Unit,
    modifier: Modifier = Modifier,
    imageSpacing: Dp = 0.dp,
    fallbackImageHandler: (String?) -> Unit = {},
) {
    // An explicit pixel height wins over the aspect ratio, converted with the current density; for
    // example, 600 px at density 2 gives 300 dp. With neither value, or with a ratio of zero or
    // less, the box gets no height here.
    val heightModifier = mediaImageState.imageHeightPx?.let { px ->
        Modifier.height(with(LocalDensity.current) { px.toDp() })
    } ?: Modifier.aspectRatioIfNotNull(mediaImageState.aspectRatio)
    // The bottom padding comes before the sizing and the clickable, so the imageSpacing gap is
    // added below the photo's height and is not part of the tap area.
    Box(
        modifier = modifier
            .padding(bottom = imageSpacing)
            .fillMaxWidth()
            .then(heightModifier)
            .clickable(onClickLabel = mediaImageState.onClickLabel) { mediaImageAction(mediaImageState.photoUrl) }
    ) {
        // matchParentSize fills the box without adding to its size. On a failed load only the
        // state's id, which may be null, is reported; the photo is not replaced here.
        AsyncImage(
            model = mediaImageState.photoUrl,
            contentDescription = mediaImageState.contentDescription,
            contentScale = mediaImageState.imageScale,
            modifier = Modifier.matchParentSize(),
            onError = { fallbackImageHandler(mediaImageState.id) }
        )
        // The first padding keeps the tag off the box's edge, outside its coloured background; the
        // second adds a horizontal inset inside that background.
        mediaImageState.tagState?.let { tag ->
            Text(
                text = tag.text,
                color = colorResource(tag.fontColorResId),
                style = Constellation.textStyle.bodySmall,
                modifier = Modifier
                    .align(tag.tagAlignment.toAlignment())
                    .padding(Constellation.size.spacing.tighter)
                    .background(colorResource(tag.backgroundColorResId))
                    .padding(horizontal = Constellation.size.spacing.tighter)
            )
        }
        // The icon takes its Alignment directly from the overlay. It has no content description,
        // so screen readers skip it.
        mediaImageState.iconOverlayState?.let { overlay ->
            Icon(
                painter = painterResource(overlay.iconResId),
                contentDescription = null,
                tint = Constellation.color.text.onImpact.neutral,
                modifier = Modifier
                    .align(overlay.alignment)
                    .padding(Constellation.size.spacing.tighter)
            )
        }
    }
}

/**
 * There is no else branch, so every TagAlignment value needs its own entry here before this
 * compiles. START and END map to the vertically centered edges.
 */
private fun TagAlignment.toAlignment(): Alignment = when (this) {
    TagAlignment.TOP_START -> Alignment.TopStart
    TagAlignment.START -> Alignment.CenterStart
    TagAlignment.BOTTOM_START -> Alignment.BottomStart
    TagAlignment.TOP_CENTER -> Alignment.TopCenter
    TagAlignment.CENTER -> Alignment.Center
    TagAlignment.BOTTOM_CENTER -> Alignment.BottomCenter
    TagAlignment.TOP_END -> Alignment.TopEnd
    TagAlignment.END -> Alignment.CenterEnd
    TagAlignment.BOTTOM_END -> Alignment.BottomEnd
}
