/*
 * Wraps a callback so that calling this object with no arguments sends SummaryScreenAction.Back.
 */
package com.galvedex.android.property.condition.ui.summary

@Suppress("JvmName")
private class BackClickHandler(private val onAction: (SummaryScreenAction) -> Unit) :
    () -> Unit {

    override fun invoke() {
        onAction(SummaryScreenAction.Back)
    }
}
