package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Flips the image according to the sign of the stored change amount,
 * notifies [onSwipe] and resets the change amount to zero.
 */
internal class SlidingImageSwipeAction(
    private val scope: CoroutineScope,
    private val flipForward: () -> Unit,
    private val flipBackward: () -> Unit,
    private val onSwipe: () -> Unit,
    private var currentChangeAmount: MutableIntState,
) : () -> Unit {
    override operator fun invoke() {
        scope.launch {
            when {
                // A negative amount (drag toward the start) moves forward and a positive one moves
                // back; zero flips nothing but still calls onSwipe.
                currentChangeAmount.value < 0 -> flipForward()
                currentChangeAmount.value > 0 -> flipBackward()
            }
            onSwipe()
            // Reset after the flip so a following swipe with no new drag cannot repeat the last
            // direction.
            currentChangeAmount.value = 0
        }
    }
}
