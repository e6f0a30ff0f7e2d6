/*
 * Computes the collapsed peek height of the bottom sheet. The chip and expander heights are
 * mutable measured state read on each call, so the result follows their latest values.
 */
package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The pixel sum becomes Dp through localDensity: for example, 100 px plus 60 px at density 2 gives
 * 80 dp before the CTA bar is added.
 */
internal class DesiredSheetPeekHeight(
    private val localDensity: Density,
    private val ctaBarHeight: Dp,
    private val dataChipHeightPx: MutableIntState,
    private val expanderHeightPx: MutableIntState,
) : () -> Dp {

    // Data chip and expander heights plus the CTA bar height
    override fun invoke(): Dp = with(localDensity) {
        (dataChipHeightPx.intValue + expanderHeightPx.intValue).toDp() + ctaBarHeight
    }
}
