/*
 * Builds the final screen state from a final-page template and the shared template fields. It adds
 * a header icon and a subtitle but no progress value.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.Icon
import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalFinalPageTemplate.toUiState(
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.FinalScreenUiState {
    // The fallback is ComparableHomes, an icon that toIcon never produces from a server value.
    val icon: Icon = templateCommon.header?.instantVerificationWizardHeaderFragment?.icon?.toIcon()
        ?: Icon.ComparableHomes
    val title: String = templateCommon.title ?: ""
    val name: String = templateCommon.header?.instantVerificationWizardHeaderFragment?.name ?: ""
    // A missing subtitle becomes an empty string.
    val texts: String = subtitle.orEmpty()
    val description: String = templateCommon.description ?: ""
    return InstantVerificationUiState.FinalScreenUiState(
        headerIcon = icon,
        sectionName = name,
        headerText = title,
        bodyText = description,
        type = templateCommon.type.toUiType(),
        subTitle = texts,
    )
}
