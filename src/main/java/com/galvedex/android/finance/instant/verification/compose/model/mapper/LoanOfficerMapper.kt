package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalLOTemplate.toUiState(
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.LoanOfficerScreenUiState {
    // Both branches are resolved independently; the server may send either, both or neither, and
    // the screen receives nulls for absent ones.
    val loanOfficerGeneric = detail?.onZHLPreApprovalLoanOfficerGeneric
        ?.instantVerificationLoanOfficerGenericFragment
        ?.toGenericLoanOfficer()

    val loanOfficerAssigned = detail?.onZHLPreApprovalLoanOfficerAssigned
        ?.instantVerificationLoanOfficerAssignedFragment
        ?.toAssignedLoanOfficer()

    // Missing title, description and subtitle become empty strings so the screen never renders
    // null text.
    return InstantVerificationUiState.LoanOfficerScreenUiState(
        title = templateCommon.title.orEmpty(),
        description = templateCommon.description.orEmpty(),
        templateType = templateCommon.type.toUiType(),
        subtitle = subtitle.orEmpty(),
        assignedLoanOfficer = loanOfficerAssigned,
        genericLoanOfficer = loanOfficerGeneric,
    )
}
