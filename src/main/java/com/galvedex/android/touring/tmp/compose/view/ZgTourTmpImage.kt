/*
 * Shows a tour image built from the photo data. When a Lottie URL is present and animation is
 * enabled, it plays that animation in a loop. Otherwise it loads an SVG from the vector URL, or
 * else the raster URL, through Coil. Both branches sit in a padded box that wraps its content
 * inside the tour theme. Each branch takes either the full available width or the given width,
 * together with the given height.
 */
package com.galvedex.android.touring.tmp.compose.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.tmp.models.ZgTourTmpPhotoData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme

/**
 * These defaults give a 250 by 150 dp image when callers pass no size.
 */
private val SAMPLE_IMAGE_WIDTH = 250.dp
private val SAMPLE_IMAGE_HEIGHT = 150.dp
private val SAMPLE_IMAGE_CORNER_RADIUS = 6.dp
/**
 * A zero radius makes the clip below leave square corners unless a caller passes a radius.
 */
private val DEFAULT_IMAGE_CORNER_RADIUS = 0.dp

/**
 * Padding goes on the outer box, outside the image size, so the footprint grows by twice each
 * padding: 250 dp wide with 8 dp horizontal padding takes 266 dp.
 */
@Composable
internal fun ZgTourTmpImage(
    photoData: ZgTourTmpPhotoData,
    width: Dp = SAMPLE_IMAGE_WIDTH,
    height: Dp = SAMPLE_IMAGE_HEIGHT,
    placeholderColor: Color = Constellation.color.bg.softest,
    cornerRadius: Dp = DEFAULT_IMAGE_CORNER_RADIUS,
    paddingHorizontal: Dp = Dp.Hairline,
    paddingVertical: Dp = Dp.Hairline,
    isLottieEnabled: Boolean = true,
    isFillMaxWidth: Boolean = false
) {
    ZgTourComposeTheme {
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(horizontal = paddingHorizontal, vertical = paddingVertical),
            contentAlignment = Alignment.TopStart
        ) {
            val lottieImageUrl = photoData.lottieImageUrl
            // A Lottie URL wins over vector and raster URLs, and passing isLottieEnabled as false
            // forces the static path even when a Lottie URL exists.
            if (lottieImageUrl != null && isLottieEnabled) {
                // Handle Lottie image url if provided
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.Url(lottieImageUrl)
                )
                // The composition is null until it loads from the URL, and the animation draws
                // nothing meanwhile. This branch has no placeholder, corner clip or test tag.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .then(if (isFillMaxWidth) Modifier.fillMaxWidth() else Modifier.width(width))
                        .height(height),
                    iterations = LottieConstants.IterateForever
                )
            } else {
                // Otherwise load the vector image, falling back to the raster image
                val imageUrl: Any? =
                    if (photoData.vectorImageUrl != null) {
                        // The vector URL needs an explicit request carrying the SVG decoder,
                        // because Coil's built-in decoders do not read SVG.
                        ImageRequest.Builder(LocalContext.current)
                            .data(photoData.vectorImageUrl)
                            .decoderFactory(SvgDecoder.Factory())
                            .build()
                    } else if (photoData.rasterImageUrl != null) {
                        // A plain raster URL is handed to Coil as the model, and Coil builds the
                        // request itself.
                        photoData.rasterImageUrl
                    } else {
                        // A null model makes Coil show the fallback painter without attempting a
                        // load.
                        null
                    }
                // One default drawable serves as both the error and the fallback painter, so a
                // failed load and a missing URL look the same.
                val defaultPainter = painterResource(R.drawable.property_card_image_small_default)
                // Crop scaling fills the clipped box fully, trimming any overflow. The test tag
                // marks only this static branch.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = photoData.contentDescription,
                    modifier =
                        Modifier
                            .then(if (isFillMaxWidth) Modifier.fillMaxWidth() else Modifier.width(width))
                            .height(height)
                            .clip(RoundedCornerShape(cornerRadius))
                            .testTag("ZG_TOUR_TMP_IMAGE_TAG"),
                    placeholder = ColorPainter(placeholderColor),
                    error = defaultPainter,
                    fallback = defaultPainter,
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
