/*
 * Drag callback that writes each drag delta into a caller-owned int state from a launched
 * coroutine, overwriting earlier deltas rather than summing them.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stores the latest drag change amount, truncated to an integer.
 */
internal class SlidingImageDragHandler(
    private val scope: CoroutineScope,
    private var currentChangeAmount: MutableIntState,
) : (PointerInputChange, Float) -> Unit {
    override operator fun invoke(
        change: PointerInputChange,
        changeAmount: Float,
    ) {
        scope.launch {
            // toInt() truncates toward zero, so -0.7f stores 0, and a swipe action reading this
            // state flips neither way.
            currentChangeAmount.value = changeAmount.toInt()
        }
    }
}
