package com.galvedex.android.displaytracking.compose

import android.os.SystemClock
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Measures how long the element is shown: from entering composition (or a change of [key]) until it
 * leaves (or [key] changes), and reports that length in milliseconds to [onDisplayChange]. With
 * [trackProgrammaticDisplay] false, a display shorter than a frame (one the code shows and hides at
 * once) is not reported.
 */
fun Modifier.trackDisplay(
    key: Any?,
    trackProgrammaticDisplay: Boolean = false,
    onDisplayChange: (Long) -> Unit,
): Modifier = composed {
    val callback = rememberUpdatedState(onDisplayChange)
    DisposableEffect(key) {
        val shownAt = SystemClock.uptimeMillis()
        onDispose {
            val length = SystemClock.uptimeMillis() - shownAt
            if (trackProgrammaticDisplay || length >= FRAME_MILLIS) callback.value(length)
        }
    }
    this
}

private const val FRAME_MILLIS = 16L
