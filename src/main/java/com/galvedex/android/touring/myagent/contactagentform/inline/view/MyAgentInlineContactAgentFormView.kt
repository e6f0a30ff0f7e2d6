/*
 * Renders an inline contact-agent form driven by an MVI view model that is obtained from the
 * current activity. The entry composable keeps the typed message and the reconnection sheet's
 * visibility in saveable local state, and forwards user input to the view model as intents.
 * One-off actions from the view model either go to the caller's callbacks (navigation, snackbars,
 * agent removal) or flip the local sheet flag. The collected state drives both the form content
 * (header, agent card, message field and submit button) and the reconnection bottom sheet, which
 * takes its loading flags and inline error from that same state.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.TextAreaField
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.myagent.contactagentform.impl.R
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.ContinueWithThisAgentIntent
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.DismissReconnectionBottomSheetIntent
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.InitialRenderIntent
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.MyAgentInlineContactAgentFormAction
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.MyAgentInlineContactAgentFormState
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.injectMyAgentInlineContactAgentFormViewModel
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.NavigateToConfirmationAction
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.RemoveAgentAndShowConfirmationAction
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.RemoveAgentAndShowErrorAction
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.RequestNewAgentIntent
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.SendMessageIntent
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.ShowErrorSnackbarAction
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.ShowInfoSnackbarAction
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.ShowReconnectionBottomSheetAction
import com.galvedex.android.touring.myagent.contactagentform.inline.viewmodel.UpdateMessageIntent
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.compose.mvi.OnActionData
import com.callano.android.touring.compose.mvi.OnStart

/**
 * Wires the view model to the caller's callbacks. Local UI state (message text, sheet visibility)
 * is held here, and business state comes from the view model's state flow.
 */
@Composable
fun MyAgentInlineContactAgentFormView(
    infoCardUi: MyAgentInfoCardUi,
    formData: ZgTourFormData,
    propertyData: ZgFormPropertyData,
    onRemoveAgent: () -> Unit,
    onRemoveAgentAndShowConfirmation: () -> Unit,
    onRemoveAgentAndShowError: (Int) -> Unit,
    onShowInfoSnackbar: (Int) -> Unit,
    onShowErrorSnackbar: (Int) -> Unit,
    onNavigateToConfirmation: (String?) -> Unit,
) {
    // Returns before composing anything when the context does not resolve to an activity, because
    // the view model is injected against that activity.
    val activity = LocalContext.current.getActivity() ?: return
    val viewModel = injectMyAgentInlineContactAgentFormViewModel(
        activity,
        formData,
        propertyData
    )

    // The message text lives here rather than in the view model so that rememberSaveable keeps it
    // across configuration changes. The view model receives a copy through the effect below.
    var messageText by rememberSaveable { mutableStateOf("") }
    // Only ShowReconnectionBottomSheetAction sets this to true. Navigation and error-snackbar
    // actions clear it. Dismissing the sheet sends an intent instead of clearing it directly, so
    // closing depends on an action coming back from the view model.
    var isReconnectionBottomSheetVisible by rememberSaveable { mutableStateOf(false) }

    OnStart {
        // OnStart sends the initial render intent, so the view model's setup is tied to that
        // lifecycle callback and not to every recomposition.
        viewModel.submitIntent(InitialRenderIntent)
    }

    // Sync local message text changes with view model
    LaunchedEffect(messageText) {
        // This effect restarts on every change of messageText, including the first composition.
        // With an empty field, the view model therefore receives "" at once, and after recreation
        // it receives the restored saved text again.
        viewModel.submitIntent(UpdateMessageIntent(messageText))
    }

    // Handle actions
    OnActionData(
        viewModel,
        onAction = fun(action: MyAgentInlineContactAgentFormAction) {
            // Each branch handles one action type. Only navigation and error-snackbar actions also
            // close the sheet, while info-snackbar and removal actions leave its visibility as it
            // is.
            when (action) {
                is ShowReconnectionBottomSheetAction -> {
                    isReconnectionBottomSheetVisible = true
                }

                is NavigateToConfirmationAction -> {
                    // The agent name may be null. It is passed on unchanged, and the caller
                    // decides how to present a missing name.
                    onNavigateToConfirmation(action.agentName)
                    isReconnectionBottomSheetVisible = false
                }

                is ShowInfoSnackbarAction -> {
                    onShowInfoSnackbar(action.messageResId)
                }

                is ShowErrorSnackbarAction -> {
                    onShowErrorSnackbar(action.messageResId)
                    // An error snackbar closes the reconnection sheet, so the error appears
                    // outside it. Errors meant for inside the sheet arrive through
                    // state.reconnectionBottomSheetErrorResId instead.
                    isReconnectionBottomSheetVisible = false
                }

                is RemoveAgentAndShowConfirmationAction -> {
                    // Removal actions only call out to the caller. Any change in what is shown
                    // after removal is up to the caller and the view model's state.
                    onRemoveAgentAndShowConfirmation()
                }

                is RemoveAgentAndShowErrorAction -> {
                    onRemoveAgentAndShowError(action.messageResId)
                }
            }
        }
    )

    // Collecting here recomposes this function on every state emission, and the same snapshot is
    // shared by the form content and the sheet.
    val state = viewModel.stateData.collectAsState().value

    // The form content takes formData from the view model. The sheet below takes its render data
    // from the formData parameter.
    MyAgentInlineContactAgentFormViewContent(
        infoCardUi = infoCardUi,
        state = state,
        formData = viewModel.formData,
        messageText = messageText,
        onMessageUpdated = { messageText = it },
        onSubmitMessage = { viewModel.submitIntent(SendMessageIntent) },
        onRemoveAgent = onRemoveAgent,
        onShowInfoSnackbar = onShowInfoSnackbar,
        onShowErrorSnackbar = onShowErrorSnackbar,
    )

    MyAgentReconnectionBottomSheetView(
        state = state,
        infoCardUi = infoCardUi,
        isReconnectionBottomSheetVisible = isReconnectionBottomSheetVisible,
        tourCfrd = formData.tourContactFormRenderData,
        onDismissReconnectionBottomSheet = {
            viewModel.submitIntent(DismissReconnectionBottomSheetIntent)
        },
        onContinueClick = { viewModel.submitIntent(ContinueWithThisAgentIntent) },
        onRequestNewAgentClick = { viewModel.submitIntent(RequestNewAgentIntent) },
    )
}

/**
 * Stateless layout: a header, the agent card, the message field and the submit button, stacked top
 * to bottom. Every value it shows and every event it raises goes through its parameters.
 */
@Composable
fun MyAgentInlineContactAgentFormViewContent(
    infoCardUi: MyAgentInfoCardUi,
    state: MyAgentInlineContactAgentFormState,
    formData: ZgTourFormData,
    messageText: String,
    onMessageUpdated: (String) -> Unit,
    onSubmitMessage: () -> Unit,
    onRemoveAgent: () -> Unit,
    onShowInfoSnackbar: (Int) -> Unit,
    onShowErrorSnackbar: (Int) -> Unit,
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.testTag("TEST_TAG_MY_AGENT_CONTACT_AGENT_FORM"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.my_agent_inline_contact_agent_form_header),
                style = Constellation.textStyle.headingXS,
                color = ConstellationTheme.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            // The key is a fixed string for this form, passed to the card along with the removal
            // and snackbar callbacks, which reach the card unchanged.
            infoCardUi.MyAgentClickableCardView(
                formData = formData,
                key = "contact_agent_form",
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                onRemoveAgent = onRemoveAgent,
                onShowInfoSnackbar = onShowInfoSnackbar,
                onShowErrorSnackbar = onShowErrorSnackbar
            )

            MessageField(state, onMessageUpdated, messageText)

            // Both isLoading and isEnabled follow state.isSubmitting, so the button shows progress
            // and ignores taps while a send is in flight. The message field is disabled under the
            // same flag.
            StyledFilledButton(
                buttonState = ButtonState(
                    text = stringResource(R.string.my_agent_inline_contact_agent_form_cta),
                    isLoading = state.isSubmitting,
                    isEnabled = !state.isSubmitting,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ConstellationTheme.dimen.spacingSmall)
                    .testTag("TEST_TAG_MY_AGENT_CONTACT_AGENT_PRIMARY_BUTTON"),
                onClick = onSubmitMessage
            )
        }
    }
}

/**
 * Fixed-height message input whose error text comes only from the view model's validation result.
 */
@Composable
private fun MessageField(
    state: MyAgentInlineContactAgentFormState,
    onMessageUpdated: (String) -> Unit,
    messageText: String,
) {
    TextAreaField(
        moduleModifier = Modifier
            .fillMaxWidth()
            .padding(top = ConstellationTheme.dimen.spacingSmall)
            .testTag("TEST_TAG_MY_AGENT_CONTACT_AGENT_MESSAGE_FIELD"),
        label = stringResource(R.string.my_agent_inline_contact_agent_form_message_label),
        text = messageText,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        onTextChanged = onMessageUpdated,
        errorMessage = state.validationErrorResId?.let { stringResource(it) },
        minLines = 5,
        maxLines = 5,
        isEnabled = !state.isSubmitting
    )
}

/**
 * Shows or hides the reconnection sheet from a boolean flag while letting the hide animation play
 * out.
 */
@Composable
fun MyAgentReconnectionBottomSheetView(
    state: MyAgentInlineContactAgentFormState,
    infoCardUi: MyAgentInfoCardUi,
    isReconnectionBottomSheetVisible: Boolean = false,
    tourCfrd: TourContactFormRenderData,
    onDismissReconnectionBottomSheet: () -> Unit,
    onContinueClick: () -> Unit,
    onRequestNewAgentClick: () -> Unit,
) {
    // With skipPartiallyExpanded, the sheet opens straight to full height and never stops at the
    // half-expanded step.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on the flag, so this effect runs again each time visibility changes. When the flag
    // turns false, hide() animates the sheet out. The effect also runs on first composition with
    // false, which hides a sheet that was never shown.
    LaunchedEffect(isReconnectionBottomSheetVisible) {
        if (!isReconnectionBottomSheetVisible) {
            modalBottomSheetState.hide()
        }
    }

    // The sheet stays composed while the flag is true or while the sheet is still visible during
    // its hide animation. Once the flag is false and the animation ends, the sheet leaves
    // composition.
    if (isReconnectionBottomSheetVisible || modalBottomSheetState.isVisible) {
        // The two buttons get separate progress flags, isUpgradingToL2 and isRemovingAgent, so
        // each can show its own loading. The inline error resolves from state only when
        // reconnectionBottomSheetErrorResId is non-null.
        MyAgentReconnectionBottomSheetImpl(
            sheetState = modalBottomSheetState,
            myAgentCardUi = infoCardUi,
            tourCfrd = tourCfrd,
            onDismissRequest = onDismissReconnectionBottomSheet,
            onRequestNewAgentClick = onRequestNewAgentClick,
            onContinueClick = onContinueClick,
            isContinueInProgress = state.isUpgradingToL2,
            isRequestNewAgentInProgress = state.isRemovingAgent,
            inlineError = state.reconnectionBottomSheetErrorResId?.let { stringResource(it) },
        )
    }
}
