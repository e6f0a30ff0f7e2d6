/*
 * Wraps the expansion callback as a no-argument action that always reports false.
 */
package com.galvedex.android.hdp.framework.ui.toolbar

// Collapses the overflow menu
internal class OverflowMenuCollapseAction(
    private val overflowMenuExpansionStateChange: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        overflowMenuExpansionStateChange(false)
    }
}
