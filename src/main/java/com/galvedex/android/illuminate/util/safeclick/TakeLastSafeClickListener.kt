package com.galvedex.android.illuminate.util.safeclick

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs only the last of the clicks that come within [windowMillis] of each other, after the
 * window has passed.
 */
class TakeLastSafeClickListener(
    private val windowMillis: Long,
    private val scope: CoroutineScope,
) {
    private var pending: Job? = null

    operator fun invoke(onClick: () -> Unit) {
        pending?.cancel()
        pending = scope.launch {
            delay(windowMillis)
            onClick()
        }
    }
}
