/*
 * Provides loading placeholders: a modifier that fades its content's opacity back and forth
 * without end, and a rounded block in the disabled color that uses it.
 */
package com.galvedex.android.constellation.lib.compose.m3.loadingstate

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Makes this content pulse between full and faded opacity while it stands in for loading content.
 */
fun Modifier.loadingShimmer(): Modifier = composed {
    // composed gives each modified element its own transition, which runs for as long as that
    // element stays in composition.
    val transition = rememberInfiniteTransition(label = "loadingShimmer")
    // Each cycle moves alpha linearly from 1 to 0.4 in 800 ms, then back in another 800 ms because
    // of Reverse, so one full pulse takes 1.6 s.
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = SHIMMER_MIN_ALPHA,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = SHIMMER_DURATION_MS, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "loadingShimmerAlpha",
    )
    // Alpha is read inside the layer block, so each animation frame updates only the graphics
    // layer rather than recomposing.
    graphicsLayer { this.alpha = alpha }
}

/**
 * A rounded placeholder block in the disabled color that shimmers while content loads; its size
 * comes from [modifier].
 */
@Composable
fun LoadingRectangle(modifier: Modifier = Modifier) {
    // loadingShimmer comes before background, so its layer also fades the background drawn after
    // it.
    Box(
        modifier = modifier
            .loadingShimmer()
            .background(
                color = Constellation.color.bg.action.disabled,
                shape = RoundedCornerShape(Constellation.size.radius.obj.sharp),
            ),
    )
}

/**
 * Lowest opacity of the pulse.
 */
private const val SHIMMER_MIN_ALPHA = 0.4f
/**
 * Length of one direction of the pulse, in milliseconds.
 */
private const val SHIMMER_DURATION_MS = 800
