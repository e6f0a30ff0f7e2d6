package com.galvedex.android.illuminate.analytics

import androidx.compose.ui.Modifier
import com.galvedex.android.illuminate.impression.impressionTracker
import com.galvedex.android.illuminate.impression.state.ImpressionState

/** Reports [event] to [state] once the element is shown, when the state still tracks it. */
fun Modifier.impressionTracker(
    event: ZgIlluminateAnalyticsModel?,
    state: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel>,
): Modifier = impressionTracker(key = event?.key, state = state, eligible = state.shouldTrack(event)) {
    state.onImpression(event)
}
