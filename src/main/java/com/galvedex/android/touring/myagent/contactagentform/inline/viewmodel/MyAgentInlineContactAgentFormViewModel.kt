/*
 * Drives an inline contact-agent form by turning intents into state copies and one-shot actions.
 * Sending a message takes one of two paths. Without an L1 relationship, one send leads straight to
 * confirmation. With one, a delayed message is sent, a reconnection bottom sheet opens, and the
 * user either upgrades the relationship or cancels it before a final lead goes out. Three busy
 * flags in state (submitting, upgrading, removing) make repeated taps return early. The typed text
 * is kept apart from emitted state.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.touring.models.ContactRecipientData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.myagent.analytics.MyAgentInlineAnalyticsTracker
import com.galvedex.android.touring.myagent.contactagentform.impl.R
import com.galvedex.android.touring.myagent.telemetry.MyAgentInlineContactAgentFormTelemetry
import com.galvedex.android.touring.myagent.usecase.Failure
import com.galvedex.android.touring.myagent.usecase.MyAgentCancelRelationshipUseCase
import com.galvedex.android.touring.myagent.usecase.MyAgentSendMessageUseCase
import com.galvedex.android.touring.myagent.usecase.MyAgentUpgradeRelationshipUseCase
import com.galvedex.android.touring.myagent.usecase.MyAgentUseCaseResult
import com.galvedex.android.touring.myagent.usecase.Success
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import kotlinx.coroutines.launch

/**
 * Starts from a default MyAgentInlineContactAgentFormState; every later state is a copy of the
 * current one with one field changed.
 */
@StabilityInferred(parameters = 0)
class MyAgentInlineContactAgentFormViewModel(
    val formData: ZgTourFormData,
    val propertyData: ZgFormPropertyData,
    private val sendMessageUseCase: MyAgentSendMessageUseCase,
    private val upgradeRelationshipUseCase: MyAgentUpgradeRelationshipUseCase,
    private val removeAgentUseCase: MyAgentCancelRelationshipUseCase,
    private val telemetry: MyAgentInlineContactAgentFormTelemetry,
    private val analytics: MyAgentInlineAnalyticsTracker,
    oneTimeEventTracker: OneTimeEventTracker,
) : GtaCoreMviViewModel<MyAgentInlineContactAgentFormState, MyAgentInlineContactAgentFormAction, MyAgentInlineContactAgentFormIntent>(
        MyAgentInlineContactAgentFormState(),
    ) {
    /**
     * Holds the latest typed text outside the emitted state, so typing does not re-emit state;
     * submitMessage reads it at send time.
     */
    private var messageText: String = ""
    /**
     * Reads the current value each time, so each setter copies the newest state and keeps the
     * other flags intact.
     */
    private val stateData: MyAgentInlineContactAgentFormState
        get() = internalStateData.value
    private val oneTimeEventTracker = oneTimeEventTracker

    private val isSubmitting: Boolean
        get() = stateData.isSubmitting

    /**
     * The submitting flag is set and cleared inside submitMessage's coroutine around the send
     * call.
     */
    private fun setSubmitting(value: Boolean) {
        emitState(stateData.copy(isSubmitting = value))
    }

    private val isUpgradingToL2: Boolean
        get() = stateData.isUpgradingToL2

    private fun setUpgradingToL2(value: Boolean) {
        emitState(stateData.copy(isUpgradingToL2 = value))
    }

    private val isRemovingAgent: Boolean
        get() = stateData.isRemovingAgent

    /**
     * Once cancellation succeeds, the removing flag is never cleared, so later
     * RequestNewAgentIntent calls return early.
     */
    private fun setRemovingAgent(value: Boolean) {
        emitState(stateData.copy(isRemovingAgent = value))
    }

    /**
     * Both values are read once at construction from formData and never refreshed.
     */
    private val myAgentData: ContactRecipientData? = formData.tourContactFormRenderData.myAgentData
    private val isL1: Boolean = formData.tourContactFormRenderData.isL1Relationship

    /**
     * Session data is handed over before any intent arrives, so later telemetry and analytics
     * calls carry it.
     */
    init {
        // Pass stored data to telemetry and analytics wrappers
        telemetry.setSessionData(formData)
        analytics.setSessionData(formData)
    }

    /**
     * Routes each intent type to one handler; handlers report results through emitState and
     * emitAction only.
     */
    override fun submitIntent(intent: MyAgentInlineContactAgentFormIntent) {
        when (intent) {
            is InitialRenderIntent -> handleInitialRender(intent)
            is UpdateMessageIntent -> handleMessageUpdateIntent(intent.message)
            is DismissReconnectionBottomSheetIntent -> handleReconnectionBottomSheetDismissal()
            is ContinueWithThisAgentIntent -> handleContinueWithThisAgentIntent()
            is RequestNewAgentIntent -> handleRequestNewAgentIntent()
            is SendMessageIntent -> handleSendMessageIntent()
        }
    }

    private fun handleRequestNewAgentIntent() {
        // Ignores taps while a cancellation is already in flight.
        if (isRemovingAgent) return

        telemetry.logRequestNewAgentClick()
        // With no encoded agent id, it logs a removal failure and shows the inline error without
        // calling the use case.
        val agentZuid = formData.tourContactFormRenderData.myAgentData?.encodedZuid ?: run {
            telemetry.logRemoveAgentFailure()
            showGenericInlineError()
            return
        }

        viewModelScope.launch {
            setRemovingAgent(true)
            val result = removeAgentUseCase.cancelRelationship(
                formData.loginMemento,
                formData.zuid,
                formData.ssid,
                formData.sid,
                agentZuid,
            )

            // On Success the flag stays set while the final lead is sent. On Failure it is reset
            // so the user can try again.
            when (result) {
                is Success -> {
                    telemetry.logRemoveAgentSuccess()
                    analytics.trackReconnectionBottomSheetNewAgentComplete()
                    // Sends the final lead with wantsOtherAgent = true; its success emits
                    // RemoveAgentAndShowConfirmationAction.
                    sendFinalMessageLead(wantsOtherAgent = true)
                }
                is Failure -> {
                    setRemovingAgent(false)
                    telemetry.logRemoveAgentFailure()
                    showGenericInlineError()
                }
            }
        }
    }

    private fun handleSendMessageIntent() {
        // Without an L1 relationship the user goes straight to the confirmation.
        if (!isL1) {
            // Passes null for both isDelay and wantsOtherAgent; on success it navigates with the
            // agent's first name, which may be null.
            submitMessage(
                isDelay = null,
                wantsOtherAgent = null,
                onSuccess = {
                    telemetry.logSendMessageSuccess(null)
                    analytics.trackSendMessageSuccessEvent()
                    emitAction(NavigateToConfirmationAction(myAgentData?.firstName))
                },
                onFailure = { result ->
                    handleSubmissionFailure(result, null)
                },
            )
            return
        }

        // For L1, the message is sent with isDelay = true, and success opens the reconnection
        // sheet instead of navigating.
        submitMessage(
            isDelay = true,
            wantsOtherAgent = null,
            onSuccess = {
                telemetry.logSendMessageSuccess(true)
                analytics.trackSendMessageSuccessEvent()
                openReconnectionBottomSheet()
            },
            onFailure = { result -> handleSubmissionFailure(result, true) },
        )
    }

    /**
     * result is null when submitMessage found no agent id, so telemetry gets the fallback text
     * instead of an exception string.
     */
    private fun handleSubmissionFailure(
        result: Failure?,
        isDelay: Boolean?,
    ) {
        telemetry.logSendMessageFailure(
            result?.exception?.toString() ?: "unknown submission error",
            isDelay,
        )
        emitAction(
            ShowErrorSnackbarAction(
                R.string.my_agent_inline_contact_agent_form_message_not_sent_error,
            ),
        )
    }

    private fun handleContinueWithThisAgentIntent() {
        if (isUpgradingToL2) return

        telemetry.logContinueClick()
        // With no relationship id it returns silently after logging the click, with no error shown
        // and no flag set.
        val primaryRelationshipId = formData.tourContactFormRenderData.myAgentRelationshipId ?: return
        viewModelScope.launch {
            setUpgradingToL2(true)
            val upgradeResult = upgradeRelationshipUseCase.upgradeRelationship(
                formData.loginMemento,
                formData.zuid,
                formData.ssid,
                formData.sid,
                primaryRelationshipId,
            )
            // The upgrading flag is cleared before checking the result, so a failed upgrade can be
            // retried from the same sheet.
            setUpgradingToL2(false)

            when (upgradeResult) {
                is Success -> {
                    telemetry.logL1UpgradeSuccess()
                    analytics.trackReconnectionBottomSheetContinueComplete()
                    // Sends the final lead with wantsOtherAgent = false; its success navigates to
                    // confirmation.
                    sendFinalMessageLead(wantsOtherAgent = false)
                }
                is Failure -> {
                    telemetry.logL1UpgradeFailure()
                    showGenericInlineError()
                }
            }
        }
    }

    /**
     * Shows the error through validationErrorResId in state rather than as an action; the next
     * non-null message update clears it.
     */
    private fun showGenericInlineError() {
        emitState(
            stateData.copy(
                validationErrorResId = R.string.my_agent_confirmation_bottom_sheet_generic_error,
            ),
        )
    }

    /**
     * Sends the final lead after the user either continues with the current agent or requests
     * another agent from the reconnection bottom sheet:
     * - requesting another agent emits [RemoveAgentAndShowConfirmationAction] on success
     * - continuing with the current agent emits [NavigateToConfirmationAction] on success
     */
    private fun sendFinalMessageLead(wantsOtherAgent: Boolean) {
        // isDelay = false marks this as the final lead, unlike the delayed first L1 send.
        submitMessage(
            isDelay = false,
            wantsOtherAgent = wantsOtherAgent,
            onSuccess = {
                telemetry.logSendMessageSuccess(false)
                if (wantsOtherAgent) {
                    emitAction(RemoveAgentAndShowConfirmationAction)
                } else {
                    emitAction(NavigateToConfirmationAction(myAgentData?.firstName))
                }
            },
            onFailure = { result ->
                telemetry.logSendMessageFailure(
                    result?.exception?.toString() ?: "unknown submission error",
                    false,
                )
                if (wantsOtherAgent) {
                    // After asking for another agent, failure still emits a remove-agent action
                    // carrying the error text, unlike the plain snackbar on the continue path.
                    emitAction(
                        RemoveAgentAndShowErrorAction(
                            R.string.my_agent_inline_contact_agent_form_generic_error,
                        ),
                    )
                } else {
                    emitAction(
                        ShowErrorSnackbarAction(
                            R.string.my_agent_inline_contact_agent_form_generic_error,
                        ),
                    )
                }
            },
        )
    }

    private fun handleInitialRender(intent: InitialRenderIntent) {
        // Only log the impression once
        if (oneTimeEventTracker.shouldHandleEvent(intent)) {
            telemetry.logImpressionEvent()
        }
    }

    private fun handleReconnectionBottomSheetDismissal() {
        // Dismissing the sheet skips both upgrade and cancellation and goes straight to
        // confirmation.
        emitAction(NavigateToConfirmationAction(myAgentData?.firstName))
    }

    private fun openReconnectionBottomSheet() {
        analytics.trackReconnectionBottomSheetImpression()
        // When myAgentData is null, no sheet action is emitted, although the bottom-sheet
        // impression has already been tracked.
        myAgentData?.let {
            emitAction(ShowReconnectionBottomSheetAction(it))
        }
    }

    private fun handleMessageUpdateIntent(message: String?) {
        // A null message leaves both the stored text and any error unchanged.
        if (message == null) return
        messageText = message
        // Clear any existing validation error state when user starts typing
        if (stateData.validationErrorResId != null) {
            emitState(
                stateData.copy(
                    validationErrorResId = null,
                ),
            )
        }
    }

    private fun submitMessage(
        isDelay: Boolean?,
        wantsOtherAgent: Boolean?,
        onSuccess: () -> Unit,
        onFailure: (Failure?) -> Unit,
    ) {
        // Calls made while a send is in flight are dropped without invoking either callback.
        if (isSubmitting) return

        val agentZuid = formData.tourContactFormRenderData.myAgentData?.encodedZuid

        if (agentZuid == null) {
            // A missing agent id fails at once: onFailure gets null, and the busy flag and
            // telemetry flow are never touched.
            onFailure(null)
            return
        }

        // Entered before launching the coroutine, once for each send that passes the guards.
        telemetry.enterHighValueFlow("my agent submit message button clicked")

        viewModelScope.launch {
            setSubmitting(true)
            val result: MyAgentUseCaseResult = sendMessageUseCase.sendMessage(
                message = messageText,
                formData = formData,
                propertyData = propertyData,
                isDelay = isDelay,
                wantsOtherAgent = wantsOtherAgent,
            )
            // Cleared before the callbacks run, so a callback that starts another send (the final
            // lead) is not blocked by the isSubmitting guard.
            setSubmitting(false)

            when (result) {
                is Success -> {
                    onSuccess()
                }
                is Failure -> {
                    onFailure(result)
                }
            }
        }
    }

    private fun emitAction(action: MyAgentInlineContactAgentFormAction) {
        // tryEmit does not suspend, so actions can be sent both from plain handlers and from
        // coroutine callbacks; the returned Boolean is not checked.
        internalActionData.tryEmit(action)
    }

    private fun emitState(state: MyAgentInlineContactAgentFormState) {
        // Like emitAction, this uses tryEmit and ignores its result.
        internalStateData.tryEmit(state)
    }
}
