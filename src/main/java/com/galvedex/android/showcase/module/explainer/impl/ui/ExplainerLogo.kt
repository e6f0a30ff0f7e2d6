/*
 * Draws a fixed-height banner with rounded corners and three layers stacked in child order. The
 * bottom layer is a background photo, loaded asynchronously from its URL and cropped to fill.
 * Above it is a vertical gradient overlay drawn at 80% alpha, and on top is a white logo centred
 * in the banner. The banner's measured size is kept in Compose state after layout, so the gradient
 * can stretch from the top edge to the real bottom edge.
 */
package com.galvedex.android.showcase.module.explainer.impl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import coil.compose.SubcomposeAsyncImage
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.showcase.module.explainer.ExplainerMediaInfo
import com.galvedex.android.showcase.module.explainer.impl.R

@Composable
internal fun ExplainerLogo(
    backgroundPhoto: ExplainerMediaInfo,
    modifier: Modifier = Modifier
) {
    // Starts at IntSize.Zero and is only written after layout, so the very first frame is drawn
    // with a zero height.
    var boxSize by remember {
        mutableStateOf(IntSize.Zero)
    }

    val gradientColors = listOf(
        colorResource(R.color.explainer_logo_gradient_start),
        colorResource(R.color.explainer_logo_gradient_end)
    )

    // endY is the measured height in pixels. Before the first layout both ends are 0, and the
    // gradient only spans the box once a recomposition picks up the stored size.
    val overlayGradient = Brush.verticalGradient(
        colors = gradientColors,
        startY = 0f,
        endY = boxSize.height.toFloat()
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.explainer_logo_height))
            .onGloballyPositioned {
                // Writing the size state triggers recomposition. Because mutableStateOf uses
                // structural equality, an unchanged size does not trigger it again.
                boxSize = it.size
            }
            .clip(RoundedCornerShape(Constellation.size.radius.obj.soft)),
        contentAlignment = Alignment.TopStart
    ) {

        // Fills the outer Box; the caller's modifier applies only to the outer Box, so any size or
        // padding passed in applies once.
        SubcomposeAsyncImage(
            model = backgroundPhoto.url,
            contentDescription = stringResource(id = R.string.explainer_logo_description),
            modifier = Modifier.fillMaxSize(),
            loading = { /* blank loading */ },
            error = { },
            onSuccess = { },
            contentScale = ContentScale.Crop
        )

        // matchParentSize takes the size of the Box once the other children are measured, so this
        // overlay never changes the banner's size.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(overlayGradient, alpha = 0.8f)
        )

        Image(
            painter = painterResource(id = R.drawable.showcase_logo_white),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center),
            contentScale = ContentScale.Crop
        )
    }
}
