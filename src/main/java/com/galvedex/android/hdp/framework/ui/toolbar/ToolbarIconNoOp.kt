package com.galvedex.android.hdp.framework.ui.toolbar

// No-op default action for the toolbar icon
internal object ToolbarIconNoOp : () -> Unit {
    /**
     * Does nothing when invoked; it is the default for the icon action.
     */
    override fun invoke() {
       // no-op
    }

}
