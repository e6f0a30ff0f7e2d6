package com.galvedex.android.hdp.framework.ui.toolbar

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

// Records the measured height of the toolbar icon in pixels
internal class ToolbarIconHeightListener(
    private val iconHeightPx: MutableIntState
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(it: LayoutCoordinates) {
        // Stores the height in pixels, not dp, and overwrites it on every layout pass.
        iconHeightPx.intValue = it.size.height
    }
}
