/*
 * Provides the Constellation outlined text field in a String overload and a TextFieldValue
 * overload that share one color set and one layout frame. Each overload resolves its defaults:
 * body text style, helperText before supportingText, and the error state from a non-null error. It
 * then hands InputFieldFrame a lambda that builds the Material OutlinedTextField. The frame
 * chooses the bottom text and, when there is a top label, stacks that label over the field. It
 * calls the lambda back with the modifier the field must use, so the caller's modifier lands on
 * exactly one node. getOutlinedInputFieldColors supplies the default colors and must run in
 * composition.
 */
package com.galvedex.android.constellation.lib.compose.m3.inputfield

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Colors of the Constellation outlined input field: neutral text on the neutral background,
 * a muted border that turns to the hero action color when focused and critical on error.
 */
@Composable
fun getOutlinedInputFieldColors(): TextFieldColors {
    // Error states take bg.feedback.critical.impact for the border, cursor, label, trailing icon
    // and supporting text, while the typed text itself stays neutral.
    val color = Constellation.color
    // Slots not named here keep OutlinedTextFieldDefaults' own values.
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = color.text.neutral,
        unfocusedTextColor = color.text.neutral,
        disabledTextColor = color.text.subtle,
        errorTextColor = color.text.neutral,
        focusedContainerColor = color.bg.neutral,
        unfocusedContainerColor = color.bg.neutral,
        disabledContainerColor = color.bg.softest,
        errorContainerColor = color.bg.neutral,
        cursorColor = color.bg.action.hero,
        errorCursorColor = color.bg.feedback.critical.impact,
        focusedBorderColor = color.bg.action.hero,
        unfocusedBorderColor = color.border.muted,
        disabledBorderColor = color.border.muted,
        errorBorderColor = color.bg.feedback.critical.impact,
        focusedLeadingIconColor = color.icon.neutral,
        unfocusedLeadingIconColor = color.icon.subtle,
        focusedTrailingIconColor = color.icon.neutral,
        unfocusedTrailingIconColor = color.icon.subtle,
        errorTrailingIconColor = color.bg.feedback.critical.impact,
        focusedLabelColor = color.text.subtle,
        unfocusedLabelColor = color.text.subtle,
        errorLabelColor = color.bg.feedback.critical.impact,
        focusedPlaceholderColor = color.text.subtle,
        unfocusedPlaceholderColor = color.text.subtle,
        focusedSupportingTextColor = color.text.subtle,
        unfocusedSupportingTextColor = color.text.subtle,
        errorSupportingTextColor = color.bg.feedback.critical.impact,
    )
}

/**
 * Constellation outlined text field for plain text. [topLabel] is shown above the field (with a
 * `*` when [required]), [label] inside it; [error] replaces [helperText] below the field and puts
 * the field in its error state. [supportingText] is another name for [helperText].
 */
@Composable
fun OutlinedInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    topLabel: String? = null,
    label: String? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    error: String? = null,
    helperText: String? = null,
    supportingText: String? = null,
    required: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = getOutlinedInputFieldColors(),
) {
    // With helperText "A" and supportingText "B", "A" is passed on; the frame still lets error
    // override both. maxLines defaults to 1 only when singleLine is true.
    InputFieldFrame(modifier, topLabel, required, error, helperText ?: supportingText) { fieldModifier, bottomText ->
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle ?: Constellation.textStyle.body,
            label = label?.let { { Text(text = it) } },
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            supportingText = bottomText,
            isError = error != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(Constellation.size.radius.obj.default),
            colors = colors,
        )
    }
}

/** [OutlinedInputField] over a [TextFieldValue], for callers that control the selection. */
@Composable
fun OutlinedInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle? = null,
    topLabel: String? = null,
    label: String? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    error: String? = null,
    helperText: String? = null,
    supportingText: String? = null,
    required: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = getOutlinedInputFieldColors(),
) {
    // Apart from the value type, this body matches the String overload; both must change together
    // or the two fields will look different.
    InputFieldFrame(modifier, topLabel, required, error, helperText ?: supportingText) { fieldModifier, bottomText ->
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle ?: Constellation.textStyle.body,
            label = label?.let { { Text(text = it) } },
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            supportingText = bottomText,
            isError = error != null,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(Constellation.size.radius.obj.default),
            colors = colors,
        )
    }
}

/** Lays out the top label over the field and hands the field its modifier and bottom text. */
@Composable
private fun InputFieldFrame(
    modifier: Modifier,
    topLabel: String?,
    required: Boolean,
    error: String?,
    helperText: String?,
    field: @Composable (Modifier, (@Composable () -> Unit)?) -> Unit,
) {
    // Error wins: with error "Required" and helperText "Max 20" the field shows "Required" in
    // error colors, and "Max 20" returns once error goes back to null. With neither set, the field
    // gets no supporting text.
    val bottomText = (error ?: helperText)?.let { text -> @Composable { Text(text = text) } }
    // Without a top label no Column is created, so the caller's modifier, with its size and
    // padding, goes straight onto the text field.
    if (topLabel == null) {
        field(modifier, bottomText)
        // The return keeps the Column branch from also running, which would compose a second
        // field.
        return
    }
    // With a top label the caller's modifier moves to the Column, so width or padding set by the
    // caller apply to the label and the field together.
    Column(modifier = modifier) {
        // required only appends an asterisk after a space, turning "Email" into "Email *"; it
        // checks nothing and shows nothing when there is no top label.
        Text(
            text = if (required) "$topLabel *" else topLabel,
            style = Constellation.textStyle.bodyBold,
            modifier = Modifier.padding(bottom = Constellation.size.spacing.tightest),
        )
        // The field fills the column so it lines up with the label; the column's width comes from
        // the caller's modifier.
        field(Modifier.fillMaxWidth(), bottomText)
    }
}
