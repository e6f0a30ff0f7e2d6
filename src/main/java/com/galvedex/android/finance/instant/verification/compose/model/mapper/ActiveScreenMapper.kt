package com.galvedex.android.finance.instant.verification.compose.model.mapper

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.finance.instant.verification.model.ActiveScreen
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardAssetPageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardPageFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationWizardVoidPageFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetInput
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardAssetPageID
import com.galvedex.android.webservices.queries.zggraph.type.ZHLPreApprovalWizardEscapeHatchInput

/**
 * The when tests template variants in a fixed order and the first non-null one wins, so a template
 * with several variants populated maps to the earliest branch. If none match, the page falls back
 * to Intro, built from the common template part alone. A null progress becomes 0.0 and null button
 * titles become empty strings. For VerificationTypeSelection, only the first selected button ID is
 * kept. escapedActionIds maps every button identifier to its override escape ctaUrl, which may be
 * null; if identifiers repeat, associate keeps the last button's URL.
 */
fun InstantVerificationWizardAssetPageFragment.toActiveScreen(): ActiveScreen =
    when {
        // Verification type selection
        template.onZHLPreApprovalVerificationTypeTemplate != null ->
            ActiveScreen.VerificationTypeSelection(
                pageID = pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle.orEmpty(),
                backwardButtonTitle = backwardButtonTitle.orEmpty(),
                uiState = template.onZHLPreApprovalVerificationTypeTemplate!!.toUiState(
                    progress = progress ?: 0.0,
                    templateCommon = template.instantVerificationTemplateCommon
                ),
                currentVerificationIdSelected = template.onZHLPreApprovalVerificationTypeTemplate
                    ?.buttonGroup
                    ?.instantVerificationToggleButtonGroup
                    ?.selectedButtonIDs
                    ?.firstOrNull(),
                escapedActionIds = template.onZHLPreApprovalVerificationTypeTemplate
                    ?.buttonGroup
                    ?.instantVerificationToggleButtonGroup
                    ?.buttons
                    ?.associate { button ->
                        button.instantVerificationButtonFragment.identifier to
                            button.instantVerificationButtonFragment.overrideEscapeNavAction?.onZHLUrlNavAction?.urlExperience?.ctaUrl
                    } ?: emptyMap()
            )

        // Plaid container
        template.onZHLPreApprovalInstantVerificationContainerTemplate != null ->
            ActiveScreen.PlaidContainer(
                pageID = pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle.orEmpty(),
                backwardButtonTitle = backwardButtonTitle.orEmpty(),
                uiState = template.onZHLPreApprovalInstantVerificationContainerTemplate!!.toUiState(
                    templateCommon = template.instantVerificationTemplateCommon
                )
            )

        // Confirmation
        template.onZHLPreApprovalInstantVerificationSummaryTemplate != null -> {
            // uiState is built before the screen because Confirmation's escapeId and escapeUrl are
            // copied from it, which keeps them consistent with what the UI shows.
            val uiState = template.onZHLPreApprovalInstantVerificationSummaryTemplate!!.toUiState(
                progressBarValue = progress ?: 0.0,
                templateCommon = template.instantVerificationTemplateCommon
            )
            ActiveScreen.Confirmation(
                pageID = pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle.orEmpty(),
                backwardButtonTitle = backwardButtonTitle.orEmpty(),
                uiState = uiState,
                escapeId = uiState.escapeActionId,
                escapeUrl = uiState.escapeActionUrl
            )
        }

        // LO Screen
        template.onZHLPreApprovalLOTemplate != null ->
            ActiveScreen.LoanOfficer(
                pageID = pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle.orEmpty(),
                backwardButtonTitle = backwardButtonTitle.orEmpty(),
                uiState = template.onZHLPreApprovalLOTemplate!!.toUiState(
                    templateCommon = template.instantVerificationTemplateCommon
                )
            )

        // Expectation screen
        template.onZHLPreApprovalPrequalInfoTemplate != null ->
            ActiveScreen.Expectation(
                pageID = pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle.orEmpty(),
                backwardButtonTitle = backwardButtonTitle.orEmpty(),
                uiState = template.onZHLPreApprovalPrequalInfoTemplate!!.toUiState(
                    progressBarValue = progress ?: 0.0,
                    templateCommon = template.instantVerificationTemplateCommon
                )
            )

        // Final Page
        template.onZHLPreApprovalFinalPageTemplate != null ->
            ActiveScreen.FinalPage(
                pageID = pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle.orEmpty(),
                backwardButtonTitle = backwardButtonTitle.orEmpty(),
                uiState = template.onZHLPreApprovalFinalPageTemplate!!.toUiState(
                    templateCommon = template.instantVerificationTemplateCommon
                )
            )

        // Confirmation Page
        template.onZHLPreApprovalConfirmationTemplate != null ->
            ActiveScreen.ConfirmationPage(
                pageID = pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle.orEmpty(),
                backwardButtonTitle = backwardButtonTitle.orEmpty(),
                uiState = template.onZHLPreApprovalConfirmationTemplate!!.toUiState(
                    templateCommon = template.instantVerificationTemplateCommon
                )
            )

        // Multiple Choice Page
        template.onZHLPreApprovalMultipleChoiceTemplate != null ->
            ActiveScreen.MultipleChoice(
                pageID = pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle.orEmpty(),
                backwardButtonTitle = backwardButtonTitle.orEmpty(),
                uiState = template.onZHLPreApprovalMultipleChoiceTemplate!!.toUiState(
                    progress = progress ?: 0.0,
                    templateCommon = template.instantVerificationTemplateCommon
                )
            )

        // Intro/fallback
        else ->
            ActiveScreen.Intro(
                pageID = pageID.toUiModel(),
                forwardButtonTitle = forwardButtonTitle.orEmpty(),
                backwardButtonTitle = backwardButtonTitle.orEmpty(),
                uiState = template.instantVerificationTemplateCommon.toUiState()
            )
    }

/**
 * The page ID is passed in rather than read here, and a VoidContainer carries no forward or
 * backward button titles.
 */
fun InstantVerificationWizardVoidPageFragment.toActiveScreen(pageID: ZHLPreApprovalWizardAssetPageID): ActiveScreen =
    ActiveScreen.VoidContainer(
        pageID = pageID.toUiModel(),
        uiState = this.toUiState()
    )

/**
 * A void page takes precedence over an asset page. The result is null when neither fragment is
 * present, so callers must handle a page that yields no screen.
 */
fun InstantVerificationWizardPageFragment.toActiveScreen(): ActiveScreen? =
    onZHLPreApprovalVoidWizardPage?.instantVerificationWizardVoidPageFragment?.let { voidPage ->
        voidPage.toActiveScreen(pageID = voidPage.pageID)
    } ?: onZHLPreApprovalWizardAssetPage?.instantVerificationWizardAssetPageFragment?.toActiveScreen()

/**
 * selectedButtonId is present only for MultipleChoice (page-level selectedId) and
 * VerificationTypeSelection (group-level selection), and only when that value is non-null; every
 * other screen sends it absent. escapeHatch is present only for a Confirmation with a non-null
 * escapeId. For example, a Confirmation with escapeId "x" sends an escapeHatch whose escapeHatchID
 * is "x", while any other screen sends escapeHatch absent.
 */
fun ActiveScreen.toSubmitInput(): ZHLPreApprovalWizardAssetInput =
    ZHLPreApprovalWizardAssetInput(
        pageID = this.pageID.toDomainModel(),
        selectedButtonId = Optional.presentIfNotNull(
            when (this) {
                // Check for Button at page level (selectedId)
                is ActiveScreen.MultipleChoice -> this.selectedId
                // Check for Button at group level (currentVerificationIdSelected)
                is ActiveScreen.VerificationTypeSelection -> this.currentVerificationIdSelected
                else -> null
            }
        ),
        escapeHatch = Optional.presentIfNotNull((this as? ActiveScreen.Confirmation)?.escapeId.toEscapeHatchInput())
    )

/**
 * Returns null for a null ID, so the caller marks the whole escapeHatch field absent instead of
 * sending an input with an absent ID.
 */
@Suppress("MaxLineLength")
private fun String?.toEscapeHatchInput(): ZHLPreApprovalWizardEscapeHatchInput? = this?.let { escapeId ->
    ZHLPreApprovalWizardEscapeHatchInput(
        escapeHatchID = Optional.presentIfNotNull(value = escapeId)
    )
}

/**
 * Resolves the escape URL for the user's current choice. It yields null when nothing is selected,
 * when nothing matches, or when the screen type has no escape link.
 */
val ActiveScreen.url: String?
    get() = when (this) {
        is ActiveScreen.VerificationTypeSelection -> {
            currentVerificationIdSelected?.let {
                // This is null when the selected ID is not a key and also when that button had no
                // override URL, and the caller cannot tell the two cases apart.
                escapedActionIds[it]
            }
        }
        is ActiveScreen.Confirmation -> escapeUrl
        is ActiveScreen.MultipleChoice -> {
            // Takes the first choice button whose identifier equals selectedId; if no button
            // matches, or the match has no override link, the result is null.
            uiState.choiceButtons.firstOrNull { it.identifier == selectedId }
                ?.overrideEscapeLink
        }
        else -> null
    }
