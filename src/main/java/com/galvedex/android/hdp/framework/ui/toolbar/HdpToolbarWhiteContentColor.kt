package com.galvedex.android.hdp.framework.ui.toolbar

// Default white color provider for toolbar content
internal object HdpToolbarWhiteContentColor : () -> ToolBarContentColor {
    /**
     * Always returns WHITE, so the toolbar content color never changes.
     */
    override fun invoke(): ToolBarContentColor = ToolBarContentColor.WHITE
}
