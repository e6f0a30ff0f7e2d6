/*
 * Renders a read-only outlined input that opens a menu of string choices beneath it. The only
 * local state is an expanded flag: tapping the box toggles it through onExpandedChange, dismissing
 * the menu clears it, and picking an entry clears it before passing that string to
 * onSelectionChange. The shown value is never changed here, so the caller must pass the new
 * selection back in as value for the field to update.
 */
package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField

@ExperimentalMaterialApi
@Composable
fun ConstellationExposedDropdown(
    values: List<String>,
    value: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    helperText: String? = null,
    required: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    error: String? = null,
    onSelectionChange: ((String) -> Unit)
) {

    // Held with remember, so the open state survives recomposition but resets to closed if this
    // composable leaves the composition.
    var expanded by remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = it
        },
        modifier = modifier,
    ) {
        // Read-only field: the value only changes through the menu selection
        OutlinedInputField(
            value = value,
            onValueChange = {},
            readOnly = true,
            label = label,

            singleLine = singleLine,
            maxLines = maxLines,

            error = error,
            required = required,

            helperText = helperText,

            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(
                    expanded = expanded
                )
            }
        )

        // Called on the ExposedDropdownMenuBox scope, which anchors the menu to the field; taps
        // outside it or a back press close it through onDismissRequest.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = {
                expanded = false
            },

            modifier = modifier
                .background(ConstellationTheme.colors.backgroundSecondary)

        ) {
            // Rows follow list order; duplicate strings give duplicate rows that each report the
            // same string, and an empty list leaves the menu with no rows.
            values.forEach { typeString ->
                DropdownMenuItem(
                    onClick = {
                        expanded = false
                        onSelectionChange(typeString)
                    },

                    content = {
                        Text(
                            text = typeString,
                            style = Constellation.textStyle.body
                        )
                    }
                )
            }

            BackHandler(enabled = false) {
                expanded = false
            }
        }
    }
}
