package com.galvedex.android.hdp.framework.ui.toolbar

/**
 * HdpToolbarWhiteContentColor supplies WHITE as the default value.
 */
enum class ToolBarContentColor {
    WHITE,
    BLACK,
    GRAY
}
