/*
 * Function object that forwards the error-dialog-shown event to its callback.
 */
package com.callano.android.touring.form.contactagent.compose

internal class ErrorDialogShownHandler(
    private val onErrorDialogShown: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onErrorDialogShown()
    }
}
