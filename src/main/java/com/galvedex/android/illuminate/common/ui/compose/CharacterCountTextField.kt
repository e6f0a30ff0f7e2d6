/*
 * Shows a full-width outlined text field that never passes on more than maxLength characters, with
 * a counter such as 12/200 under it.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A multi-line text box that takes at most [maxLength] characters and shows how many are used.
 */
@Composable
fun CharacterCountTextField(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    maxLength: Int,
    placeholder: String,
    input: String,
    onValueChange: (String) -> Unit,
) {
    Column(modifier = modifier) {
        // Overlong input, such as a paste, is cut by take to its first maxLength characters before
        // it reaches the caller. The field only shows what the caller passes back as input.
        OutlinedTextField(
            value = input,
            onValueChange = { onValueChange(it.take(maxLength)) },
            modifier = Modifier.fillMaxWidth().weight(1f),
            enabled = isEnabled,
            placeholder = { Text(placeholder) },
        )
        Text(text = "${input.length}/$maxLength")
    }
}
