/*
 * Turns a multiple-choice wizard page into its screen state. Each server button is mapped in
 * order, and the section name, title and type come from the shared template fields.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalMultipleChoiceTemplate.toUiState(
    progress: Double,
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.MultipleChoiceScreenUiState {
    val buttons = buttonGroup.instantVerificationToggleButtonGroup.buttons.map {
        it.instantVerificationButtonFragment.toChoiceButton()
    }
    // The server's selected IDs are kept whenever that list is non-null, even if it is empty.
    // Otherwise the first button is preselected: buttons a and b with no list give [a], and no
    // buttons give an empty list.
    return InstantVerificationUiState.MultipleChoiceScreenUiState(
        sectionName = templateCommon.header?.instantVerificationWizardHeaderFragment?.name.orEmpty(),
        headerText = templateCommon.title.orEmpty(),
        type = templateCommon.type.toUiType(),
        progress = progress,
        choiceButtons = buttons,
        selectedButtonIds = buttonGroup.instantVerificationToggleButtonGroup.selectedButtonIDs
            ?: buttons.firstOrNull()?.let { listOf(it.identifier) } ?: emptyList(),
    )
}
