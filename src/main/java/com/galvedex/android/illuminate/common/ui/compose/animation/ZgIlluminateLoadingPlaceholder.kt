/*
 * Loading visuals: a static rounded grey bar that takes the place of content, and a shimmer
 * modifier that fades any element in and out. The two combine; for example, a placeholder given
 * Modifier.shimmer() pulses.
 */
package com.galvedex.android.illuminate.common.ui.compose.animation

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A grey bar of [height], [widthPercent] of the width, that stands for content still loading. */
@Composable
fun ZgIlluminateLoadingPlaceholder(
    modifier: Modifier = Modifier,
    height: Dp = 16.dp,
    alpha: Float = 1f,
    widthPercent: Float = 1f,
) {
    // widthPercent is a fraction of the available width, so 0.6 gives 60%. The alpha comes before
    // the background, so the grey is faded too.
    Box(
        modifier = modifier
            .fillMaxWidth(widthPercent)
            .height(height)
            .alpha(alpha)
            .background(Color.LightGray, RoundedCornerShape(4.dp)),
    )
}

/** Makes the element pulse while it stands for loading content. */
fun Modifier.shimmer(): Modifier = composed {
    // Alpha runs from 1 down to 0.5 over 800 ms and then back, for as long as the element stays
    // composed. Using composed gives each element its own transition.
    val pulse = rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 1f,
        targetValue = 0.5f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "shimmer",
    )
    alpha(pulse.value)
}
