/*
 * Writes the financing checkbox's new checked value into its state; unlike consent changes, no
 * validation runs.
 */
package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.MutableState

// Stores the financing checkbox state.
internal class FinancingCheckedHandler(
    private val wantsFinancing: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        wantsFinancing.value = checked
    }
}
