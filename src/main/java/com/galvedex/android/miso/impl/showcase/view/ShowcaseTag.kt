/*
 * Draws a tag as a speech bubble: a rounded, shadowed box with centred bold text, and a small
 * downward triangle under it as the pointer. Both parts use the tag's background colour, or a
 * theme gray when it is null, so the pointer matches the bubble. The column centres the triangle
 * under the bubble and adds theme spacing above and below.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.data.TagViewData
import com.galvedex.android.miso.upsell.impl.R

/**
 * A null value shows empty text, but the bubble still draws at its padded height. A null text
 * colour falls back to black.
 */
@Composable
fun ShowcaseTag(modifier: Modifier = Modifier, tagViewItem: TagViewData) {
    // Downward-pointing triangle drawn under the bubble
    val triangleShape = remember {
        // The path starts at the top-left corner, runs to bottom-centre, then to top-right, then
        // back to top-left. For a 12x6 box that is (0,0), (6,6), (12,0), (0,0). remember keeps one
        // shape across recompositions.
        GenericShape { size, _ ->
            lineTo(size.width / 2, size.height)
            lineTo(size.width, 0f)
            lineTo(0f, 0f)
        }
    }

    // The column wraps its content, so it is as wide as the wider of the bubble and the triangle.
    // Centring horizontally keeps the triangle under the middle of the bubble.
    Column(
        modifier = modifier
            .padding(top = ConstellationTheme.dimen.spacingLarge, bottom = ConstellationTheme.dimen.spacingXXSmall)
            .wrapContentHeight()
            .wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // widthIn caps the bubble at the bubble-width dimen, and fillMaxWidth stretches it up to
        // that cap. The shadow uses the rounded shape and comes before the clip, so it stays visible.
        Box(
            modifier = Modifier
                .widthIn(max = dimensionResource(id = R.dimen.miso_upsell_showcase_bubble_width))
                .fillMaxWidth()
                .shadow(2.dp, RoundedCornerShape(dimensionResource(id = R.dimen.miso_upsell_showcase_bubble_rounded_corner)))
                .clip(RoundedCornerShape(dimensionResource(id = R.dimen.miso_upsell_showcase_bubble_rounded_corner)))
                .background(tagViewItem.backgroundColor ?: ConstellationTheme.colors.coolGray100)
                .testTag("TEST_TAG_SHOWCASE_CONTENT_TAG"),
            contentAlignment = Alignment.Center,
        ) {
            // The text has its own cap at the bubble width, so long text wraps inside the bubble
            // and stays centred rather than widening it. Its padding uses spacing dimens from the
            // constellation library.
            Text(
                text = tagViewItem.value ?: "",
                modifier = Modifier.padding(
                    horizontal = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_x_small),
                    vertical = dimensionResource(com.galvedex.android.constellation.lib.R.dimen.spacing_xx_small),
                ).widthIn(max = dimensionResource(id = R.dimen.miso_upsell_showcase_bubble_width)),
                color = tagViewItem.textColor ?: ConstellationTheme.colors.trueBlack,
                textAlign = TextAlign.Center,
                style = Constellation.textStyle.bodySmallBold,
            )
        }
        // The clip uses the size set by the width and height that follow, so the fill shows only
        // inside the triangle. Unlike the bubble, the triangle has no shadow.
        Box(
            modifier = Modifier
                .clip(triangleShape)
                .width(dimensionResource(id = R.dimen.miso_upsell_showcase_bubble_triangle_width))
                .height(dimensionResource(id = R.dimen.miso_upsell_showcase_bubble_triangle_height))
                .background(tagViewItem.backgroundColor ?: ConstellationTheme.colors.coolGray100),
        )
    }
}
