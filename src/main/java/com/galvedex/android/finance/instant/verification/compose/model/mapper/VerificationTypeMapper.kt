/*
 * Turns the server fragment for the pre-approval verification-type template, plus the fields
 * shared by all templates, into the UI state for the screen where the user chooses instant or
 * manual verification. Each button is found by its identifier in the toggle group. Any missing
 * text becomes an empty string and any missing icon falls back to a fixed default, so the screen
 * state is always built.
 */
package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.galvedex.android.finance.instant.verification.compose.model.Icon
import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState
import com.galvedex.android.finance.instant.verification.model.TemplateType
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationTemplateCommon
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment

internal fun InstantVerificationWizardAssetPageFragment.OnZHLPreApprovalVerificationTypeTemplate.toUiState(
    progress: Double,
    templateCommon: InstantVerificationTemplateCommon
): InstantVerificationUiState.VerificationTypeSelectionScreenUiState {
    // Buttons are matched by exact identifier, not by position, and find keeps only the first
    // match. If no button matches, the fragment is null and every field read from it below falls
    // back.
    val instantButtonFragment =
        this.buttonGroup.instantVerificationToggleButtonGroup.buttons.find { button ->
            button.instantVerificationButtonFragment.identifier == "INSTANT"
        }?.instantVerificationButtonFragment
    val manualButtonFragment =
        this.buttonGroup.instantVerificationToggleButtonGroup.buttons.find { button ->
            button.instantVerificationButtonFragment.identifier == "MANUAL"
        }?.instantVerificationButtonFragment
    // The template title becomes headerText and the header's name becomes sectionName, so the
    // variable names do not line up one to one with the UI fields.
    val detail = templateCommon.title.orEmpty()
    val header = templateCommon.header?.instantVerificationWizardHeaderFragment?.name.orEmpty()
    val description = templateCommon.description.orEmpty()
    val privacyGuaranteedWarningText =
        this.privacyGuaranteedText?.onZHLPreApprovalWizardIconText?.text.orEmpty()
    // Icon.Lock is used whenever any link of this chain yields null.
    val privacyGuaranteedWarningTextIcon = this.privacyGuaranteedText?.onZHLPreApprovalWizardIconText?.icon?.toIcon() ?: Icon.Lock
    val instantVerificationTitle = instantButtonFragment?.titleHtml.orEmpty()
    // Icon.PaperPlane is the fallback when the instant button or its icon is absent.
    val instantVerificationIcon = instantButtonFragment?.icon?.toIcon() ?: Icon.PaperPlane
    // This comes back from the matched fragment, so it is either "INSTANT" or an empty string when
    // no instant button exists. The manual identifier works the same way with "MANUAL".
    val instantVerificationIdentifier = instantButtonFragment?.identifier.orEmpty()
    val manualVerificationTitle = manualButtonFragment?.titleHtml.orEmpty()
    val manualVerificationIdentifier = manualButtonFragment?.identifier.orEmpty()
    val type = templateCommon.type.toUiType()
    // A null list of explanations gives an empty list. Otherwise each entry is mapped in the
    // server's order.
    val explanations = templateCommon.explanations?.map {
        it.instantVerificationWizardExplanationFragment.toExplanation()
    }.orEmpty()

    return InstantVerificationUiState.VerificationTypeSelectionScreenUiState(
        headerText = detail,
        bodyText = description,
        type = type,
        sectionName = header,
        explanations = explanations,
        progress = progress,
        disclaimerText = privacyGuaranteedWarningText,
        disclaimerIcon = privacyGuaranteedWarningTextIcon,
        instantVerificationButtonText = instantVerificationTitle,
        instantVerificationIcon = instantVerificationIcon,
        manualVerificationButtonText = manualVerificationTitle,
        instantVerificationIdentifier = instantVerificationIdentifier,
        manualVerificationIdentifier = manualVerificationIdentifier
    )
}
