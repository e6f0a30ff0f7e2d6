/*
 * Renders a modal bottom sheet where the user names a saved search, sets email notification and
 * confirms. SaveNewSearchBottomSheet wraps SaveNewSearchContent in a themed sheet with a title, an
 * icon and a close action. The content keeps its own editable copies of the name and the
 * notification flag, seeded from SaveSearchState. On save it sends one SubmitSaveNewSearchEvent
 * built from those copies, then closes the sheet. Taps on the filter summary go straight to the
 * caller's callback.
 */
package com.galvedex.android.re.ui.savedsearchesscreen.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.UiUtil

private val sampleState = SaveSearchState(
    filterDescription = "Homes for sale in San Diego, CA",
    emailNotification = true,
    savedSearchName = "body1 copy",
)

@Composable
fun SaveNewSearchBottomSheet(
    state: SaveSearchState,
    onSaveButtonClick: (SaveNewSearchEvent) -> Unit,
    onFilterDescriptionClick: () -> Unit,
    onClose: () -> Unit,
) {
    ConstellationThemedSurface {
        // The close icon and a completed save both end in the same onClose callback.
        ModalBottomSheetContent(
            title = stringResource(R.string.master_save_search_title_case),
            enableTitleDivider = false,
            modifier = Modifier.navigationBarsPadding(),
            closeAction = { onClose() },
            iconResource = com.galvedex.android.constellation.lib.R.drawable.ic_cn_search_heart_filled
        ) {
            // This trailing lambda is passed as closeAction, so a successful save dismisses the
            // sheet the same way the close icon does.
            SaveNewSearchContent(state, onSaveButtonClick, onFilterDescriptionClick) {
                onClose()
            }
        }
    }
}

@Composable
fun SaveNewSearchContent(
    state: SaveSearchState,
    onSaveButtonClick: (SaveNewSearchEvent) -> Unit,
    onFilterDescriptionClick: () -> Unit,
    closeAction: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Keyed on state.savedSearchName, so a new incoming name rebuilds this value and drops any
    // edits the user has typed. The caret is placed at the end: for "body1 copy" the selection is
    // TextRange(10), a collapsed cursor after the last character.
    val savedSearchNameState = remember(state.savedSearchName) {
        mutableStateOf(
            TextFieldValue(
                state.savedSearchName,
                selection = TextRange(state.savedSearchName.length)
            )
        )
    }
    // Not keyed, so only the first emailNotification value seeds the switch while this composable
    // stays in composition. Later changes to state.emailNotification do not reset what the user
    // toggled.
    val emailNotificationState = remember { mutableStateOf(state.emailNotification) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .pointerInput(Unit) {
                // Tapping outside the input dismisses the keyboard focus
                detectTapGestures(onTap = {
                    focusManager.clearFocus()
                })
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.master_save_search_body),
            style = Constellation.textStyle.bodyBold,
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall)
        )

        // In portrait the name field and the switch are stacked, each with its own top spacing. In
        // landscape they share one Row to save vertical space.
        if (!UiUtil.isLandscape(LocalContext.current)) {
            SavedSearchName(
                Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                savedSearchNameState.value,
                stringResource(R.string.master_save_search_name_label),
            ) {
                // Every edit replaces the whole TextFieldValue, which keeps the text, cursor and
                // selection in step.
                savedSearchNameState.value = it
            }

            SaveSearchEmailNotificationSwitch(
                Modifier
                    .fillMaxWidth()
                    .padding(top = ConstellationTheme.dimen.spacingSmall),
                emailNotificationState.value,
            ) {
                emailNotificationState.value = it
            }

        } else {

            Row(
                Modifier.padding(vertical = ConstellationTheme.dimen.spacingSmall),
                Arrangement.Start,
                Alignment.Top
            ) {

                SavedSearchName(
                    Modifier
                        .testTag("SAVE_SEARCH_BOTTOM_SHEET_NAME_EDIT_BOX")
                        .weight(0.6f),
                    savedSearchNameState.value,
                    stringResource(R.string.master_save_search_name_label),
                ) {
                    savedSearchNameState.value = it
                }

                SaveSearchEmailNotificationSwitch(
                    Modifier
                        .weight(0.4f)
                        .padding(
                            start = ConstellationTheme.dimen.spacingMedium,
                            top = ConstellationTheme.dimen.spacingSmall
                        ),
                    emailNotificationState.value,
                ) {
                    emailNotificationState.value = it
                }
            }
        }

        // The summary shows the caller's filter description as given and has no local state.
        SaveSearchFilterSummary(
            Modifier,
            state.filterDescription,
        ) {
            onFilterDescriptionClick()
        }

        // The button is enabled for any non-empty text, so a name made only of spaces still
        // enables saving. Clearing the field to "" disables it.
        val viewState = ButtonState(
            stringResource(com.galvedex.android.maps.R.string.master_save_search),
            enabled = savedSearchNameState.value.text.isNotEmpty()
        )
        StyledFilledButton(
            buttonState = viewState,
            modifier = Modifier
                .height(dimensionResource(R.dimen.save_search_confirmation_button_height))
                .fillMaxWidth()
                .testTag("SAVE_SEARCH_BOTTOM_SHEET_SAVE_BUTTON")
        ) {
            // The event carries the locally edited name text and flag, not the original values
            // from state.
            onSaveButtonClick(
                SaveNewSearchEvent.SubmitSaveNewSearchEvent(
                    savedSearchNameState.value.text,
                    emailNotificationState.value
                )
            )
            // Called after the event is dispatched, so the caller receives the save before the
            // sheet closes.
            closeAction()
        }
    }
}
