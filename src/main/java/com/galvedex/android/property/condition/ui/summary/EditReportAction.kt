package com.galvedex.android.property.condition.ui.summary

/**
 * Handles the edit report action from the Full Report section header.
 *
 * @property onAction Callback for handling actions from the summary screen.
 */
internal class EditReportAction(private val onAction: (SummaryScreenAction) -> Unit) : () -> Unit {
    /**
     * Carries no data; the receiver decides which report to edit.
     */
    override fun invoke() {
        onAction(SummaryScreenAction.EditReport)
    }
}
