/*
 * Stores the measured pixel height of a laid-out element in shared int state, replacing the
 * previous value on every callback.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

private class DataChipHeightMeasurer(private val dataChipHeightPx: MutableIntState) :
    Function1<LayoutCoordinates, Unit> {
    override fun invoke(layoutCoordinates: LayoutCoordinates) {
        dataChipHeightPx.intValue = layoutCoordinates.size.height
    }
}
