package com.galvedex.android.hdp.framework.ui.toolbar

// No-op handler for boolean state changes in the out-of-row actions
internal object OutOfRowActionsIgnoreBoolean : (Boolean) -> Unit {
    /**
     * Ignores expansion state changes, so no caller sees them.
     */
    override fun invoke(p1: Boolean) {
        // no-op
    }
}
