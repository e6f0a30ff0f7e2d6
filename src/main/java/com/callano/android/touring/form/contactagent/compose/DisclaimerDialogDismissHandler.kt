/*
 * Hides the disclaimer dialog by writing false into the visibility state it was given.
 */
package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.MutableState

internal class DisclaimerDialogDismissHandler(
    private val disclaimerDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        disclaimerDialogVisible.value = false
    }
}
