/*
 * Each call creates a fresh state holding true; CtaClickHandler still reports false when no
 * checkbox is shown.
 */
package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// The financing checkbox starts checked.
internal object WantsFinancingDefault : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
