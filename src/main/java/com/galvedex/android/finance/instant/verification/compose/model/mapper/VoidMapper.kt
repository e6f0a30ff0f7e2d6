/*
 * Builds the void page's UI state from its fragment. Both the page type and the template type fall
 * back to VOID when they cannot be read or mapped.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.finance.instant.verification.model.PageType
import com.galvedex.android.finance.instant.verification.model.TemplateType
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment

internal fun InstantVerificationWizardVoidPageFragment.toUiState(): InstantVerificationUiState.VoidUiState {
    val pageType = this.type.toUiType() ?: PageType.VOID
    // Falls back to TemplateType.VOID when the template is not the void-wizard variant or its type
    // is null.
    val templateType = this.template.onZHLPreApprovalVoidWizardTemplate?.type?.toUiType() ?: TemplateType.VOID
    return InstantVerificationUiState.VoidUiState(
        type = templateType,
        pageType = pageType
    )
}
