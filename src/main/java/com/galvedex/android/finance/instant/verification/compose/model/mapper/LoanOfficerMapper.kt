/*
 * Builds the loan officer screen state from a wizard page and the shared template fields. The
 * page's detail is read both as an assigned and as a generic loan officer, and both results go
 * into the state, so the screen gets whichever one the server sent.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLOTemplate.toUiState(
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.LoanOfficerScreenUiState {
    // Null when detail is missing or is not the generic variant; the assigned lookup below behaves
    // the same way.
    val loanOfficerGeneric = detail?.onZHLPreApprovalLoanOfficerGeneric
        ?.instantVerificationLoanOfficerGenericFragment
        ?.toGenericLoanOfficer()

    val loanOfficerAssigned = detail?.onZHLPreApprovalLoanOfficerAssigned
        ?.instantVerificationLoanOfficerAssignedFragment
        ?.toAssignedLoanOfficer()

    return InstantVerificationUiState.LoanOfficerScreenUiState(
        headerText = templateCommon.title.orEmpty(),
        bodyText = templateCommon.description.orEmpty(),
        type = templateCommon.type.toUiType(),
        headerSubtitle = subtitle.orEmpty(),
        loanOfficer = loanOfficerAssigned,
        genericLoanOfficer = loanOfficerGeneric,
    )
}
