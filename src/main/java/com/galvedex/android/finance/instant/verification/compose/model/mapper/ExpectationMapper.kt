/*
 * Builds the expectation screen state from a prequalification info template, the shared template
 * fields and the caller's progress value.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalPrequalInfoTemplate.toUiState(
    progressBarValue: Double,
    templateCommon: InstantVerificationTemplateCommon,
): InstantVerificationUiState.ExpectationScreenUiState {
    // A missing title, name or description becomes an empty string.
    val title: String = templateCommon.title ?: ""
    val name: String = templateCommon.header?.instantVerificationWizardHeaderFragment?.name ?: ""
    val description: String = templateCommon.description ?: ""
    // The info entries pass through unchanged as the screen's account types.
    val entries: List<String> = infoEntries
    return InstantVerificationUiState.ExpectationScreenUiState(
        sectionName = name,
        headerText = title,
        bodyText = description,
        type = templateCommon.type.toUiType(),
        progress = progressBarValue,
        accountTypes = entries,
    )
}
