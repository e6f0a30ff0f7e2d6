/*
 * Renders the address question as a text field with an autocomplete menu below it. Typing updates
 * local text and reports each change through sendEvent; the suggestions then come back in
 * viewState.configuration.addressAutocompleteOptions. The menu shows those suggestions with the
 * typed part in bold, and picking one reports the selection and replaces the field text, which
 * also hides the menu.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
@OptIn(ExperimentalMaterial3Api::class)

fun AddressBoxElement(
    viewState: QuestionnaireViewState,
    sendEvent: (QuestionnaireViewEvent) -> Unit
) {
    // Seeded from the configuration only on first composition, since remember has no key; later
    // changes to configuration.address do not overwrite what the user has typed.
    var addressText by remember { mutableStateOf(viewState.configuration.address) }
    // Toggled by the box's own expand callback and cleared on selection, but the suggestion menu
    // below computes its visibility on its own and does not read this flag.
    var expanded by remember { mutableStateOf(false) }

    // Used by the keyboard's Done action to close the keyboard by dropping focus from the field.
    val focusManager = LocalFocusManager.current

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = Modifier
            .padding(
                0.dp,
                ConstellationTheme.dimen.spacingSmall,
                0.dp,
                0.dp
            )
            .fillMaxWidth()
    ) {
        // Any non-blank error text draws the border in the error color, whether or not the field
        // is focused.
        val borderColor = if (viewState.addressErrorText.isNotBlank()) {
            ConstellationTheme.colors.textError
        } else {
            ConstellationTheme.colors.textPrimary
        }
        // The field is disabled while the next page is loading, so no new text events are sent
        // during that load.
        OutlinedInputField(
            value = addressText,
            modifier = Modifier.menuAnchor(),
            enabled = !viewState.isNextPageLoading,
            onValueChange = {
                addressText = it
                sendEvent(QuestionnaireViewEvent.OnAddressTextChanged(addressText))
            },
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            ),
            singleLine = true,
            maxLines = 1,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = ConstellationTheme.colors.textPrimary,
                unfocusedTextColor = ConstellationTheme.colors.textPrimary,
                focusedContainerColor = ConstellationTheme.colors.white,
                unfocusedContainerColor = ConstellationTheme.colors.white,
                disabledContainerColor = ConstellationTheme.colors.controlDisabled,
                focusedBorderColor = borderColor,
                unfocusedBorderColor = borderColor
            )
        )

        // These suggestions come from the view state, so they only change after the view model
        // handles the text change events.
        val addressAutocompleteOptions = viewState.configuration.addressAutocompleteOptions
        // The menu shows whenever there are suggestions and the typed text is not exactly one of
        // them. For example, with options "12 Elm St" and "12 Elm Rd", typing "12 Elm" shows both,
        // but typing "12 Elm St" hides the menu. The popup is not focusable, so keystrokes keep
        // going to the text field while it is open.
        DropdownMenu(
            expanded = (
                addressAutocompleteOptions.isNotEmpty() &&
                    !addressAutocompleteOptions.contains(addressText)
                ),
            onDismissRequest = {
                expanded = true
            },
            modifier = Modifier
                .exposedDropdownSize(matchTextFieldWidth = true)
                .background(ConstellationTheme.colors.backgroundPrimary),
            properties = PopupProperties(
                focusable = false
            )
        ) {
            addressAutocompleteOptions.forEach { autocompleteAddressValue ->
                // Bold the part of the suggestion that matches the typed text, ignoring case
                val indexOfAddressText =
                    autocompleteAddressValue.indexOf(
                        addressText,
                        0,
                        true
                    )
                // Typing "elm" against "12 Elm St" finds index 3, so the range is 3 to 6 and "Elm"
                // is shown in bold.
                val boldRange = when {
                    indexOfAddressText >= 0 -> {
                        listOf(
                            AnnotatedString.Range(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold
                                ),
                                indexOfAddressText,
                                indexOfAddressText + addressText.length
                            )
                        )
                    }
                    else -> {
                        // No match means the suggestion is drawn as plain text.
                        null
                    }
                }
                // On click the selection is reported first, then the text is set to the chosen
                // value. Because the value now matches an option, the visibility check at 93 hides
                // the menu.
                DropdownMenuItem(
                    text = {
                        boldRange?.let {
                            // maxLines of 1 keeps each suggestion on a single row, matching the
                            // single-line field.
                            Text(
                                AnnotatedString(
                                    autocompleteAddressValue,
                                    it
                                ),
                                maxLines = 1
                            )
                        } ?: Text(autocompleteAddressValue, maxLines = 1)
                    },
                    onClick = {
                        sendEvent(QuestionnaireViewEvent.OnAddressTextSelected(autocompleteAddressValue))
                        addressText = autocompleteAddressValue
                        expanded = false
                    }
                )
            }
        }
    }
}
