/*
 * Groups dialog callbacks: confirm and dismiss are optional, but the dismiss-request handler is
 * required.
 */
package com.callano.android.illuminate.model.data.dialog

data class ZgIlluminateMessageDialogActions(
    val onConfirm: ((Unit) -> Unit)?,
    val onDismiss: (() -> Unit)?,
    val onDismissRequest: () -> Unit,
)
