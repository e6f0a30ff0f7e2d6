/*
 * Each call creates a fresh nullable error state that starts at null, so no submit error is held.
 */
package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object LeadSubmitErrorDefault : () -> MutableState<Error?> {
    override fun invoke(): MutableState<Error?> = mutableStateOf(null)
}
