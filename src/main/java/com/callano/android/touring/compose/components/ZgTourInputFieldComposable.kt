/*
 * Maps a touring field's input format onto an outlined input field's keyboard type, IME action and
 * line mode.
 */
package com.callano.android.touring.compose.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.touring.models.components.ZgTourInputFormat

/**
 * One contact field of a touring form. The keyboard follows the field's format; the error shows
 * under the field only while field validation is shown.
 */
@Composable
fun ZgTourInputFieldComposable(
    zgTourInputFormat: ZgTourInputFormat,
    hint: String,
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    showFieldValidation: Boolean = false,
    errorMessage: String? = null,
    onUserInteraction: (TextFieldValue) -> Unit
) {
    // MESSAGE is the only multi-line format. It gets a Default IME action so Enter can add a
    // newline, while the others offer Next to move to the following field.
    val isMessage = zgTourInputFormat == ZgTourInputFormat.MESSAGE
    // The error is passed only while showFieldValidation is true, so a message set early stays
    // hidden until validation is switched on.
    OutlinedInputField(
        value = value,
        onValueChange = onUserInteraction,
        modifier = modifier,
        label = hint,
        error = if (showFieldValidation) errorMessage else null,
        singleLine = !isMessage,
        keyboardOptions = KeyboardOptions(
            keyboardType = when (zgTourInputFormat) {
                // This when has no else branch, so every format value must be listed here.
                ZgTourInputFormat.EMAIL -> KeyboardType.Email
                ZgTourInputFormat.PHONE -> KeyboardType.Phone
                ZgTourInputFormat.NAME, ZgTourInputFormat.MESSAGE -> KeyboardType.Text
            },
            imeAction = if (isMessage) ImeAction.Default else ImeAction.Next
        )
    )
}
