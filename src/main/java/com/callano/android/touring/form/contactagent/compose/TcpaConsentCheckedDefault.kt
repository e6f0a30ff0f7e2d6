package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Consent starts unchecked, so validation begins from the unchecked state.
 */
internal object TcpaConsentCheckedDefault : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
