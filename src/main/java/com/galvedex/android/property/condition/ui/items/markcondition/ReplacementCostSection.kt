/*
 * Renders an optional replacement-cost field: a label that is never marked as required, above a
 * single-line numeric input with a dollar sign in front. The caller holds the amount as a string
 * of digits. Edits are filtered here before they reach onValueChange. CurrencyVisualTransformation
 * formats the text for display only, so the value passed back stays plain digits.
 */
package com.galvedex.android.property.condition.ui.items.markcondition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.shared.RequiredText

/**
 * Replacement Cost Placeholder
 */
private val ReplacementCostPlaceholder: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.pcr_add_value),
        color = ConstellationTheme.colors.textSecondary,
        style = Constellation.textStyle.body,
    )
}

/**
 * maxCharacterCount defaults to 7 and is checked against the raw new text before non-digits are
 * removed. For example, typing 7 after "123456" gives "1234567", which passes. Pasting "1,234,567"
 * gives nine characters and is ignored, even though its seven digits would fit.
 */
@Composable
internal fun ReplacementCostSection(
    replacementCost: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    maxCharacterCount: Int = 7,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        RequiredText(
            text = stringResource(R.string.pcr_replacement_cost),
            modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingXSmall),
            isRequired = false,
        )

        // A number keyboard is requested, but separators can still arrive from typing or pasting.
        // The digit filter strips them, so "12.50" (five characters, within the limit) reaches the
        // caller as "1250".
        OutlinedInputField(
            value = replacementCost,
            onValueChange = { newValue ->
                // Input longer than the limit is ignored; otherwise only digits are kept
                if (newValue.length > maxCharacterCount) return@OutlinedInputField
                onValueChange(newValue.filter { it.isDigit() })
            },
            leadingIcon = { Text(text = "$") },
            visualTransformation = CurrencyVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ConstellationTheme.dimen.spacingSmall),
        )
    }
}
