package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Consent starts checked, so validation begins from the checked state.
 */
internal object TcpaConsentCheckedDefault : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
