/*
 * Provides two overloads, one over String and one over TextFieldValue, that build the same
 * Material 2 outlined text field with theme-colored outline and cursor and an optional error line
 * beneath it. Both compute the error state by the same rule and their bodies match line for line,
 * so a change to one has to be copied to the other. The field always fills the column's width, and
 * the caller's modifier sizes that column.
 */
package com.galvedex.android.constellation.lib.compose.inputfield

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import com.galvedex.android.constellation.lib.compose.ConstellationTheme

/**
 * A Constellation outlined text field. A non-null [errorMessage] puts the field in its error
 * state and is shown below it; an empty one counts as an error only when [allowEmptyErrorMessage]
 * (the field is then outlined in the error color with no text below it).
 */
@Composable
fun OutlinedInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    errorMessage: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    allowEmptyErrorMessage: Boolean = false,
) {
    val colors = ConstellationTheme.colors
    // Worked cases: null gives no error; an empty string gives an error only with
    // allowEmptyErrorMessage; any non-empty text, for example one character, always gives an
    // error.
    val isError = errorMessage != null && (allowEmptyErrorMessage || errorMessage.isNotEmpty())
    // The caller's modifier goes on the column, not the field, so padding or width applies to the
    // field and its message together.
    Column(modifier = modifier) {
        // The error outline uses the Material 2 theme's error color, not a Constellation token, so
        // it follows whatever MaterialTheme encloses the field.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = ConstellationTheme.typography.body,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colors.textPrimary,
                cursorColor = colors.controlPrimary,
                focusedBorderColor = colors.controlPrimary,
                unfocusedBorderColor = colors.controlDefault,
                errorBorderColor = MaterialTheme.colors.error,
            ),
        )
        // The message line appears only for non-empty text: with allowEmptyErrorMessage and an
        // empty message the outline turns to the error color but no blank line is added, so the
        // layout height does not change.
        if (isError && !errorMessage.isNullOrEmpty()) {
            // isNullOrEmpty returned false, so errorMessage is smart-cast to a non-null String
            // here.
            Text(
                text = errorMessage,
                color = MaterialTheme.colors.error,
                style = ConstellationTheme.typography.finePrint,
                modifier = Modifier.padding(top = ConstellationTheme.sizes.spacingXXSmall),
            )
        }
    }
}

/** The same field over a [TextFieldValue], for callers that keep the selection. */
@Composable
fun OutlinedInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    errorMessage: String? = null,
    maxLines: Int = Int.MAX_VALUE,
    allowEmptyErrorMessage: Boolean = false,
) {
    val colors = ConstellationTheme.colors
    // Same rule as the String overload: an empty message is an error only with
    // allowEmptyErrorMessage.
    val isError = errorMessage != null && (allowEmptyErrorMessage || errorMessage.isNotEmpty())
    Column(modifier = modifier) {
        // A TextFieldValue carries the selection and composition range, so the caller's state
        // keeps the cursor position across updates.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = ConstellationTheme.typography.body,
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = colors.textPrimary,
                cursorColor = colors.controlPrimary,
                focusedBorderColor = colors.controlPrimary,
                unfocusedBorderColor = colors.controlDefault,
                errorBorderColor = MaterialTheme.colors.error,
            ),
        )
        // Same condition as the String overload, so an empty allowed error still shows no message
        // line.
        if (isError && !errorMessage.isNullOrEmpty()) {
            Text(
                text = errorMessage,
                color = MaterialTheme.colors.error,
                style = ConstellationTheme.typography.finePrint,
                modifier = Modifier.padding(top = ConstellationTheme.sizes.spacingXXSmall),
            )
        }
    }
}
