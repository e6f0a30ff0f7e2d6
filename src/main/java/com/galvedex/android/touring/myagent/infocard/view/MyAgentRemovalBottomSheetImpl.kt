/*
 * Shows a modal bottom sheet asking whether to remove the agent, with body text, a filled remove
 * button and an outlined continue button. The outer composable wraps the body in the styled sheet
 * and a titled content container, and hands the caller's callbacks through unchanged. Neither
 * composable keeps state: the caller owns the sheet state and the isRemovingAgent flag, and
 * recomposes with new values as removal starts or ends. Clicks and dismissals are reported only
 * through the lambdas, so hiding the sheet is left to the caller.
 */
package com.galvedex.android.touring.myagent.infocard.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.galvedex.android.touring.myagent.infocard.impl.R

@Composable
fun MyAgentRemovalBottomSheetImpl(
    sheetState: SheetState,
    isRemovingAgent: Boolean,
    onDismissRequest: () -> Unit,
    onRemoveAgentClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    StyledModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState
    ) {
        // onDismissRequest is given both to the sheet and as closeAction, so dismissing the sheet
        // and pressing the close action reach the caller through the same callback.
        ModalBottomSheetContent(
            title = stringResource(id = R.string.my_agent_removal_bottom_sheet_title),
            false,
            modifier = Modifier.navigationBarsPadding(),
            closeAction = onDismissRequest,
            PaddingValues()
        ) {
            MyAgentRemovalBottomSheetBodyContent(
                isRemovingAgent = isRemovingAgent,
                onRemoveAgentClicked = onRemoveAgentClick,
                onContinueClicked = onContinueClick
            )
        }
    }
}

@Composable
fun MyAgentRemovalBottomSheetBodyContent(
    isRemovingAgent: Boolean,
    onRemoveAgentClicked: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    // The theme is read once, so the padding, spacing and text colour below all come from the same
    // object.
    val theme = ConstellationTheme
    Column(
        modifier = Modifier
            .padding(theme.dimen.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The test tags on this text and on both buttons are fixed strings that UI tests can use
        // to find each node.
        Text(
            text = stringResource(id = R.string.my_agent_removal_bottom_sheet_body),
            modifier = Modifier.testTag("TEST_TAG_MY_AGENT_REMOVAL_BOTTOM_SHEET_TEXT"),
            color = theme.colors.textPrimary,
            style = Constellation.textStyle.body,
        )

        // One flag drives both loading and enabled, so while removal runs this button shows
        // loading and is disabled, and when the flag is false it is enabled and not loading.
        StyledFilledButton(
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_REMOVAL_BOTTOM_SHEET_BUTTON_REMOVE_AGENT")
                .fillMaxWidth()
                .padding(top = theme.dimen.spacingMedium)  ,
            buttonState = ButtonState(
                stringResource(R.string.my_agent_removal_bottom_sheet_remove_button),
                isLoading = isRemovingAgent,
                enabled = !isRemovingAgent,
            ),
            onClick = {
                onRemoveAgentClicked()
            }
        )

        // This button gets only a label, so isRemovingAgent never changes it and it keeps
        // ButtonState's defaults even while removal is running.
        StyledOutlinedButton(
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_REMOVAL_BOTTOM_SHEET_BUTTON_KEEP_AGENT")
                .fillMaxWidth(),
            buttonState = ButtonState(stringResource(R.string.my_agent_removal_bottom_sheet_continue_button)),
            onClick = onContinueClicked
        )
    }
}
