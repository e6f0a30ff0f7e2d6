package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial state factories for the form's remembered values.
internal object DisclaimerDialogVisibleDefault : () -> MutableState<Boolean> {
    /**
     * Each call returns a new state, so separate remembers never share one instance.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
