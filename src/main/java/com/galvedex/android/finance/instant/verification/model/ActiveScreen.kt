/*
 * Models each screen of a step-by-step verification flow as one subtype of a sealed class, so a
 * `when` over an ActiveScreen can cover every case without an else branch. Every subtype fills the
 * shared page id and optional forward and back button titles, and passes its own
 * InstantVerificationUiState subtype up to the base. The base keeps that state private, so callers
 * read the narrower uiState declared on each subtype instead. Loading is one shared instance that
 * reuses the INTRODUCTION page id, has no button titles and holds a VoidUiState with VOID template
 * and page types.
 */
package com.galvedex.android.finance.instant.verification.model

import com.galvedex.android.finance.instant.verification.compose.model.uistate.InstantVerificationUiState

/**
expresses the model for the active screen and its state
 */
sealed class ActiveScreen(
    open val pageID: ZHLPreApprovalWizardAssetPageUiModel,
    open val forwardButtonTitle: String?,
    open val backwardButtonTitle: String?,
    private val uiState: InstantVerificationUiState
) {
    /**
     * Null titles pass through unchanged to the base properties, as they do in every subtype below
     * that accepts titles.
     */
    data class Intro(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.IntroductionScreenUiState,
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    data class Expectation(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.ExpectationScreenUiState,
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    data class LoanOfficer(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.LoanOfficerScreenUiState
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    /**
     * Takes no titles and always passes null for both, and keeps its state private, so outside
     * code cannot read the state from this type.
     */
    data class VoidContainer(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        private val uiState: InstantVerificationUiState.VoidUiState
    ) : ActiveScreen(pageID, null, null, uiState)

    data class PlaidContainer(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.PlaidContainerScreenUiState,
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    /**
     * selectedId defaults to null, so the screen can be built before any option is picked. Because
     * it is a constructor property, two screens that differ only in selection are not equal.
     */
    data class MultipleChoice(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.MultipleChoiceScreenUiState,
        val selectedId: String? = null
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    /**
     * escapeId and escapeUrl are nullable and set independently, and nothing here requires them to
     * be present together.
     */
    data class Confirmation(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.ConfirmationScreenUiState,
        val escapeId: String?,
        val escapeUrl: String?
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    data class ConfirmationPage(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.ConfirmationPageScreenUiState
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    data class FinalPage(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.FinalScreenUiState
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    /**
     * escapedActionIds maps keys to nullable strings, so a key can be present with a null value.
     * That case differs from a missing key when checked with containsKey.
     */
    data class VerificationTypeSelection(
        override val pageID: ZHLPreApprovalWizardAssetPageUiModel,
        override val forwardButtonTitle: String?,
        override val backwardButtonTitle: String?,
        val uiState: InstantVerificationUiState.VerificationTypeSelectionScreenUiState,
        val currentVerificationIdSelected: String?,
        val escapedActionIds: Map<String, String?>
    ) : ActiveScreen(pageID, forwardButtonTitle, backwardButtonTitle, uiState)

    /**
     Displays the loader instead of any other UI.
     */
    data object Loading : ActiveScreen(ZHLPreApprovalWizardAssetPageUiModel.INTRODUCTION,
        null, null, InstantVerificationUiState.VoidUiState(TemplateType.VOID, PageType.VOID))
}
