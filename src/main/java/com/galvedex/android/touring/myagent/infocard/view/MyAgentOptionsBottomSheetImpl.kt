/*
 * Shows a modal bottom sheet with two actions for the user's agent: opening the agent's profile or
 * removing the agent. The public composable builds a styled modal sheet with a titled content
 * area. It passes the sheet data and both action callbacks down to a private body composable. The
 * body shows an explanatory text and two list rows whose headlines include the agent's first name.
 * Row taps only invoke their callback; closing the sheet is left to onDismiss and the caller's
 * sheetState.
 */
package com.galvedex.android.touring.myagent.infocard.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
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
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.android.touring.myagent.infocard.MyAgentBottomSheetData
import com.galvedex.android.touring.myagent.infocard.impl.R

/**
 * Composable Top Level - for use by callers outside this package
 */
@Composable
fun MyAgentOptionsBottomSheetImpl(
    sheetState: SheetState,
    data: MyAgentBottomSheetData,
    onDismiss: () -> Unit,
    onRemoveAgentClick: () -> Unit,
    onShowAgentProfileClick: () -> Unit,
) {
    // With dragHandle set to null the sheet shows no handle. The same onDismiss reaches both the
    // sheet's dismiss request and the content, so either path reports dismissal to the caller. The
    // empty PaddingValues() gives the content zero padding.
    StyledModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        dragHandle = null,
        content = {
            ModalBottomSheetContent(
                title = stringResource(id = R.string.my_agent_info_bottom_sheet_title),
                false,
                modifier = Modifier.navigationBarsPadding(),
                onDismiss,
                PaddingValues(),
                content = {
                    MyAgentOptionsBottomSheetBodyContent(
                        bottomSheetData = data,
                        onRemoveAgentClick = onRemoveAgentClick,
                        onShowAgentProfileClick = onShowAgentProfileClick,
                    )
                },
            )
        },
    )
}

/**
 * Renders the sheet's body, wiring each row's tap to the matching caller callback without touching
 * sheet state.
 */
@Composable
private fun MyAgentOptionsBottomSheetBodyContent(
    bottomSheetData: MyAgentBottomSheetData,
    onRemoveAgentClick: () -> Unit,
    onShowAgentProfileClick: () -> Unit,
) {
    // The test tags here and below are how UI tests find the body, its text and each button, so
    // renaming them breaks those lookups.
    Column(
        modifier = Modifier.testTag("TEST_TAG_MY_AGENT_BOTTOM_SHEET_BODY"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Uses the secondary text colour and small spacing from the theme, matching the rest of
        // the sheet.
        Text(
            text = stringResource(id = R.string.my_agent_info_bottom_sheet_body),
            style = Constellation.textStyle.body,
            color = ConstellationTheme.colors.textSecondary,
            modifier = Modifier
                .padding(ConstellationTheme.dimen.spacingSmall)
                .testTag("TEST_TAG_MY_AGENT_BOTTOM_SHEET_BODY_TEXT"),
        )

        // The agent's firstName is passed as a format argument to the headline resource. The icons
        // have null content descriptions, so screen readers rely on the headline text alone.
        StyledListItem(
            headline = stringResource(
                R.string.my_agent_info_bottom_sheet_see_profile_button,
                bottomSheetData.firstName,
            ),
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_BOTTOM_SHEET_BUTTON_SEE_PROFILE")
                .clickable {
                    // Because clickable sits on the row's modifier, a tap anywhere on the row
                    // triggers the profile callback.
                    onShowAgentProfileClick.invoke()
                },
            leadingContent = {
                Icon(imageVector = Icons.Outlined.Person, contentDescription = null)
            },
            trailingContent = {
                Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
            },
        )

        // Unlike the profile row, this row has no trailing arrow icon.
        StyledListItem(
            headline = stringResource(
                R.string.my_agent_info_bottom_sheet_remove_agent_button,
                bottomSheetData.firstName,
            ),
            modifier = Modifier
                .testTag("TEST_TAG_MY_AGENT_BOTTOM_SHEET_BUTTON_REMOVE_AGENT")
                .clickable {
                    // Only the callback fires here; any confirmation or removal logic belongs to
                    // the caller.
                    onRemoveAgentClick.invoke()
                },
            leadingContent = {
                Icon(imageVector = Icons.Outlined.Delete, contentDescription = null)
            },
        )
    }
}
