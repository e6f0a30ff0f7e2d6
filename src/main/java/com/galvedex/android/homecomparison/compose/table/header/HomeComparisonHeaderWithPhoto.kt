/*
 * Builds one tappable header cell for a home comparison table. It shows a rounded, elevated photo
 * thumbnail loaded asynchronously from imageUrl, with the address text below it in a fixed-width
 * column. The caller's modifier comes first in the chain, so this function's width, padding and
 * click handling are applied after it.
 */
package com.galvedex.android.homecomparison.compose.table.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImage

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.homecomparison.R

/**
 * onClickEvent is the last parameter, so callers can pass it as a trailing lambda.
 */
@Composable
fun HomeComparisonHeaderWithPhoto(
    imageUrl: String,
    address: String,
    modifier: Modifier = Modifier,
    onClickEvent: () -> Unit
) {
    // Because clickable comes after padding in the chain, a tap on the outer x-small padding does
    // not call onClickEvent; only the inner padded area does.
    Column(
        modifier = modifier
            .width(dimensionResource(R.dimen.home_comparison_default_content_column_width_sh))
            .wrapContentHeight()
            .padding(dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_x_small))
            .clickable {
                onClickEvent()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card's rounded shape and elevation form the thumbnail frame, with an extra xx-small
        // gap around it inside the column.
        Card(
            modifier = Modifier
                .padding(dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_xx_small)),
            shape = RoundedCornerShape(dimensionResource(R.dimen.home_comparison_photo_thumbnail_corner_radius_sh)),
            elevation = dimensionResource(R.dimen.home_comparison_photo_thumbnail_elevation_sh)
        ) {
            // The fixed width and height give every header photo the same size, whatever the
            // source image's aspect ratio.
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.home_comparison_photo_thumbnail_width_sh))
                    .height(dimensionResource(R.dimen.home_comparison_photo_thumbnail_height_sh))
            ) {
                // fillMaxSize with Crop scales the image to cover the whole box and trims whatever
                // overflows, so it is not letterboxed.
                AsyncImage(
                    model = imageUrl,
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = stringResource(R.string.home_comparison_content_description_header_image_sh),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // The address wraps to at most five lines, and any further text is cut off.
        Text(
            text = address,
            style = Constellation.textStyle.bodyXSBold,
            maxLines = 5,
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_x_small)
                ),
        )
    }
}
