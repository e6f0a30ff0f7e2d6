/*
 * Turns the bottom sheet's open percentage into a vertical banner offset, reading padding and chip
 * height from state on every call so the result follows their latest values.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

private class BannerOffsetLambda(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val screenHeightPx: Int,
    private val bannerModulePadding: MutableState<Dp>,
    private val dataChipHeightPx: MutableIntState
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        val bannerModulePaddingPx = with(density) { bannerModulePadding.value.roundToPx() }
        val openPercentage = getBottomSheetOpenPercentage(
            bottomSheetScaffoldState,
            screenHeightPx,
            dataChipHeightPx.intValue
        )
        // Only y moves, and toInt truncates, so 20 px of padding at 0.33 gives 6.
        return IntOffset(0, (bannerModulePaddingPx * openPercentage).toInt())
    }
}
