/*
 * Sets a fixed height for each bottom sheet anchor position.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class BottomSheetAnchors(val height: Dp) {

    DRAG_HANDLE_ONLY(height = 24.dp),
    /**
     * Totals 172 dp; NORMAL below totals 228 dp.
     */
    MINIMIZED(height = 128.dp + 44.dp),
    NORMAL(height = 184.dp + 44.dp)
}
