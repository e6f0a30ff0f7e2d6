/*
 * Two sheet scaffold states; isExpanded is true only for EXPANDED.
 */
package com.galvedex.android.imx.ui.components

internal enum class FloorPlanBottomSheetScaffoldState {

    EXPANDED,
    NORMAL;

    val isExpanded: Boolean
        get() = this == EXPANDED
}
