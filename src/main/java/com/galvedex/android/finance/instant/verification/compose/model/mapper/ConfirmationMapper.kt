/*
 * Builds the confirmation screen state from a summary template, the fields shared by all templates
 * and the caller's progress value. Each task entry becomes one institution, in order. Missing
 * shared strings become empty rather than null.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.finance.instant.verification.model.FinancialInstitution
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationSummaryTemplate.toUiState(
    progressBarValue: Double,
    templateCommon: InstantVerificationTemplateCommon,
): InstantVerificationUiState.ConfirmationScreenUiState {
    // The template title becomes headerText, while the header's name becomes sectionName.
    val title: String = templateCommon.title ?: ""
    val name: String = templateCommon.header?.instantVerificationWizardHeaderFragment?.name ?: ""
    val description: String = templateCommon.description ?: ""
    val institutions: List<FinancialInstitution> =
        taskEntries.map { it.instantVerificationWizardTaskEntryFragment.toFinancialInstitution() }
    // The escape action uses the markdown title, whereas ChoiceButton uses the HTML one.
    val buttonTitle = button.instantVerificationButtonFragment.titleMarkdown
    // With no URL nav action the escape URL is empty, so a missing link and a blank one look the
    // same.
    val actionDeeplink =
        button.instantVerificationButtonFragment.overrideEscapeNavAction?.onZHLUrlNavAction?.urlExperience?.ctaUrl
            ?: ""
    val buttonIdentifier = button.instantVerificationButtonFragment.identifier

    return InstantVerificationUiState.ConfirmationScreenUiState(
        sectionName = name,
        headerText = title,
        bodyText = description,
        type = templateCommon.type.toUiType(),
        progress = progressBarValue,
        financialInstitutions = institutions,
        escapeActionText = buttonTitle,
        escapeActionUrl = actionDeeplink,
        escapeActionId = buttonIdentifier,
    )
}
