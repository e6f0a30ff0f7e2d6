/*
 * Renders a property summary row: a fixed-size, cropped image on the left and, beside it, a text
 * column with the heading and the address, each shown only when it is non-null. The outer Box
 * fills the width. The Row inside adds the theme's small spacing on the start, top and end sides.
 * The image's Box adds end spacing to keep the text off the image.
 */
package com.galvedex.android.tourfeedback.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.ui.compose.ZgIlluminateAnnotatedText
import com.galvedex.android.tourfeedback.pub.model.FeedbackModule

/**
 * The image is always drawn at 120 by 80 dp with 6 dp rounded corners, whatever size the source
 * image has.
 */
private val PROPERTY_IMAGE_HEIGHT = 80.dp
private val PROPERTY_IMAGE_WIDTH = 120.dp
private val PROPERTY_IMAGE_CORNER_RADIUS = 6.dp

/**
 * Reads only imageUrl, heading and address from the summary; a null heading or address leaves that
 * line out.
 */
@Composable
fun TourFeedbackPropertyView(
    data: FeedbackModule.PropertySummary
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Bottom padding is zero, so the gap below the row is left to whatever is placed after
        // this view.
        Row(
            modifier =
            Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    top = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall,
                    bottom = 0.dp
                ).fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The end padding is the only spacing between the image and the text column.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier =
                Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = ConstellationTheme.dimen.spacingSmall,
                    bottom = 0.dp
                )
            ) {
                // The request is built from the composition's context. Coil shows the placeholder
                // colour while loading and the fallback colour when imageUrl is null. Crop fills
                // the whole 120 by 80 box and trims any overflow. With a null description,
                // accessibility services skip the image.
                AsyncImage(
                    model =
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(data.imageUrl)
                        .build(),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .height(PROPERTY_IMAGE_HEIGHT)
                        .width(PROPERTY_IMAGE_WIDTH)
                        .clip(RoundedCornerShape(PROPERTY_IMAGE_CORNER_RADIUS)),
                    placeholder = ColorPainter(ConstellationTheme.colors.backgroundSecondary),
                    fallback = ColorPainter(ConstellationTheme.colors.backgroundSecondary),
                    contentScale = ContentScale.Crop
                )
            }
            // This is the Row's only weighted child, so it takes all the width left after the
            // image box; the 0.6 value has no effect on its own.
            Column(
                modifier =
                Modifier.weight(weight = 0.6f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The heading uses the bold extra-small body style, recoloured to the secondary
                // text colour.
                data.heading?.let {
                    ZgIlluminateAnnotatedText(
                        text = it,
                        style =
                        Constellation.textStyle.bodyXSBold.copy(
                            color =
                            ConstellationTheme.colors.textSecondary
                        ),
                    )
                }
                // The address keeps the default style and is cut off with an ellipsis when it does
                // not fit the width.
                data.address?.let {
                    ZgIlluminateAnnotatedText(
                        text = it,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}
