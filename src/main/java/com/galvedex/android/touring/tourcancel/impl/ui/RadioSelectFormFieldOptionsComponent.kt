/*
 * Shows a column of radio options, each optionally followed by a text field, and reports the
 * chosen answer through onToggle. The selected index survives recreation, while the answer state
 * is copied once from data into local state. Clicking an option records its index and reports it.
 * Typing rebuilds that option's answer with the new input, passes it through withNewSelection and
 * reports the resulting selection.
 */
package com.galvedex.android.touring.tourcancel.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.illuminate.common.ui.compose.CharacterCountTextField
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.RadioSelectWithFormFieldAnswerState

/**
 * This Composable holds all the options and their potential form fields for the tour feedback
 * screen.
 * @param modifier Compose modifier to be applied to the layout of the composable
 * @param data The data to display in the form
 * @param onToggle Called with the selected answer when the selection or its form field input changes
 */
@Composable
fun RadioSelectFormFieldOptionsComponent(
    modifier: Modifier = Modifier,
    data: RadioSelectWithFormFieldAnswerState,
    onToggle: (FeedbackAnswer) -> Unit,
) {
    // A value of -1 means no option is chosen, so no button is checked and every text field starts
    // disabled.
    val radioSelectionIndex = rememberSaveable { mutableIntStateOf(-1) }
    // This is remembered without a key, so only the first data passed in is used and later values
    // of data do not replace it.
    val currentData = remember { mutableStateOf(data) }
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A click clears focus to close any active text field. The reported answer is read back
        // from options at the new index.
        currentData.value.options.forEachIndexed { index, answer ->
            LabeledRadioButton(
                isSelected = index == radioSelectionIndex.intValue,
                text = answer.text?.text ?: "",
                onClick = {
                    focusManager.clearFocus()
                    radioSelectionIndex.intValue = index
                    currentData.value = currentData.value.copy(selection = answer)
                    onToggle(currentData.value.options[radioSelectionIndex.intValue])
                },
            )
            answer.formField?.let { currentFormField ->
                val corrigibleFormField = rememberSaveable { mutableStateOf(currentFormField) }
                // The field is indented 48dp under its button and is editable only while its
                // option is selected. Stored input is cut to the option's maxLength.
                CharacterCountTextField(
                    modifier = Modifier
                        .height(110.dp)
                        .padding(start = 48.dp),
                    isEnabled = radioSelectionIndex.intValue == index,
                    maxLength = corrigibleFormField.value.maxLength,
                    placeholder = corrigibleFormField.value.placeholder ?: "",
                    input = (corrigibleFormField.value.input ?: "").take(currentFormField.maxLength),
                ) { currentText: String ->
                    corrigibleFormField.value = corrigibleFormField.value.copy(input = currentText)
                    // The edited answer is built from the original option plus the new field, so
                    // the option's other properties stay as given.
                    val existingState = answer.copy(formField = corrigibleFormField.value)
                    (currentData.value.withNewSelection(existingState) as RadioSelectWithFormFieldAnswerState).apply {
                        // onToggle runs before the new state is stored. It is skipped if the
                        // returned state has no selection.
                        selection?.let { onToggle(it) }
                        currentData.value = this
                    }
                }
            }
        }
    }
}
