/*
 * Each call creates a fresh visibility state set to false, so the dialer dialog starts hidden.
 */
package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DialerDialogVisibleDefault : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
