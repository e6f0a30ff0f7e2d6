package com.galvedex.android.constellation.lib.compose.m3.dropdown

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.inputfield.getOutlinedInputFieldColors

/**
 * A Constellation dropdown over a plain [list] of choices: the field shows [selection] (or [hint]
 * inside it), tapping it opens the menu, and choosing an item closes the menu and reports that item
 * through [onSelection].
 */
@Composable
fun ExposedDropdown(
    list: List<String>,
    selection: String,
    modifier: Modifier = Modifier,
    hint: String? = null,
    colors: TextFieldColors = getOutlinedInputFieldColors(),
    onSelection: (String) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Dropdown(
        itemCount = list.size,
        value = selection,
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier,
        label = hint,
        textFieldColors = colors,
    ) { index ->
        val item = list[index]
        StyledDropdownMenuItem(
            text = item,
            onClick = {
                expanded = false
                onSelection(item)
            },
        )
    }
}
