/*
 * Builds the introduction screen state from the shared template fields alone, with no
 * template-specific data and no progress value.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.Icon
import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.finance.instant.verification.model.Explanation
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon

fun InstantVerificationTemplateCommon.toUiState(): InstantVerificationUiState.IntroductionScreenUiState {
    val title: String = title ?: ""
    val name: String = header?.instantVerificationWizardHeaderFragment?.name ?: ""
    val description: String = description ?: ""
    // DollarSign is used when the header is missing, when it has no icon, or when its icon has no
    // local match.
    val icon: Icon = header?.instantVerificationWizardHeaderFragment?.icon?.toIcon() ?: Icon.DollarSign
    // A null explanations list becomes empty, and each entry is converted with toExplanation in
    // order.
    val explanationEntries: List<Explanation> = explanations?.map { it.instantVerificationWizardExplanationFragment.toExplanation() } ?: emptyList()

    return InstantVerificationUiState.IntroductionScreenUiState(
        headerIcon = icon,
        sectionName = name,
        headerText = title,
        bodyText = description,
        type = type.toUiType(),
        explanations = explanationEntries
    )
}
