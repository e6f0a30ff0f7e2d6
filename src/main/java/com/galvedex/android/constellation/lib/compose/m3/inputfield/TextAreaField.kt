package com.galvedex.android.constellation.lib.compose.m3.inputfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** Lines a text area shows when its caller does not say. */
private const val DEFAULT_TEXT_AREA_MIN_LINES = 3

/**
 * The Constellation multi-line text field: an outlined field of at least [minLines] lines that
 * grows up to [maxLines], with its [label] inside. A non-null [error] is shown below the field and
 * puts it in its error state.
 */
@Composable
fun TextAreaField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = true,
    error: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    minLines: Int = DEFAULT_TEXT_AREA_MIN_LINES,
    maxLines: Int = Int.MAX_VALUE,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = Constellation.textStyle.body,
        label = label?.let { { Text(text = it) } },
        supportingText = error?.let { { Text(text = it) } },
        isError = error != null,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = false,
        minLines = minLines,
        maxLines = maxOf(minLines, maxLines),
        colors = getOutlinedInputFieldColors(),
    )
}

/**
 * [TextAreaField] for callers that name its parts after a form module: [text] and [onTextChanged]
 * for the value, [moduleModifier], [isEnabled] and [errorMessage].
 */
@Composable
fun TextAreaField(
    text: String,
    onTextChanged: (String) -> Unit,
    moduleModifier: Modifier = Modifier,
    label: String? = null,
    isEnabled: Boolean = true,
    errorMessage: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    minLines: Int = DEFAULT_TEXT_AREA_MIN_LINES,
    maxLines: Int = Int.MAX_VALUE,
) = TextAreaField(
    value = text,
    onValueChange = onTextChanged,
    modifier = moduleModifier,
    label = label,
    enabled = isEnabled,
    error = errorMessage,
    keyboardOptions = keyboardOptions,
    minLines = minLines,
    maxLines = maxLines,
)
