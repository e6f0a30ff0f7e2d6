package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.MutableState

// Stores the TCPA consent checkbox state, revalidates the form and forwards the new
// value to `onTcpaCheckboxChecked`.
internal class TcpaCheckboxCheckedHandler(
    private val validateFields: () -> Unit,
    private val onTcpaCheckboxChecked: (Boolean) -> Unit,
    private val isTcpaConsentCheckboxChecked: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The order matters: state first so validation reads the new value, then the callback gets
        // the same value.
        isTcpaConsentCheckboxChecked.value = checked
        validateFields()
        onTcpaCheckboxChecked(checked)
    }
}
