package com.galvedex.android.property.condition.ui.summary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.galvedex.android.property.condition.ui.summary.state.SummaryScreenState

/**
 * Content composable for the Full Report section header subtitle.
 *
 * @property content The current content state containing report status information.
 * @property isSubmittedDataLoading Whether the submitted report data is currently loading.
 * @property onAction Callback for handling actions from the summary screen.
 * @property fullReportExpanded Mutable state tracking whether the Full Report section is expanded.
 */
internal class FullReportSubtitleContent(
    private val content: SummaryScreenState.Content,
    private val isSubmittedDataLoading: Boolean,
    private val onAction: (SummaryScreenAction) -> Unit,
    private val fullReportExpanded: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Editability follows only the report status, so the edit control is offered or withheld
        // purely by status.
        val isEditable = content.status.isEditableStatus
        // The edit handler is remembered keyed on the callback, so a new callback gives a fresh
        // action instead of a stale one.
        FullReportSubtitle(
            fullReportExpanded = fullReportExpanded.value,
            isSubmittedDataLoading = isSubmittedDataLoading,
            isEditable = isEditable,
            onEdit = remember(onAction) { EditReportAction(onAction) },
        )
    }
}
