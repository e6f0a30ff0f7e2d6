/*
 * Shows a horizontally scrolling gallery row with one full-height photo first and the remaining
 * photos stacked two per column after it. The composable splits the URL list into row items,
 * computes widths from the row height and the given aspect ratio, and reports taps as indexes into
 * the original list.
 */
package com.galvedex.android.re.ui.compose.hdp.gallery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.galvedex.android.re.ui.R

// item count must never be zero !!
@Composable
fun WideScreenPhotoScroller(
    urls: List<String>,
    expectedAspectRatio: Float,
    modifier: Modifier = Modifier,
    onPhotoClicked: (indexTapped: Int) -> Unit,
) {
    // One item for the first photo plus one column per pair of the rest, e.g. 5 URLs give 1 + 2 =
    // 3 items and 4 URLs also give 3, the last column holding one photo.
    val mainPhotoCount = 1 + urls.size / 2

    val rowHeight = dimensionResource(id = R.dimen.hdp_widescreen_photoviewer_height)

    // The large photo fills the row height, so its width keeps the aspect ratio, e.g. 200 × 1.5 =
    // 300.
    val largePhotoWidthDp = remember(expectedAspectRatio) {
        rowHeight.value * expectedAspectRatio
    }

    // Each stacked photo gets half the height left after the 2dp gap, e.g. (200 − 2) × 1.5 / 2 =
    // 148.5.
    val smallPhotoWidthDp = remember(expectedAspectRatio) {
        (rowHeight.value - 2.0F) * expectedAspectRatio / 2.0F
    }

    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .height(rowHeight),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        items(mainPhotoCount) { index ->
            if (index == 0) {
                // Remembering the lambda keeps the same click handler across recompositions unless
                // the callback or index changes.
                val onClick = remember(onPhotoClicked, index) { { onPhotoClicked(index) } }
                AsyncImage(
                    model = urls[0],
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .clickable(onClick = onClick)
                        .fillMaxHeight()
                        .width(largePhotoWidthDp.dp)
                        .testTag("photo %d".format(index))
                )
            } else {
                // there are many photos, and they get computed two at a time
                Column(
                    modifier = Modifier
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    for (j in 0 until 2) {
                        if (j > 0) { Spacer(Modifier.size(2.dp)) }

                        // Column item n holds list entries 2n−1 and 2n, e.g. item 2 shows photos 3
                        // and 4.
                        val photoIndex = (index - 1) * 2 + j + 1
                        if (photoIndex < urls.size) {
                            val onClick = remember(onPhotoClicked, photoIndex) { { onPhotoClicked(photoIndex) } }
                            AsyncImage(
                                model = urls[photoIndex],
                                contentDescription = null,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier
                                    .clickable(onClick = onClick)
                                    .fillMaxWidth()
                                    .width(smallPhotoWidthDp.dp)
                                    .weight(1.0F)
                            )
                        } else {
                            // A weighted spacer stands in for a missing second photo, so a lone
                            // photo still takes only the top half.
                            Spacer(Modifier.weight(1.0F))
                        }
                    }
                }
            }
        }

    }
}
