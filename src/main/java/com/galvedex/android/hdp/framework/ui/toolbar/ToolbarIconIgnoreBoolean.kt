package com.galvedex.android.hdp.framework.ui.toolbar

// No-op handler for boolean state changes in the toolbar icon
internal object ToolbarIconIgnoreBoolean : (Boolean) -> Unit {
    /**
     * The boolean is ignored, so persisted tooltip state stays unchanged.
     */
    override fun invoke(p1: Boolean) {
        // no-op
    }
}
