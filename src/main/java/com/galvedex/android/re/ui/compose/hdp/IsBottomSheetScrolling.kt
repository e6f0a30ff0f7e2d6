/*
 * Reports whether the bottom sheet's open percentage is above zero. The percentage is computed
 * from the scaffold state, the screen height and the data chip height.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableIntState

internal class IsBottomSheetScrolling(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val screenHeightPx: Int,
    private val dataChipHeightPx: MutableIntState
) : () -> Boolean {
    override fun invoke(): Boolean {
        // The chip height is read on each call, so size changes are counted.
        return getBottomSheetOpenPercentage(
            bottomSheetScaffoldState,
            screenHeightPx,
            dataChipHeightPx.intValue
        ) > 0f
    }
}
