/*
 * Wraps the shared open-percentage computation as a no-argument lambda; the chip height is read
 * from state on each call rather than captured at construction, so later measurements are used.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableIntState

private class BottomSheetOpenPercentageLambda(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val screenHeightPx: Int,
    private val dataChipHeightPx: MutableIntState
) : Function0<Float> {
    override fun invoke(): Float {
        return getBottomSheetOpenPercentage(
            bottomSheetScaffoldState,
            screenHeightPx,
            dataChipHeightPx.intValue
        )
    }
}
