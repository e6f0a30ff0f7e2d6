package com.galvedex.android.hdp.framework.ui.toolbar

// No-op click action for the toolbar icon
internal object ToolbarIconEmptyClick : () -> Unit {
    /**
     * The click is swallowed, and no event is sent.
     */
    override fun invoke() {
        // no-op
    }

}
