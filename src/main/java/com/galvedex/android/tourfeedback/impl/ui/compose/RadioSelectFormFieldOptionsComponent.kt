/*
 * Renders a radio list of feedback options in which some options carry a text field, and reports
 * each choice or text edit through onToggle. The chosen index and a local copy of the answer state
 * live in composition state. Text edits are written back into that copy, so a later click on an
 * option sends the edited text.
 */
package com.galvedex.android.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.illuminate.common.ui.compose.CharacterCountTextField
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.RadioSelectWithFormFieldAnswerState

/**
 * Composable for displaying a radio select component with a form field.
 */
@Composable
internal fun RadioSelectFormFieldOptionsComponent(
    modifier: Modifier = Modifier,
    data: RadioSelectWithFormFieldAnswerState,
    onToggle: (FeedbackAnswer) -> Unit,
) {
    // The index -1 means no option is chosen yet. The index survives recreation, but the local
    // copy below does not.
    var radioSelectionIndex by rememberSaveable { mutableIntStateOf(-1) }
    // The copy is seeded from data only on first composition, and edits update this copy rather
    // than data.
    var currentData by remember { mutableStateOf(data) }
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier,
    ) {
        // Clearing focus first takes the keyboard away from any text field that was being edited.
        // onToggle then receives the option from the updated copy, which includes its typed text.
        currentData.options.forEachIndexed { index, answer ->
            val isSelected = index == radioSelectionIndex
            LabeledRadioButton(
                isSelected = isSelected,
                text = answer.text?.text ?: "",
                onClick = {
                    focusManager.clearFocus()
                    radioSelectionIndex = index
                    currentData = currentData.copy(selection = answer)
                    onToggle(currentData.options[radioSelectionIndex])
                },
            )
            // Only options with a form field get a text field, and it accepts input only while its
            // option is selected.
            answer.formField?.let {
                // This state is kept per option, because each remember call sits at its own place
                // in the loop.
                var currentFormField by remember { mutableStateOf(it) }
                CharacterCountTextField(
                    modifier = Modifier
                        .height(110.dp)
                        .padding(start = 48.dp),
                    maxLength = currentFormField.maxLength,
                    input = (currentFormField.input ?: "").take(it.maxLength),
                    placeholder = currentFormField.placeholder ?: "",
                    isEnabled = isSelected,
                ) { text ->
                    currentFormField = currentFormField.copy(input = text)
                    // The edited field replaces only the option at this index, so a later radio
                    // click on it reports the current text.
                    currentData = currentData.copy(
                        options = currentData.options.mapIndexed { i, o ->
                            if (i == index) answer.copy(formField = currentFormField) else o
                        },
                    )
                    // The state returned by withNewSelection is cast, and its selection is
                    // reported. If that selection is null, onToggle is not called. The returned
                    // state is not stored.
                    currentData.withNewSelection(
                        answer.copy(formField = currentFormField),
                    ).let { r ->
                        (r as RadioSelectWithFormFieldAnswerState).selection?.let { onToggle(it) }
                    }
                }
            }
        }
    }
}
