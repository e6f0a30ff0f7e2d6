/*
 * Writes the pixel height from each layout callback into the given int state, so readers see the
 * latest measurement.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

private class ExpanderHeightMeasurer(private val expanderHeightPx: MutableIntState) :
    Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates) {
        expanderHeightPx.intValue = it.size.height
    }
}
