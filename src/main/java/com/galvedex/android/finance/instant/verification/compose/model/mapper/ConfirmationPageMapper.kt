/*
 * Builds the confirmation page state from a confirmation template and the shared template fields.
 * Unlike the summary screen, it takes no progress value and shows a header icon.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.Icon
import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.finance.instant.verification.model.FinancialInstitution
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalConfirmationTemplate.toUiState(
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.ConfirmationPageScreenUiState {
    // Sparkle is used when the header has no icon, and also when the server icon has no local
    // match, because toIcon returns null for those.
    val icon: Icon = templateCommon.header?.instantVerificationWizardHeaderFragment?.icon?.toIcon()
        ?: Icon.Sparkle
    val title: String = templateCommon.title ?: ""
    val name: String = templateCommon.header?.instantVerificationWizardHeaderFragment?.name ?: ""
    val description: String = templateCommon.description ?: ""
    // A null summary list gives an empty institution list, so the screen never receives null.
    val details: List<FinancialInstitution> =
        summaryTaskEntries?.map { it.instantVerificationWizardTaskEntryFragment.toFinancialInstitution() }
            .orEmpty()
    return InstantVerificationUiState.ConfirmationPageScreenUiState(
        headerIcon = icon,
        sectionName = name,
        headerText = title,
        bodyText = description,
        type = templateCommon.type.toUiType(),
        financialInstitutions = details
    )
}
