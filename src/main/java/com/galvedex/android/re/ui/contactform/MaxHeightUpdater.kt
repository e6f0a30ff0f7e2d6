/*
 * Keeps the tallest height seen so far: each size callback stores the larger of the new height and
 * the stored value, so the stored value never shrinks.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class MaxHeightUpdater(
    private val maxHeight: MutableState<Int>
) : (IntSize) -> Unit {

    override fun invoke(size: IntSize) {
        OnCreateViewHelpers.setMaxHeight(
            maxHeight,
            Math.max(size.height, OnCreateViewHelpers.readMaxHeight(maxHeight))
        )
    }
}
