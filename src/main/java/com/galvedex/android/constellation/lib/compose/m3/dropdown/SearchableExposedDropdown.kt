package com.galvedex.android.constellation.lib.compose.m3.dropdown

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.BareButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.inputfield.getOutlinedInputFieldColors
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified

/**
 * This dropdown filters by applying your filter to each possible value in [allValues]
 * and displaying the ones that pass that filter for the user to choose from.
 *
 * @param allValues all possible filterable values
 * @param annotatedFilter a (term, values) -> filtered annotated values function; by supplying a different function you can get a different dropdown
 * @param value the initial text of the field
 * @param onSelectionChange triggered when the user selects a value or clears the field
 *
 * Visual
 * @param includeClearButton whether or not to allow (via a button) clearing the field
 * @param dropdownBackgroundColor The background color of the dropdown menu
 *
 * Labels, text, etc
 * @param topLabel a label shown above the dropdown field
 * @param label a label for the dropdown field itself
 * @param placeholder text to display before a Selection or a filter is entered
 *
 * Errors/support
 * @param error error text to add below the field
 * @param helperText helper (support, etc) text to add below the field
 * @param required whether or not the field is marked as required
 *
 * Icons
 * @param leadingIcon an optional leading icon for the dropdown field
 *
 * Keyboard/actions
 * @param keyboardOptions typing behavior
 * @param keyboardActions typing actions
 * @param singleLine Whether or not this entry is single-line.
 * @param maxLines the maximum number of lines of the field
 *
 * Escape Hatches
 * @param expanded an external value representing the expanded/collapsed state of the dropdown, for if you want/need to manage it
 * @param textFieldColors colors for the text field element of this composable;
 * consider using [getOutlinedInputFieldColors] to create one with Constellation-ish defaults
 * @param scrollState the scroll state of the dropdown menu
 *
 * @param modifier Composable Modifier
 * @param maxFilterCharacters the maximum number of characters allowed in the filter text field
 *
 */

@ExperimentalMaterial3Api
@Composable
fun SearchableExposedDropdown(
    allValues: List<String>,
    value: String,
    modifier: Modifier = Modifier,

    topLabel: String? = null,
    label: String? = null,
    placeholder: String? = null,

    leadingIcon: @Composable (() -> Unit)? = null,

    error: String? = null,
    helperText: String? = null,
    required: Boolean = false,

    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,

    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    includeClearButton: Boolean = false,

    textFieldColors: TextFieldColors = getOutlinedInputFieldColors(),

    dropdownBackgroundColor: Color = Constellation.colorT3.menu.bg,

    maxFilterCharacters: Int = Int.MAX_VALUE,
    annotatedFilter: (String, List<String>) -> List<AnnotatedString> = { filterTerm, values ->
        values.filter { item ->
            item.contains(
                filterTerm,
                ignoreCase = true
            )
        }
            .map { filteredItem ->
                applyBoldingToMatchedText(
                    text = filteredItem,
                    searchTerm = filterTerm,
                    ignoreCase = true,
                )
            }
    },
    scrollState: ScrollState = rememberScrollState(),
    onSelectionChange: (String) -> Unit,
) {
    // Keyed on value and includeClearButton, so a new value from the caller replaces whatever was
    // typed and resets the cursor; otherwise the typed text survives recomposition.
    val textFieldValue = remember(value, includeClearButton) {
        mutableStateOf(
            TextFieldValue(
                text = value,
                selection = if (includeClearButton) {
                    // If we have a clear button overriding trailing icon then we want the cursor to be at the beginning.
                    TextRange(0)
                } else {
                    // Cursor goes after the last character, e.g. value "Main" gives position 4.
                    TextRange(value.length)
                },
            )
        )
    }
    // May be null when no keyboard controller is available, so hiding it after a selection uses a
    // safe call.
    val keyboardController: SoftwareKeyboardController? =
        LocalSoftwareKeyboardController.current

    // Re-run on every recomposition against the current text. With the default filter an empty
    // term matches every item, because contains("") is always true, so an empty field lists all
    // values.
    val filteredValues = annotatedFilter(textFieldValue.value.text, allValues)

    // Clicking the anchor lets the box toggle the shared expanded state, which callers may also
    // own and change.
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expandedBoolean -> expanded.value = expandedBoolean },
        modifier = modifier,
    ) {
        // Merging descendants makes the field and its icons read as one element with the
        // dropdown-list role.
        Box(
            modifier = Modifier.semantics(mergeDescendants = true) {
                // Accessibility services announce this as a dropdown list rather than a plain text
                // field.
                role = Role.DropdownList
            },
        ) {
            // Anchored as primary editable, so the field takes typing and also acts as the anchor
            // the menu is positioned against.
            OutlinedInputField(
                value = textFieldValue.value,
                onValueChange = { newTextFieldValue ->
                    if (newTextFieldValue.text != textFieldValue.value.text) {
                        // Only a change of text opens the menu; cursor or selection moves alone
                        // leave the expanded state as it is.
                        expanded.value = true
                    }
                    val truncatedText =
                        newTextFieldValue.text.substring(
                            startIndex = 0,
                            endIndex = newTextFieldValue.text.length.coerceAtMost(
                                maxFilterCharacters
                            )
                        )

                    textFieldValue.value = newTextFieldValue.copy(
                        text = truncatedText
                    )
                },
                modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryEditable),

                topLabel = topLabel,
                label = label,
                placeholder = placeholder?.let {
                    {
                        // Uses the captured non-null placeholder; the lambda exists only when
                        // placeholder was given.
                        Text(
                            text = placeholder,
                            style = Constellation.textStyle.body.colorUnspecified(),
                        )
                    }
                },

                leadingIcon = leadingIcon,
                trailingIcon = when {
                    // The clear button replaces the dropdown arrow only while there is text to
                    // clear.
                    includeClearButton && textFieldValue.value.text.isNotEmpty() ->
                        {
                            {
                                StyledBareIconButton(
                                    state = IconButtonState(
                                        icon = R.drawable.ic_cn_close_native_filled,
                                        contentDescription = stringResource(id = R.string.cn_clear_text),
                                    ),
                                    colorType = BareButtonColorType.Neutral,
                                    onClick = {
                                        textFieldValue.value = TextFieldValue(text = "")
                                        onSelectionChange("")
                                        expanded.value = false
                                    },
                                )
                            }
                        }

                    // With a clear button enabled, an empty field whose filter yields no items
                    // shows no trailing icon, since there is neither text to clear nor a list to
                    // open.
                    includeClearButton && filteredValues.isEmpty() -> {
                        null
                    }

                    else -> {
                        {
                            // The arrow reflects expanded, so it flips when the menu opens or
                            // closes from any source.
                            ExposedDropdownMenuDefaults.TrailingIcon(
                                expanded = expanded.value,
                            )
                        }
                    }
                },
                error = error,
                helperText = helperText,
                required = required,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                colors = textFieldColors
            )

            // When nothing matches, the menu is not composed at all, so expanded may stay true
            // while no list is shown.
            if (filteredValues.isNotEmpty()) {
                // The background is applied on the menu itself so dropdownBackgroundColor covers
                // the whole list area.
                ExposedDropdownMenu(
                    modifier = Modifier.background(color = dropdownBackgroundColor),
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                    scrollState = scrollState,
                ) {
                    // Items are AnnotatedStrings carrying the bolding; the click handler uses
                    // item.text so the field and onSelectionChange get the plain string.
                    filteredValues.forEach { item ->
                        StyledDropdownMenuItem(
                            text = {
                                Text(
                                    text = item,
                                    style = Constellation.textStyle.body.colorUnspecified(),
                                )
                            },
                            onClick = {
                                textFieldValue.value =
                                    TextFieldValue(
                                        text = item.text,
                                        selection = if (includeClearButton) {
                                            // If we have a clear button overriding trailing icon then we want the cursor to be at the beginning.
                                            TextRange(0)
                                        } else {
                                            // Same rule as the initial value: cursor after the
                                            // chosen text, e.g. an item of length 7 gives position
                                            // 7.
                                            TextRange(
                                                item.length
                                            )
                                        },
                                    )

                                onSelectionChange(
                                    item.text
                                )
                                expanded.value = false

                                keyboardController?.hide()
                            },
                        )
                    }
                    // Sits inside the menu content, so it only intercepts back while the menu is
                    // composed; back then collapses the menu instead of leaving the screen.
                    BackHandler {
                        expanded.value = false
                    }
                }
            }
        }
    }
}

fun applyBoldingToMatchedText(
    text: String,
    searchTerm: String,
    ignoreCase: Boolean = true,
): AnnotatedString {
    // Only the first match is bolded. For text "Seattle" and term "att" the index is 2, so
    // characters 2 until 5 become bold; an absent term gives -1 and no style.
    val searchStartIndex = text.indexOf(string = searchTerm, ignoreCase = ignoreCase)

    return buildAnnotatedString {
        append(text = text)

        // An empty search term is found at index 0 and adds a zero-length span, which changes
        // nothing visible.
        if (searchStartIndex > -1) { // It found it
            addStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold),
                start = searchStartIndex,
                end = searchStartIndex + searchTerm.length,
            )
        }
    }
}
