/*
 * Renders a property summary card: a fixed-size photo on the left and the address plus optional
 * home facts on the right, inside the theme surface. All content comes from the single data
 * object. The card fills the available width and takes only the height its content needs.
 */
package com.galvedex.android.touring.tmp.compose.module

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.touring.tmp.compose.view.ZgTourTmpImage
import com.galvedex.android.touring.tmp.extension.getAnnotatedString
import com.galvedex.android.touring.tmp.models.ZgTourTmpPropertySummaryModuleData
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import com.callano.android.touring.compose.theme.ZgTourComposeThemeSurface

/**
 * The photo box is always 120 by 80 dp, a 3:2 ratio, whatever the source photo's shape.
 */
private val IMAGE_WIDTH = 120.dp
private val IMAGE_HEIGHT = 80.dp
@Composable
fun ZgTourTmpPropertySummaryCard(data: ZgTourTmpPropertySummaryModuleData) {
    ZgTourComposeThemeSurface {
        Box(modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Gutter margin on both sides and a small top gap, but no bottom padding.
            // CenterVertically centres the photo and the text column against each other when their
            // heights differ.
            Row(
                modifier = Modifier
                    .padding(ZgTourComposeTheme.dimensions.gutterMargin, ZgTourComposeTheme.dimensions.spacingSmall, ZgTourComposeTheme.dimensions.gutterMargin, 0.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The end padding on this column is the only gap between the photo and the text.
                Column(
                    modifier = Modifier
                        .padding(0.dp, 0.dp, ZgTourComposeTheme.dimensions.spacingSmall, 0.dp)
                    ,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ZgTourTmpImage(photoData = data.propertyPhoto, width = IMAGE_WIDTH, height = IMAGE_HEIGHT, cornerRadius = IMAGE_CORNER_RADIUS)
                }
                // This is the only weighted child, so the 0.6 fraction has no effect. The column
                // takes all width left after the unweighted photo column is measured, which keeps
                // long text from pushing the photo out.
                Column(
                    modifier = Modifier
                        .weight(0.6f)
                    ,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A long address wraps to at most three lines and is then cut with an
                    // ellipsis.
                    Text(
                        modifier = Modifier.testTag("TMP_TOUR_PROPERTY_SUMMARY_ADDRESS_TAG"),
                        text = data.address,
                        style = Constellation.textStyle.body,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                    // The facts line appears only when homeFacts is non-null and is limited to one
                    // ellipsized line.
                    data.homeFacts?.let { homeFacts ->
                        Text(
                            modifier = Modifier.testTag("TMP_TOUR_PROPERTY_SUMMARY_FACTS_TAG"),
                            text = homeFacts.getAnnotatedString(),
                            style = Constellation.textStyle.body,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }

            }

        }
    }
}
