package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.MutableState

// Passes the financing choice to `onCtaClick`; it is only true when the financing
// checkbox is shown and checked.
internal class CtaClickHandler(
    private val onCtaClick: (Boolean) -> Unit,
    private val hasCheckbox: Boolean,
    private val wantsFinancing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // If the checkbox is hidden, the call passes false even when wantsFinancing still holds
        // its default of true.
        onCtaClick(hasCheckbox && wantsFinancing.value)
    }
}
