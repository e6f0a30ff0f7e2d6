/*
 * Function object that forwards the dialer-dialog-shown event to its callback unchanged.
 */
package com.callano.android.touring.form.contactagent.compose

internal class DialerDialogShownHandler(
    private val onDialerDialogShown: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDialerDialogShown()
    }
}
