/*
 * Shows an outlined text field of fixed height bound to a TourNotesTextBoxState, with a character
 * counter right-aligned beneath it. The text, placeholder and maximum length are all read from the
 * state. Edits go back through state.onNoteChanged and focus changes through state.onFocusChanged,
 * so the state holder owns the note and this composable only displays it.
 */
package com.galvedex.android.touring.tournotes.ui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.tournotes.impl.R
import com.galvedex.android.touring.tournotes.ui.models.TourNotesTextBoxState

/**
 * Default height, used both for the scrolling box and for the text field inside it.
 */
private val NOTE_TEXT_BOX_HEIGHT = 250.dp

@Composable
fun NotesTextBox(
    modifier: Modifier = Modifier,
    state: TourNotesTextBoxState,
    height: Dp = NOTE_TEXT_BOX_HEIGHT,
) {
    // Read once per recomposition so that the field's value and the counter always show the same
    // string.
    val text = state.text
    val placeholderText = state.placeholderText()
    val maxCharLength = state.maxLength

    // The caller's modifier is applied to the column only, so padding or size passed in takes
    // effect once, on the outer layout.
    Column(modifier = modifier) {
        // Scrollable container holding the fixed-height text field
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .verticalScroll(rememberScrollState()),
        ) {
            // Edits are not stored here: onValueChange passes each new string to
            // state.onNoteChanged, and the field only shows it once state.text changes and this
            // composable recomposes.
            OutlinedTextField(
                modifier = Modifier
                    .onFocusChanged {
                        // Only the isFocused flag is passed on, and it is sent on both gaining and
                        // losing focus; what happens next is up to the state.
                        state.onFocusChanged(it.isFocused)
                    }
                    .fillMaxWidth()
                    .height(height)
                    .testTag("NOTES_TEXT_BOX_TAG"),
                value = text,
                onValueChange = state.onNoteChanged,
                placeholder = {
                    Text(
                        placeholderText,
                    )
                },
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = ConstellationTheme.colors.textPrimary,
                    unfocusedTextColor = ConstellationTheme.colors.textPrimary,
                ),
            )
        }
        // Adds a small gap between the field and the counter.
        Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXXSmall))
        // CenterEnd places the counter at the end edge, under the right side of the field in a
        // left-to-right layout.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            // The counter is built from text.length and maxLength through the notes_char_counter
            // string resource. For example, 12 typed characters with a limit of 500 fill that
            // format with 12 and 500. Nothing in this composable limits what can be typed.
            Text(
                text = stringResource(R.string.notes_char_counter, text.length, maxCharLength),
                modifier = Modifier
                    .testTag("NOTES_TEXT_COUNTER_TAG"),
                style = Constellation.textStyle.bodySmall,
            )
        }
    }
}
