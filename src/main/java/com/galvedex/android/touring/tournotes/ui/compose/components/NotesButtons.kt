/*
 * Draws a right-aligned row with a Cancel button and a Save button whose enabled and loading looks
 * come from the sealed TourNotesButtonState, or draws nothing when the state is Hidden. Each click
 * first clears keyboard focus and then calls the matching handler on the state it was composed
 * with.
 */
package com.galvedex.android.touring.tournotes.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.OutlinedButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.touring.tournotes.impl.R
import com.galvedex.android.touring.tournotes.ui.models.TourNotesButtonState

@Composable
fun NotesButtons(
    modifier: Modifier = Modifier,
    state: TourNotesButtonState,
) {
    // Returning early means the Row and its spacing are not composed at all, so no empty space is
    // left behind.
    if (state is TourNotesButtonState.Hidden) return

    // Read once during composition and captured by both click lambdas, so any focused input loses
    // focus before its handler runs.
    val focusManager = LocalFocusManager.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // Cancel is enabled for any Enabled subtype and disabled for every Disabled one, so it
        // stays usable when Save is not.
        StyledOutlinedButton(
            state = ButtonState(
                buttonText = stringResource(id = R.string.tour_notes_cancel_button_text),
                enabled = state is TourNotesButtonState.Enabled,
            ),
            colorType = OutlinedButtonColorType.Neutral,
            onClick = {
                focusManager.clearFocus()
                state.onCancelNotesClick()
            }
        )
        Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingXSmall))
        // Save is enabled only for Enabled.All and is loading only for Disabled.Saving, so while
        // saving it is both loading and disabled.
        StyledFilledButton(
            state = ButtonState(
                text = stringResource(id = R.string.tour_notes_save_button_text),
                isLoading = state is TourNotesButtonState.Disabled.Saving,
                enabled = state is TourNotesButtonState.Enabled.All,
            ),
            onClick = {
                focusManager.clearFocus()
                state.onSaveNotesClick()
            }
        )
    }
}
