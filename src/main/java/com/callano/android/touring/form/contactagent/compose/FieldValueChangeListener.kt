/*
 * Handles a text field edit by storing the new value, including its selection and composition, and
 * then running validation.
 */
package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Stores the edited text-field value and revalidates the form.
internal class FieldValueChangeListener(
    private val fieldState: MutableState<TextFieldValue>,
    private val validateFields: () -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        fieldState.value = newValue
        // Called after the write, so a validator reading this state sees the edited value.
        validateFields()
    }
}
