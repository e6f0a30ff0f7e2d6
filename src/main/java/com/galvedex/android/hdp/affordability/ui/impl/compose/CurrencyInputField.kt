/*
 * A single-line dollar field that shows an error message under itself when one is given.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A dollar amount field with a number keyboard; [errorMessage], when set, marks the field in error
 * and shows under it.
 */
@Composable
fun CurrencyInputField(
    text: String,
    onValueChange: (value: String) -> Unit,
    errorMessage: String?,
    modifier: Modifier = Modifier,
) {
    // A controlled field: it shows text exactly as passed in, so the caller must feed each
    // onValueChange value back. The "$" is a drawn prefix and is not part of text. The Number
    // keyboard type only chooses the keyboard; it does not filter what is typed or pasted.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = Constellation.textStyle.body,
        prefix = { Text("$") },
        singleLine = true,
        isError = errorMessage != null,
        supportingText = errorMessage?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}
