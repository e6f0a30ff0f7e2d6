package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Listener for the horizontal drag gestures on the media carousel. Passes along the horizontal drag
 * amount to the caller.
 */
internal class HeroVideoPlayerHorizontalDrag(
    private val scope: CoroutineScope,
    private val onHorizontalDrag: (horizontalDrag: Float) -> Unit,
) : Function2<PointerInputChange, Float, Unit> {
    override fun invoke(
        change: PointerInputChange,
        amount: Float,
    ) {
        // Each drag event launches its own coroutine, so onHorizontalDrag runs after invoke
        // returns; the pointer change is not used or consumed.
        scope.launch {
            onHorizontalDrag(amount)
        }
    }
}
