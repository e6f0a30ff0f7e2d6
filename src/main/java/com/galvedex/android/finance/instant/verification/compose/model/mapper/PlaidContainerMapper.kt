/*
 * Builds the Plaid container screen state from the shared template fields and the page's borrower
 * and loan IDs.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalInstantVerificationContainerTemplate.toUiState(
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.PlaidContainerScreenUiState {
    // A null title, description or explanation list becomes an empty string or empty list, so the
    // state holds no nulls for them; the borrower and loan IDs are passed through unchanged.
    return InstantVerificationUiState.PlaidContainerScreenUiState(
        headerText = templateCommon.title ?: "",
        bodyText = templateCommon.description ?: "",
        type = templateCommon.type.toUiType(),
        explanations = templateCommon.explanations?.map { explanation ->
            explanation.instantVerificationWizardExplanationFragment.toExplanation()
        } ?: emptyList(),
        borrowerId = borrowerID,
        loanId = loanID,
        null
    )
}
