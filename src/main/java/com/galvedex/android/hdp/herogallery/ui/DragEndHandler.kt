/*
 * At the end of a drag, turns the accumulated drag amount into a page change: a negative amount
 * moves forward, a positive one moves backward, and zero moves neither way.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class DragEndHandler(
    private val onDragForward: () -> Unit,
    private val onDragBackward: () -> Unit,
    private val currentChangeAmount: MutableIntState,
    private val isSwiping: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (currentChangeAmount.value < 0) {
            onDragForward()
        } else if (currentChangeAmount.value > 0) {
            onDragBackward()
        }
        // Both writes run after every drag, including a zero one. Clearing the amount makes the
        // next drag start counting from 0.
        isSwiping.value = true
        currentChangeAmount.value = 0
    }
}
