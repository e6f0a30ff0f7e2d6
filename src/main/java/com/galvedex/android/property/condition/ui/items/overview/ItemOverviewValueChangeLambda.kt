/*
 * Handles text-field edits for the dropdown field. An edit that changes the text opens the menu
 * and forwards the new value. The single change that follows a menu pick is dropped, because the
 * menu item already forwarded it.
 */
package com.galvedex.android.property.condition.ui.items.overview

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ItemOverviewValueChangeLambda(
    private val value: TextFieldValue,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val lastInputIsDroplistSelection: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>,
) : (TextFieldValue) -> Unit {
    override fun invoke(it: TextFieldValue) {
        // Changes caused by picking a dropdown entry were already forwarded by the menu item
        if (!lastInputIsDroplistSelection.value) {
            // Selection-only changes, such as moving the cursor, keep the text equal and leave the
            // menu state unchanged.
            if (it.text != value.text) {
                expanded.value = true
            }

            val newValue = it.text.substring(0, it.text.length.coerceAtMost(Int.MAX_VALUE))

            onValueChange(it.copy(text = newValue))
        }

        lastInputIsDroplistSelection.value = false
    }
}
