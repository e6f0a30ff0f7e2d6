/*
 * Supplies the dropdown menu's column content. Each filtered string becomes a styled menu item.
 * Clicking an item writes that string into the field, closes the menu, marks the input as a
 * dropdown pick and hides the keyboard. While this content is composed, a back press closes the
 * menu instead of going back. The expanded and pick flags are shared with the value-change and
 * trailing-icon lambdas.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem

internal class ItemOverviewMenuContentLambda(
    private val filteredValues: List<String>,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val expanded: MutableState<Boolean>,
    private val lastInputIsDroplistSelection: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        filteredValues.forEach { filteredValue ->
            val onMenuItemClick: () -> Unit = remember(onValueChange, filteredValue, keyboardController) {
                {
                    onValueChange(
                        TextFieldValue(
                            text = filteredValue,
                            selection = TextRange(filteredValue.length),
                        ),
                    )

                    expanded.value = false
                    // The text field then reports this programmatic update as a change. The
                    // value-change lambda sees the flag, skips that one call and resets the flag.
                    lastInputIsDroplistSelection.value = true
                    keyboardController?.hide()
                }
            }

            StyledDropdownMenuItem(
                text = filteredValue,
                onClick = onMenuItemClick,
            )
        }

        val onBack: () -> Unit = remember {
            {
                expanded.value = false
            }
        }
        BackHandler(onBack = onBack)
    }
}
