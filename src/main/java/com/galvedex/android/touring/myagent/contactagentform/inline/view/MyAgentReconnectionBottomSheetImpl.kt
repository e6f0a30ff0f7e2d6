/*
 * Shows a modal bottom sheet that asks the user whether to continue with their current agent or
 * request a new one. MyAgentReconnectionBottomSheetImpl builds the sheet shell, places the agent
 * card, and picks the agent name. MyAgentReconnectionBottomSheetContent renders the body text, an
 * optional error alert and the two action buttons. All state comes from the caller: the sheet's
 * visibility through sheetState, and the progress flags and error text as parameters. Button
 * clicks are passed straight to the caller's callbacks.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.myagent.contactagentform.impl.R
import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi

import kotlinx.coroutines.launch

/**
 * The caller owns all state here; it must hide or remove the sheet itself after a continue or
 * new-agent click, since those callbacks do not call sheetState.hide().
 */
@Composable
internal fun MyAgentReconnectionBottomSheetImpl(
    sheetState: SheetState,
    myAgentCardUi: MyAgentInfoCardUi,
    tourCfrd: TourContactFormRenderData,
    onDismissRequest: () -> Unit,
    onRequestNewAgentClick: () -> Unit,
    onContinueClick: () -> Unit,
    isContinueInProgress: Boolean,
    isRequestNewAgentInProgress: Boolean,
    inlineError: String? = null,
) {
    // sheetState.hide() is a suspend call, so it needs a coroutine scope; this scope is tied to
    // the composition and is cancelled when the sheet leaves it.
    val coroutineScope = rememberCoroutineScope()

    StyledModalBottomSheet(
        // Hide the sheet first, then report the dismissal once hiding has finished
        onDismissRequest = {
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                onDismissRequest.invoke()
            }
        },
        sheetState = sheetState,
        dragHandle = null,
        content = {
            ModalBottomSheetContent(
                title = stringResource(id = R.string.my_agent_confirmation_bottom_sheet_title),
                false,
                modifier = Modifier.navigationBarsPadding()
                    .testTag(TEST_TAG_MY_AGENT_RECONNECTION_BOTTOM_SHEET),
                closeAction = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        onDismissRequest.invoke()
                    }
                },
                contentPadding = PaddingValues(),
            ) {
                // The card gets top and side padding only; the Column below adds its own padding
                // on all sides, which spaces the card from the body text.
                myAgentCardUi.MyAgentNeutralCardView(
                    tourCfrd = tourCfrd,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ConstellationTheme.dimen.spacingSmall)
                        .padding(top = ConstellationTheme.dimen.spacingSmall),
                )

                // The default name is used when either myAgentData or its displayName is null, so
                // the body text below always has a name to format in.
                val agentName = tourCfrd.myAgentData?.displayName
                    ?: stringResource(R.string.my_agent_confirmation_bottom_sheet_default_agent_name)
                MyAgentReconnectionBottomSheetContent(
                    agentName = agentName,
                    onContinueClick = onContinueClick,
                    onRequestNewAgentClick = onRequestNewAgentClick,
                    inlineError = inlineError,
                    isContinueInProgress = isContinueInProgress,
                    isRequestNewAgentInProgress = isRequestNewAgentInProgress,
                )
            }
        },
    )
}

/**
 * Kept private so the layout and button rules stay in one place; the defaults mean a preview can
 * pass only the name and callbacks.
 */
@Composable
private fun MyAgentReconnectionBottomSheetContent(
    agentName: String,
    onContinueClick: () -> Unit,
    onRequestNewAgentClick: () -> Unit,
    inlineError: String? = null,
    isContinueInProgress: Boolean = false,
    isRequestNewAgentInProgress: Boolean = false,
) {
    Column(
        modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // agentName is passed as the format argument of the body string resource.
        Text(
            text = stringResource(
                id = R.string.my_agent_confirmation_bottom_sheet_body,
                agentName,
            ),
            style = Constellation.textStyle.body,
            color = ConstellationTheme.colors.textPrimary,
        )

        // The check is only for null, so an empty string still draws an empty critical alert.
        if (inlineError != null) {
            InlineAlert(
                message = inlineError,
                type = InlineAlertType.Critical,
                modifier = Modifier.padding(top = Constellation.size.spacing.default)
                    .fillMaxWidth()
                    .testTag(TEST_TAG_MY_AGENT_RECONNECTION_BOTTOM_SHEET_ERROR),
            )
        }

        // The two buttons lock each other out. For example, if isContinueInProgress is true, this
        // button shows loading and is disabled, and the outlined button is also disabled but shows
        // no loading. If both flags are false, both buttons are enabled.
        StyledFilledButton(
            buttonState = ButtonState(
                text = stringResource(id = R.string.my_agent_confirmation_bottom_sheet_cta_button),
                isLoading = isContinueInProgress,
                isEnabled = !isContinueInProgress && !isRequestNewAgentInProgress,
            ),
            onClick = onContinueClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingMedium)
                .testTag(TEST_TAG_MY_AGENT_RECONNECTION_BOTTOM_SHEET_CONTINUE_CTA),
        )

        // This button follows the same lock-out rule with the flags swapped. It has no top
        // padding, so it sits directly under the filled button.
        StyledOutlinedButton(
            buttonState = ButtonState(
                text = stringResource(id = R.string.my_agent_confirmation_bottom_sheet_new_agent_button),
                isLoading = isRequestNewAgentInProgress,
                isEnabled = !isRequestNewAgentInProgress && !isContinueInProgress,
            ),
            onClick = onRequestNewAgentClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(TEST_TAG_MY_AGENT_RECONNECTION_BOTTOM_SHEET_NEW_AGENT_CTA),
        )
    }
}
