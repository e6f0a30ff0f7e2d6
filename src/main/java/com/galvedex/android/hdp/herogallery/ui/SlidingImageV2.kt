/*
 * Shows a remote image that is wider than the screen inside a horizontally scrollable box. Once
 * the image has loaded and the carousel is resumed, it slowly pans the scroll offset from three
 * quarters of its range back toward a quarter, or toward zero, at a constant speed. When a pan
 * completes it calls scrollFinished. Taps and horizontal drag deltas are passed on to the caller's
 * callbacks.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.galvedex.android.hdp.herogallery.ui.state.CarouselPlayState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun SlidingImageV2(
    modifier: Modifier = Modifier,
    imageUrl: String,
    imageAltText: String,
    carouselPlayState: CarouselPlayState,
    scrollFinished: () -> Unit,
    onClick: () -> Unit,
    onClickLabel: String,
    onDragEnd: () -> Unit,
    onHorizontalDrag: (Float) -> Unit,
    onError: () -> Unit,
) {
    // Set only by AsyncImage's onSuccess, so no pan starts before the image arrives.
    var imageLoaded by remember { mutableStateOf(false) }

    val scrollState = rememberScrollState(0)

    // The effect is keyed on this value, so it restarts each time the value flips. When it turns
    // false, the running animation is cancelled and the effect only repositions.
    val shouldScroll = imageLoaded && carouselPlayState == CarouselPlayState.RESUMED

    LaunchedEffect(shouldScroll) {
        val scrollValue = scrollState.value
        val scrollMaxValue = scrollState.maxValue

        val toX = (scrollMaxValue * 0.75f).toInt()
        // On the first run (offset 0 with a nonzero range), the pan starts at the 75% mark.
        // Otherwise it resumes from the current offset.
        val fromX = if (scrollValue == 0 && scrollMaxValue > 0) {
            toX
        } else {
            scrollValue
        }
        var toXReset = (scrollMaxValue * 0.25f).toInt()
        // If the offset is already at or below the 25% target, the target becomes 0 so the pan
        // still moves. Example: with max 400, toX is 300 and toXReset is 100, and a fromX of 80
        // retargets to 0.
        if (fromX <= toXReset) {
            toXReset = 0
        }

        //  If it still hasn't finished this leg of the journey, then the animation should not take the full duration
        // but instead take a proportional time. Animation speed should stay the same.
        val duration = if (fromX < toX && toX - toXReset > 0) {
            (20000L * ((fromX - toXReset).toFloat() / (toX - toXReset).toFloat())).toInt()
        } else {
            // A partial leg keeps the same speed. Example: max 400, resuming at 200, gives 20000 ×
            // (200−100)/(300−100) = 10000 ms.
            20000
        }

        // This also runs while paused or before the image loads, so the image rests at the start
        // point.
        scrollState.scrollTo(fromX)

        if (shouldScroll) {

            // There are some strange edge cases where if an animateScrollTo.. gets paused and later
            // resumed, the animateScrollTo gets trunk with the duration of the second animation happening
            // but where it's scrolling from goes back to the start
            withContext(FixedAnimationDurationScale) {
                scrollState.animateScrollTo(
                    toXReset,
                    tween(duration, easing = LinearEasing),
                )
            }

            // Reached only when the animation completes. A cancellation from shouldScroll flipping
            // exits animateScrollTo first, so the callback is skipped.
            scrollFinished()
        }
    }

    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = modifier
            .clickable { onClick() }
            .pointerInput(Unit) {
                detectHorizontalDragGestures(
                    onDragEnd = {
                        coroutineScope.launch {
                            onDragEnd()
                        }
                    },
                    onHorizontalDrag = { _, dragAmount ->
                        coroutineScope.launch {
                            onHorizontalDrag(dragAmount)
                        }
                    },
                )
            }
            .horizontalScroll(scrollState),
        contentAlignment = Alignment.TopStart,
    ) {
        // The required width is the screen width plus 200dp, which gives the content room to
        // scroll past a screen-wide box.
        AsyncImage(
            model = imageUrl,
            contentDescription = imageAltText,
            modifier = Modifier
                .requiredWidth(LocalConfiguration.current.screenWidthDp.dp + 200.dp)
                .fillMaxHeight()
                .clickable(onClickLabel = onClickLabel, onClick = onClick, role = Role.Button),
            onSuccess = {
                imageLoaded = true
            },
            onError = {
                onError()
            },
            contentScale = ContentScale.Crop,
        )
    }
}
