/*
 * Wraps a dismiss callback as a no-argument function that calls it.
 */
package com.galvedex.android.property.condition.ui.items.overview

private class DismissNotEditableDialog(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
