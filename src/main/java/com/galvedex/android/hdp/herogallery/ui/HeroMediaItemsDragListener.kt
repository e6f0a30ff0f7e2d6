package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.MutableIntState

/**
 * Listener for horizontal drag events on the hero media carousel. Stores the latest drag amount,
 * truncated to a whole number.
 */
internal class HeroMediaItemsDragListener(
    private val currentChangeAmount: MutableIntState,
) : Function1<Float, Unit> {
    override fun invoke(amount: Float) {
        // toInt truncates toward zero, so a drag of 2.9 stores 2 and -0.7 stores 0; NaN stores 0.
        currentChangeAmount.intValue = amount.toInt()
    }
}
