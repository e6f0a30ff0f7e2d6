package com.galvedex.android.re.ui.compose.hdp

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class DesiredSheetMaxHeight(
    private val localDensity: Density,
    private val desiredSheetOffset: Dp,
    private val screenHeightPx: Int,
    private val toolbarHeightPx: Int,
    private val bannerModulePadding: MutableState<Dp>,
) : () -> Dp {
    /**
     * Example at density 2: 2000 px screen, 200 px toolbar gives 900 dp, minus a 100 dp offset
     * plus 16 dp padding gives 816 dp.
     */
    override fun invoke(): Dp {
        // Screen height below the toolbar, minus the sheet offset, plus the banner padding
        return with(localDensity) {
            (screenHeightPx - toolbarHeightPx).toDp() - desiredSheetOffset + bannerModulePadding.value
        }
    }
}
