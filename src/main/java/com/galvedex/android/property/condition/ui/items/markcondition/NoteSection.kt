/*
 * Renders the notes part of a form, with a label that can be marked as required above a multi-line
 * input field. The section keeps no text of its own. It shows the note passed in and forwards each
 * accepted edit to onValueChange, so the caller owns the text and decides what is stored. Edits
 * whose full text is longer than maxCharacterCount never reach the caller.
 */
package com.galvedex.android.property.condition.ui.items.markcondition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.shared.RequiredText

/**
 * Note Placeholder
 */
private val NotePlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.pcr_notes_placeholder),
        color = ConstellationTheme.colors.textSecondary,
        style = Constellation.textStyle.body,
    )
}

/**
 * isRequired only changes how the label is marked, and nothing here stops an empty note.
 * maxCharacterCount defaults to 150 and is compared with the length of the whole new text, not
 * with the number of characters just added.
 */
@Composable
fun NoteSection(
    note: String,
    onValueChange: (String) -> Unit,
    isRequired: Boolean,
    modifier: Modifier = Modifier,
    maxCharacterCount: Int = 150
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RequiredText(
            stringResource(R.string.pcr_notes),
            modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
            isRequired = isRequired
        )

        // The placeholder comes from pcr_notes_placeholder, and both label and helper text are
        // left empty, so the RequiredText above serves as the field's title.
        OutlinedInputField(
            value = note,
            label = null,
            onValueChange = { updatedText ->
                // Input longer than the limit is dropped instead of being truncated
                if (updatedText.length <= maxCharacterCount) {
                    // With the default limit, typing the 150th character is forwarded. A paste
                    // that would take a 148-character note to 153 is dropped whole, so the
                    // caller's note stays at 148 characters rather than gaining the two that would
                    // fit.
                    onValueChange(updatedText)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ConstellationTheme.dimen.spacingSmall),
            placeholder = { Text(text = stringResource(R.string.pcr_notes_placeholder)) },
            helperText = null,
            singleLine = false,
        )
    }
}
