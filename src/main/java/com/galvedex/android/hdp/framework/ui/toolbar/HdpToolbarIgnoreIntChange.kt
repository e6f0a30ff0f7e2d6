package com.galvedex.android.hdp.framework.ui.toolbar

// No-op handler for int value changes in the toolbar
internal object HdpToolbarIgnoreIntChange : (Int) -> Unit {
    /**
     * The reported value is dropped on purpose.
     */
    override fun invoke(p1: Int) {
        // no-op
    }
}
